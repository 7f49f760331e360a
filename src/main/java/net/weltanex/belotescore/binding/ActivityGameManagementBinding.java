/*
 * Binds the activity_game_management layout: a LinearLayoutCompat root holding an app bar and a
 * FrameLayout container. The app bar is kept as a nested ToolbarBinding rather than a raw view.
 * inflate produces the root and passes it to bind, which checks each required id in turn and
 * throws with the name of the first one missing.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class ActivityGameManagementBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    /**
     * This is not a view but a nested binding built by ToolbarBinding.bind from the view with id
     * app_bar. Views inside that included layout are reached through this field's own members.
     */
    public final ToolbarBinding appBar;

    public final FrameLayout fragmentContainer;

    private ActivityGameManagementBinding(
            LinearLayoutCompat rootView,
            ToolbarBinding appBar,
            FrameLayout fragmentContainer
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. Attaching, when
        // requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_game_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameManagementBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.app_bar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            // The nested bind runs as soon as app_bar is found, so any exception from
            // ToolbarBinding.bind is raised before fragment_container is checked.
            ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new ActivityGameManagementBinding((LinearLayoutCompat) rootView,
                    binding_appBar, fragmentContainer);
        }
        // The id left from the last assignment names the lookup that failed, e.g.
        // fragment_container if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
