/*
 * A drawer entry built on b_2 that shows the version line; y formats the version string resource
 * with a fixed version literal and wraps the view, while getType and e return fixed resources.
 */
package net.weltanex.belotescore.ui.custom.drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import c.e.b.s.b_2;

import net.weltanex.universalscoretracker.R;

public final class AppVersionItem extends b_2<AppVersionItem, AppVersionItem.AppVersionViewHolder> {

    private final int typeId = R.id.material_drawer_app_version;
    private final int layoutId = R.layout.custom_drawer_app_version;

    @Override
    public AppVersionViewHolder y(View v) {

        AppCompatTextView appVersion = v.findViewById(R.id.app_version);
        // The literal fills the format argument of R.string.version, so a version bump means
        // changing this constant here.
        appVersion.setText(v.getContext().getString(R.string.version, "1.19.1-gp-release"));

        return new AppVersionViewHolder(v);
    }

    @Override
    public int getType() {
        return typeId;
    }

    @Override
    public int e() {
        return layoutId;
    }

    public static final class AppVersionViewHolder extends RecyclerView.ViewHolder {

        public AppVersionViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
