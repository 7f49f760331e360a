/*
 * Binds the activity_player_statistics_with_player_header layout, giving typed access to its
 * LinearLayoutCompat root and a nested toolbar binding. It also covers a header area with a team
 * name, image views and two indicator texts, plus a tab strip with a ViewPager2. Both inflate
 * overloads end in bind, which resolves eleven ids in a fixed order, builds the toolbar binding
 * from the app_bar view along the way, and throws naming the first id not found. Every field is
 * final and non-null once construction succeeds.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.weltanex.universalscoretracker.R;

public final class ActivityPlayerStatisticsWithPlayerHeaderBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    /**
     * Built from the app_bar view by ToolbarBinding.bind. Only the nested binding is kept, not the
     * View it was found under.
     */
    public final ToolbarBinding appBar;

    public final AppCompatImageView filter;

    public final AppCompatImageView firstLetter;

    /**
     * Found by id like the other fields; nothing in this binding connects it to tabs, so any
     * pairing is left to callers.
     */
    public final ViewPager2 pager;

    public final ConstraintLayout playerDetailsContainer;

    public final AppCompatTextView playerIndicator1;

    public final AppCompatTextView playerIndicator2;

    /**
     * Typed as plain View, so any view class in the layout satisfies the lookup, and only View
     * methods are available without a cast.
     */
    public final View separator;

    public final TabLayout tabs;

    /**
     * Looked up under its own id, separately from tabs; both must exist for bind to succeed.
     */
    public final LinearLayoutCompat tabsContainer;

    public final AppCompatTextView teamName;

    private ActivityPlayerStatisticsWithPlayerHeaderBinding(
            LinearLayoutCompat rootView,
            ToolbarBinding appBar,
            AppCompatImageView filter,
            AppCompatImageView firstLetter,
            ViewPager2 pager,
            ConstraintLayout playerDetailsContainer,
            AppCompatTextView playerIndicator1,
            AppCompatTextView playerIndicator2,
            View separator,
            TabLayout tabs,
            LinearLayoutCompat tabsContainer,
            AppCompatTextView teamName
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.filter = filter;
        this.firstLetter = firstLetter;
        this.pager = pager;
        this.playerDetailsContainer = playerDetailsContainer;
        this.playerIndicator1 = playerIndicator1;
        this.playerIndicator2 = playerIndicator2;
        this.separator = separator;
        this.tabs = tabs;
        this.tabsContainer = tabsContainer;
        this.teamName = teamName;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerStatisticsWithPlayerHeaderBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Delegates with a null parent and no attaching, so the root receives no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerStatisticsWithPlayerHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The layout is inflated unattached so this call returns its own root, which bind needs.
        // Passing true would return parent instead, and bind would then search from parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_player_statistics_with_player_header, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerStatisticsWithPlayerHeaderBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it names the view that failed. With
        // both filter and tabs missing, the message names filter, since it is checked first.
        int id;
        missingId:
        {
            id = R.id.app_bar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            // The nested bind happens right after app_bar is found, so any exception from
            // ToolbarBinding.bind comes before filter and the later ids are checked.
            ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

            id = R.id.filter;
            AppCompatImageView filter = rootView.findViewById(id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.first_letter;
            AppCompatImageView firstLetter = rootView.findViewById(id);
            if (firstLetter == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.player_details_container;
            ConstraintLayout playerDetailsContainer = rootView.findViewById(id);
            if (playerDetailsContainer == null) {
                break missingId;
            }

            id = R.id.player_indicator_1;
            AppCompatTextView playerIndicator1 = rootView.findViewById(id);
            if (playerIndicator1 == null) {
                break missingId;
            }

            id = R.id.player_indicator_2;
            AppCompatTextView playerIndicator2 = rootView.findViewById(id);
            if (playerIndicator2 == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tabs_container;
            LinearLayoutCompat tabsContainer = rootView.findViewById(id);
            if (tabsContainer == null) {
                break missingId;
            }

            id = R.id.team_name;
            AppCompatTextView teamName = rootView.findViewById(id);
            if (teamName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat. The arguments must
            // follow the constructor's parameter order, which matches the lookup order.
            return new ActivityPlayerStatisticsWithPlayerHeaderBinding((LinearLayoutCompat) rootView,
                    binding_appBar, filter, firstLetter, pager, playerDetailsContainer,
                    playerIndicator1, playerIndicator2, separator, tabs, tabsContainer, teamName);
        }
        // getResourceName converts the stored numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
