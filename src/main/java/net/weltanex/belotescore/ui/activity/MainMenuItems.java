/*
 * Declares the fixed, ordered list of navigation drawer entries and exposes it through a static
 * getter. Each entry pairs an id, key, title string and icon with singleton function objects from
 * this package: visibility checks, fragment factories or a click handler.
 */
package net.weltanex.belotescore.ui.activity;

import kotlin.collections.CollectionsKt;

import java.util.List;

import net.weltanex.universalscoretracker.R;

public final class MainMenuItems {
    /**
     * Ids run from 0 to 5 in list order. The rate entry passes RateAppClickHandler and no fragment
     * factory, while every other entry has a factory and no handler; only three entries carry a
     * visibility check.
     */
    private static final List<NavigationItem> menuItems = CollectionsKt.listOf(new NavigationItem[]{
            new NavigationItem(0L, "start_menu", R.string.home, R.drawable.ic_action_home, null,
                    GameManagementFragmentFactory.INSTANCE, null, 80, null),
            new NavigationItem(1L, "privacy_policy", R.string.privacy_policy, R.drawable.ic_action_privacy, null,
                    PrivacyPolicyFragmentFactory.INSTANCE, null, 80, null),
            new NavigationItem(2L, "rate_the_app", R.string.menu_rate_this_app, R.drawable.ic_action_rate_app,
                    RateAppVisibilityCheck.INSTANCE, null, RateAppClickHandler.INSTANCE, 32, null),
            new NavigationItem(3L, "remove_ads", R.string.menu_remove_ads, R.drawable.ic_action_noads,
                    RemoveAdsVisibilityCheck.INSTANCE, RemoveAdsFragmentFactory.INSTANCE, null, 64, null),
            new NavigationItem(4L, "preferences", R.string.menu_settings, R.drawable.ic_action_preferences, null,
                    PreferencesFragmentFactory.INSTANCE, null, 80, null),
            new NavigationItem(5L, "more_scores", R.string.more_score, R.drawable.ic_action_more_apps,
                    ScoreVisibilityCheck.INSTANCE, ScorePromoteFragmentFactory.INSTANCE, null, 64, null)});

    /**
     * Returns the same static list object on every call.
     */
    public static final List<NavigationItem> getMenuItems() {
        return menuItems;
    }
}
