/*
 * A drawer entry built on AbstractDrawerItem that shows the app name; getViewHolder fills the
 * name text and wraps the view in a holder, while getType and getLayoutRes return fixed id and
 * layout resources.
 */
package net.weltanex.belotescore.ui.custom.drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import net.weltanex.universalscoretracker.R;

public final class AppHeaderItem extends AbstractDrawerItem<AppHeaderItem, AppHeaderItem.AppHeaderViewHolder> {

    private final int typeId = R.id.material_drawer_app_header;
    private final int layoutId = R.layout.custom_drawer_app_header;

    @Override
    public AppHeaderViewHolder getViewHolder(View v) {

        AppCompatTextView appName = v.findViewById(R.id.app_name);
        appName.setText(R.string.app_name);

        return new AppHeaderViewHolder(v);
    }

    @Override
    public int getType() {
        return typeId;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    public static final class AppHeaderViewHolder extends RecyclerView.ViewHolder {

        public AppHeaderViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
