/*
 * A drawer entry built on AbstractDrawerItem that shows the version line; getViewHolder formats
 * the version string resource with a fixed version literal and wraps the view, while getType and
 * getLayoutRes return fixed resources.
 */
package net.weltanex.belotescore.ui.custom.drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import net.weltanex.universalscoretracker.R;

public final class AppVersionItem extends AbstractDrawerItem<AppVersionItem, AppVersionItem.AppVersionViewHolder> {

    private final int typeId = R.id.material_drawer_app_version;
    private final int layoutId = R.layout.custom_drawer_app_version;

    @Override
    public AppVersionViewHolder getViewHolder(View v) {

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
    public int getLayoutRes() {
        return layoutId;
    }

    public static final class AppVersionViewHolder extends RecyclerView.ViewHolder {

        public AppVersionViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
