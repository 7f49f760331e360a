package net.weltanex.belotescore.adapter;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragment;
import net.weltanex.belotescore.ui.fragment.players.PlayersFragment;
import net.weltanex.universalscoretracker.R;

/**
 * The adapter for the game management fragments pager.
 */
public final class GameManagementPagerAdapter extends FragmentStateAdapter {

    /**
     * The tab titles.
     */
    private final String[] tabTitles;

    /**
     * Constructor that creates the {@link GameManagementPagerAdapter}.
     *
     * @param resources The {@link Resources} instance.
     * @param fm        The {@link FragmentManager} instance.
     * @param lifecycle The {@link Lifecycle} instance.
     */
    public GameManagementPagerAdapter(final Resources resources, final FragmentManager fm, final Lifecycle lifecycle) {
        super(fm, lifecycle);
        // The page count is the length of this string array, so adding a title adds a page.
        tabTitles = resources.getStringArray(R.array.game_management_tabs);
    }

    /**
     * Instantiate the fragments depending on position.
     *
     * @param position Adapter item position that will always be within the range
     *                 {@code [0, getItemCount())}.
     * @return The new created {@link Fragment} instance.
     */
    @Override
    public Fragment createFragment(final int position) {
        final Fragment fragment;
        // Position 0 is the new game page and 1 the history page. Every other position gets a
        // PlayersFragment, so any title beyond the third also shows players.
        switch (position) {
            case 0: {
                fragment = new NewGameFragment();
                break;
            }

            case 1: {
                fragment = new GameHistoryFragment();
                break;
            }

            default: {
                fragment = new PlayersFragment();
                break;
            }

        }
        return fragment;
    }

    /**
     * Returns the number of items.
     *
     * @return the number of pages.
     */
    @Override
    public int getItemCount() {
        return tabTitles.length;
    }
}
