/*
 * Builds a statistics screen for one player from the "player" and "player_id" intent extras. It
 * shows a ViewPager2 of PlayerPagerAdapter pages with titled tabs, a header with a letter avatar,
 * the name and the creation date, and an optional filter button. The filter button opens a popup
 * of TimeRange entries. Picking a preset, or confirming a custom date range, sends a range to the
 * presenter's showTotals and then calls run() on each attached fragment that implements
 * ActionCallback. The public presenter field must be assigned before a filter is chosen, otherwise
 * requirePresenter throws.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.ABaseActivity;
import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.binding.ActivityPlayerStatisticsWithPlayerHeaderBinding;
import net.weltanex.belotescore.binding.ToolbarBinding;
import net.weltanex.belotescore.adapter.PlayerPagerAdapter;
import net.weltanex.belotescore.callback.ActionCallback;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.activity.playerstatistics.PlayerStatisticsPresenter;
import net.weltanex.belotescore.ui.custom.timerange.TimeRange;
import net.weltanex.belotescore.ui.reveal.DimensionUtils;
import net.weltanex.universalscoretracker.R;

/**
 * This is the abstract version of a class made to get the statistics of players.
 */
public abstract class AbstractPlayerStatisticsActivity extends ABaseActivity implements BaseView {

    /**
     * Read from the "player_id" extra in onCreate; it holds -1 when that extra is absent.
     */
    private Integer playerId;
    /**
     * Assigned only when the "player" extra holds a Player; the header views are filled from it.
     */
    private Player player;
    /**
     * Assigned in onCreate before the pager and tab mediator are attached, so the tab callback can
     * read it.
     */
    private PlayerPagerAdapter fragmentAdapter;

    /**
     * Public so code outside this class can assign it; read through requirePresenter, which throws
     * while it is null.
     */
    public PlayerStatisticsPresenter presenter;

    /**
     * The tab title for a position comes from the adapter's getEmptyStringRes(position), resolved
     * through the activity's resources. The call throws UninitializedPropertyAccessException if
     * fragmentAdapter is still null.
     */
    private static void configureTab(AbstractPlayerStatisticsActivity activity, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Resources resources = activity.getResources();
        PlayerPagerAdapter adapter = activity.fragmentAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
            throw null;
        }
        tab.setText(resources.getString(adapter.getEmptyStringRes(position)));
    }

    /**
     * Builds the popup each time the filter button is clicked, so a new menu and new listeners are
     * made on every click.
     */
    private static void showFilterMenu(AbstractPlayerStatisticsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PopupMenu popup = new PopupMenu(activity, it);
        // The disabled header item uses group, id and order 0, so it sorts above every range
        // entry.
        MenuItem headerItem = popup.getMenu().add(0, 0, 0, R.string.games_creation_date);
        headerItem.setEnabled(false);
        for (final TimeRange range : TimeRange.values()) {
            // Group, id and order are all ordinal + 1, so entries follow enum order under the
            // header. For example, the first constant gets id 1 and the third gets id 3.
            MenuItem menuItem = popup.getMenu().add(range.ordinal() + 1, range.ordinal() + 1, range.ordinal() + 1, range.getLabelRes());
            // Each listener captures its own range from the loop, so a click reports the entry
            // that was tapped.
            menuItem.setOnMenuItemClickListener(item -> onRangeItemSelected(range, activity, item));
        }

        popup.show();
    }

    /**
     * Returns true in every case, which marks the menu click as handled.
     */
    private static boolean onRangeItemSelected(TimeRange range, AbstractPlayerStatisticsActivity
            activity, MenuItem item) {
        Intrinsics.checkNotNullParameter(range, "$range");
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (range) {
            // All five preset ranges share this branch: range.getRange() supplies the value for
            // showTotals, and the fragments are refreshed at once.
            case LAST_24_HOURS, ALL_TIME, LAST_7_DAYS, LAST_28_DAYS, TODAY -> {
                activity.requirePresenter().showTotals(range.getRange());
                activity.refreshFragments();
            }
            // A custom range does not change the totals here; the change waits until the picker's
            // positive button is pressed.
            case CUSTOM -> {
                MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
                Intrinsics.checkNotNullExpressionValue(builder, "dateRangePicker()");
                builder.setTitleText(R.string.validate);

                MaterialDatePicker<Pair<Long, Long>> dateRangePicker = builder.build();
                Intrinsics.checkNotNullExpressionValue(dateRangePicker, "builder.setTitleText(R.string.validate).build()");
                dateRangePicker.addOnPositiveButtonClickListener(selection -> onCustomRangeSelected(activity, selection));
                // The picker's own toString() serves as its fragment tag.
                dateRangePicker.show(activity.getSupportFragmentManager(), dateRangePicker.toString());
            }
        }
        return true;
    }

    /**
     * Converts the picker's androidx Pair selection into the kotlin.Pair that showTotals takes,
     * then refreshes the fragments as the preset path does.
     */
    private static void onCustomRangeSelected(AbstractPlayerStatisticsActivity activity, Pair<Long, Long> range) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PlayerStatisticsPresenter statisticsPresenter = activity.requirePresenter();
        // Stays null unless both bounds are present, so a selection missing either end passes null
        // to showTotals.
        kotlin.Pair<Long, Long> selectedRange = null;
        // For a selection of (1000, 2000), start becomes 1000L and end becomes 2000L, giving
        // kotlin.Pair(1000, 2000). The values are the picker's epoch-millisecond longs.
        Number bound = range.first;
        if (bound != null) {
            long start = bound.longValue();
            bound = range.second;
            if (bound != null) {
                long end = bound.longValue();
                selectedRange = new kotlin.Pair<>(start, end);
            }
        }
        statisticsPresenter.showTotals(selectedRange);
        activity.refreshFragments();
    }

    /**
     * Runs after showTotals in both filter paths, so the fragments are told about the change only
     * after the presenter has the new range.
     */
    private void refreshFragments() {
        // Only fragments held by this activity's support fragment manager are visited; child
        // fragments of those fragments are not.
        for (Fragment next : this.getSupportFragmentManager().getFragments()) {
            // Fragments that do not implement ActionCallback are skipped.
            ActionCallback callback = next instanceof ActionCallback ? (ActionCallback) next : null;
            if (callback == null) {
                continue;
            }
            callback.run();
        }
    }

    /**
     * Returns the presenter, or throws UninitializedPropertyAccessException while it is still
     * null.
     */
    public final PlayerStatisticsPresenter requirePresenter() {
        PlayerStatisticsPresenter current = this.presenter;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public ActivityPlayerStatisticsWithPlayerHeaderBinding createBinding(final LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ActivityPlayerStatisticsWithPlayerHeaderBinding binding = ActivityPlayerStatisticsWithPlayerHeaderBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result 100 makes the players list (request 1000) reload when this screen is left.
        this.setResult(100);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // getIntExtra returns the primitive default -1 when the extra is missing, and autoboxing
        // it means playerId is never null after this line.
        this.playerId = this.getIntent().getIntExtra("player_id", -1);
        Serializable extra = this.getIntent().getSerializableExtra("player");
        // A value of another Serializable type is treated the same as a missing extra.
        Player selectedPlayer = extra instanceof Player ? (Player) extra : null;
        // A missing or wrongly typed "player" extra calls supportFinishAfterTransition() and skips
        // all setup below. fragmentAdapter then stays unset.
        if (selectedPlayer == null) {
            this.supportFinishAfterTransition();
        } else {
            this.player = selectedPlayer;
            Integer id = this.playerId;

            // The -1 fallback repeats the default used when the extra is missing.
            this.fragmentAdapter = new PlayerPagerAdapter(this, id != null ? id : -1, player);

            // Each step below reads getBinding() again and null-checks it, so a null binding skips
            // that step instead of throwing.
            ActivityPlayerStatisticsWithPlayerHeaderBinding pagerBinding = ((ActivityPlayerStatisticsWithPlayerHeaderBinding) this.getBinding());

            ViewPager2 pager = pagerBinding == null ? null : pagerBinding.pager;
            if (pager != null) {
                PlayerPagerAdapter adapter = this.fragmentAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
                    throw null;
                }
                pager.setAdapter(adapter);
            }
            ActivityPlayerStatisticsWithPlayerHeaderBinding tabBinding = ((ActivityPlayerStatisticsWithPlayerHeaderBinding) this.getBinding());

            if (tabBinding != null) {
                TabLayout tabLayout = tabBinding.tabs;
                if (tabLayout != null) {
                    ActivityPlayerStatisticsWithPlayerHeaderBinding mediatorBinding = ((ActivityPlayerStatisticsWithPlayerHeaderBinding) this.getBinding());
                    if (mediatorBinding != null) {
                        ViewPager2 viewPager = mediatorBinding.pager;
                        if (viewPager != null) {
                            (new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(this, tab, position))).attach();
                        }
                    }
                }
            }
            // The filter button is made visible only when the bool resource
            // filter_statistics_enabled is true; otherwise it keeps its layout visibility.
            if (this.getResources().getBoolean(R.bool.filter_statistics_enabled)) {
                ActivityPlayerStatisticsWithPlayerHeaderBinding filterBinding = ((ActivityPlayerStatisticsWithPlayerHeaderBinding) this.getBinding());

                ImageView filterButton = filterBinding == null ? null : filterBinding.filter;
                if (filterButton != null) {
                    filterButton.setVisibility(View.VISIBLE);
                }
            }
            // The click listener is attached whether or not the resource flag made the button
            // visible.
            ActivityPlayerStatisticsWithPlayerHeaderBinding clickBinding = ((ActivityPlayerStatisticsWithPlayerHeaderBinding) this.getBinding());
            if (clickBinding != null) {
                ImageView filterButton = clickBinding.filter;
                if (filterButton != null) {
                    filterButton.setOnClickListener(view -> showFilterMenu(this, view));
                }
            }
            // First letter of the player's name, or a blank when there is none
            String firstLetter = player.getPlayerName();
            Drawable avatar;
            // A non-empty name such as "Alice" gives "A". A null or empty name falls to the else
            // branch and uses a single space.
            if ((firstLetter == null ? 0 : firstLetter.length()) > 0) {
                String name = player.getPlayerName();
                if (name == null) {
                    firstLetter = null;
                } else {
                    firstLetter = name.substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(firstLetter, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                }
            } else {
                // A space gives the avatar drawable a blank label instead of no text.
                firstLetter = " ";
            }
            TextDrawable.IShapeBuilder drawableCreator = TextDrawable.builder();
            // The color is derived from the player's name, so the same name gets the same color
            // each time.
            int color = ColorGenerator.MATERIAL.getColor(player.getPlayerName());
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // The corner radius is 24dp converted to pixels by DimensionUtils.dpToPx, and the int
            // cast drops any fractional pixel.
            avatar = drawableCreator.buildRoundRect(firstLetter, color, (int) DimensionUtils.dpToPx(resources, 24f));

            ActivityPlayerStatisticsWithPlayerHeaderBinding avatarBinding = ((ActivityPlayerStatisticsWithPlayerHeaderBinding) this.getBinding());
            if (avatarBinding != null) {
                AppCompatImageView avatarView = avatarBinding.firstLetter;
                if (avatarView != null) {
                    avatarView.setImageDrawable(avatar);
                }
            }
            ActivityPlayerStatisticsWithPlayerHeaderBinding nameBinding = ((ActivityPlayerStatisticsWithPlayerHeaderBinding) this.getBinding());
            if (nameBinding != null) {
                TextView nameView = nameBinding.teamName;
                if (nameView != null) {
                    nameView.setText(player.getPlayerName());
                }
            }
            // Passed to new Date(long), so the stored value is read as epoch milliseconds.
            long date = player.getCreationDate();
            TextView dateView = null;
            ActivityPlayerStatisticsWithPlayerHeaderBinding dateBinding = ((ActivityPlayerStatisticsWithPlayerHeaderBinding) this.getBinding());
            if (dateBinding != null) {
                dateView = dateBinding.playerIndicator2;
            }
            if (dateView != null) {
                // Formatted with the device's date format for this context, so the output follows
                // the user's locale settings.
                dateView.setText(DateFormat.getDateFormat(this).format(new Date(date)));
            }
        }
    }

    @Override
    protected Toolbar getToolbar() {
        ActivityPlayerStatisticsWithPlayerHeaderBinding binding = (ActivityPlayerStatisticsWithPlayerHeaderBinding) this.getBinding();
        ToolbarBinding toolbarBinding = null;
        if (binding != null) {
            toolbarBinding = binding.appBar;
        }
        return  (toolbarBinding == null ? null : toolbarBinding.toolbar);

    }

}
