package net.weltanex.belotescore.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.universalscoretracker.R;

public final class PlayerPagerAdapter extends FragmentStateAdapter {
    public PlayerPagerAdapter(FragmentActivity fragmentActivity, int playerCount, Player player) {
        super(fragmentActivity);
    }

    /**
     * Returns the same string resource for every index.
     */
    public final int getEmptyStringRes(int index) {
        return R.string.empty;
    }

    /**
     * With a count of 0, ViewPager2 shows no pages.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public Fragment createFragment(int position) {
        return new Fragment();
    }
}
