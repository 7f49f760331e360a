/*
 * Sizes and prepares score-board cells so that the GamePlayer items share the parent's area as a
 * grid. onCreateViewHolder asks computeItemSize for a width and height based on the bonus value,
 * screen class, orientation and item count, and applies that size to the cell root. It then
 * adjusts the controls container and, when history is enabled in the shared preferences, reserves
 * margin for the history. The size, item count, this adapter and the button set are passed into
 * each PlayerScoreCard.
 */
package net.weltanex.belotescore.adapter;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.weltanex.belotescore.binding.CellTeamControlsBinding;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.extensions.DisplayMetricsKt;
import net.weltanex.belotescore.extensions.GamePreferencesKt;
import net.weltanex.belotescore.viewholder.PlayerScoreCard;
import net.weltanex.universalscoretracker.R;

/**
 * Adapter used to populate the score board.
 */
public final class ScoreBoardAdapter extends GenericPositionAdapter<GamePlayer, PlayerScoreCard> {
    /**
     * Read through getButtonsValues. A bonus value of 1 switches the cells to full-width rows with
     * content height.
     */
    private ButtonSet buttonsValues;
    private final Resources resources;
    private final SharedPreferences sharedPreferences;

    /**
     * Creating an new instance
     *
     * @param resources         application resources
     * @param buttonsValues     button values
     * @param sharedPreferences preferences
     */
    public ScoreBoardAdapter(Resources resources, ButtonSet buttonsValues, SharedPreferences sharedPreferences) {
        this.resources = resources;
        this.buttonsValues = buttonsValues;
        this.sharedPreferences = sharedPreferences;
    }

    public final ButtonSet getButtonsValues() {
        return this.buttonsValues;
    }

    @Override
    public PlayerScoreCard onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] itemSize = computeItemSize(parent);
        CellTeamControlsBinding binding = CellTeamControlsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The root gets RecyclerView.LayoutParams so the cell keeps the computed size rather than
        // the layout's own. The size uses the parent's dimensions at the moment the holder is
        // created.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(itemSize[0], itemSize[1]));
        ViewGroup.LayoutParams layoutParams = binding.controlsContainer.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) layoutParams;
            containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // With bonus 1 the cell wraps its content, so the container wraps too. Otherwise
            // MATCH_CONSTRAINT lets the container's constraints stretch it to fill the fixed-size
            // cell.
            containerParams.height = getButtonsValues().getBonus() == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        }
        if (GamePreferencesKt.isHistoryEnabled(this.sharedPreferences, this.resources)) {
            // Leave room for the history, either below or beside the controls
            for (View view : new View[]{binding.controlsContainer, binding.teamScore, binding.instantScore}) {
                ViewGroup.LayoutParams viewParams = view.getLayoutParams();
                ConstraintLayout.LayoutParams constraintParams = viewParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) viewParams : null;
                if (constraintParams != null) {
                    // The history goes below the controls when fitsInRow says so or bonus is
                    // 1; otherwise it goes to the right. The margin reserves history_height or
                    // history_width.
                    if (PlayerScoreCard.Companion.fitsInRow(this.resources, getItemCount()) || getButtonsValues().getBonus() == 1) {
                        constraintParams.bottomMargin = this.resources.getDimensionPixelSize(R.dimen.history_height);
                    } else {
                        constraintParams.rightMargin = this.resources.getDimensionPixelSize(R.dimen.history_width);
                    }
                }
            }
        }
        // getItemCount is read here, so a holder keeps the count it was built with.
        return new PlayerScoreCard(binding, itemSize, getItemCount(), this, getButtonsValues());
    }

    /**
     * Returns {width, height} in pixels. Bonus 1 always gives MATCH_PARENT by WRAP_CONTENT.
     * Otherwise the parent is split into a grid by screen class (smallest width below 600dp or
     * not), orientation and item count. Integer division drops the remainder; for example, a 1080
     * by 1920 portrait parent on a small screen with 5 players gives cells of 540 by 640.
     */
    private int[] computeItemSize(ViewGroup parent) {
        if (this.buttonsValues.getBonus() == 1) {
            return new int[]{ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT};
        }
        DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
        if (DisplayMetricsKt.getSmallestScreenDp(displayMetrics) < 600.0f) {
            if (this.resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait stacks up to three full-width rows. Four players form a 2 by 2 grid.
                // Every other count, including 0, falls to default: half the width by a third of
                // the height.
                switch (getItemCount()) {
                    case 1:
                        return new int[]{parent.getWidth(), parent.getHeight()};
                    case 2:
                        return new int[]{parent.getWidth(), parent.getHeight() / 2};
                    case 3:
                        return new int[]{parent.getWidth(), parent.getHeight() / 3};
                    case 4:
                        return new int[]{parent.getWidth() / 2, parent.getHeight() / 2};
                    default:
                        return new int[]{parent.getWidth() / 2, parent.getHeight() / 3};
                }
            } else {
                // Landscape mirrors portrait: up to three full-height columns side by side. Any
                // count other than 1 to 4 gets a third of the width by half the height.
                switch (getItemCount()) {
                    case 1:
                        return new int[]{parent.getWidth(), parent.getHeight()};
                    case 2:
                        return new int[]{parent.getWidth() / 2, parent.getHeight()};
                    case 3:
                        return new int[]{parent.getWidth() / 3, parent.getHeight()};
                    case 4:
                        return new int[]{parent.getWidth() / 2, parent.getHeight() / 2};
                    default:
                        return new int[]{parent.getWidth() / 3, parent.getHeight() / 2};
                }
            }
        } else if (this.resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            switch (getItemCount()) {
                case 1:
                    return new int[]{parent.getWidth(), parent.getHeight()};
                case 2:
                    return new int[]{parent.getWidth(), parent.getHeight() / 2};
                case 3:
                    return new int[]{parent.getWidth(), parent.getHeight() / 3};
                case 4:
                    return new int[]{parent.getWidth() / 2, parent.getHeight() / 2};
                case 5:
                case 6:
                    return new int[]{parent.getWidth() / 2, parent.getHeight() / 3};
                default:
                    return new int[]{parent.getWidth() / 2, parent.getHeight() / 4};
            }
        } else {
            // On large landscape screens, 5 or 6 players get thirds of the width by halves of the
            // height. Other counts fall to quarters of the width by halves of the height.
            switch (getItemCount()) {
                case 1:
                    return new int[]{parent.getWidth(), parent.getHeight()};
                case 2:
                    return new int[]{parent.getWidth() / 2, parent.getHeight()};
                case 3:
                    return new int[]{parent.getWidth() / 3, parent.getHeight()};
                case 4:
                    return new int[]{parent.getWidth() / 2, parent.getHeight() / 2};
                case 5:
                case 6:
                    return new int[]{parent.getWidth() / 3, parent.getHeight() / 2};
                default:
                    return new int[]{parent.getWidth() / 4, parent.getHeight() / 2};
            }
        }
    }
}
