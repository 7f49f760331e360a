/*
 * Binds one GamePlayer into a score cell and lets the user add rounds to it. The constructor
 * inflates one of two control layouts by buttonValues.getBonus(): with 0, value buttons add to
 * pendingScore and restart a PendingScoreTimer, whose end or the check button saves the sum as one
 * round, while the close button drops it; with 1, plus and minus dialogs save a typed number at
 * once. Rounds go to the ScoreBoardActivity presenter; undo and edit write through the DAOs, then
 * call notifyItemChanged at the position stored by bind. roundDao, gameDao and sharedPreferences
 * must be assigned before bind, or their getters throw.
 */
package net.weltanex.belotescore.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.weltanex.belotescore.binding.ButtonControlsBinding;
import net.weltanex.belotescore.binding.TeamControlsBinding;
import net.weltanex.belotescore.binding.CellTeamControlsBinding;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.extensions.DisplayMetricsKt;
import net.weltanex.belotescore.extensions.DrawableExtensionsKt;
import net.weltanex.belotescore.extensions.ViewAnimationKt;
import net.weltanex.belotescore.adapter.GenericPositionAdapter;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.dao.GameSessionDao;
import net.weltanex.belotescore.dao.RoundQueryDao;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenter;
import net.weltanex.belotescore.ui.custom.ButtonsLayout;
import net.weltanex.belotescore.ui.custom.DigitScoreInput;
import net.weltanex.belotescore.ui.custom.PlayerScoreEdit;
import net.weltanex.belotescore.ui.custom.ValueCallback;
import net.weltanex.universalscoretracker.R;

import timber.log.Timber;

/**
 * Holds per-binding state that outlives recycling: currentPlayer, position, pendingScore and
 * pendingTimer belong to whichever player was bound last, so bindPlayer settles any pending sum
 * before switching players.
 */
public final class PlayerScoreCard extends BaseContextViewHolder<GamePlayer> {

    /**
     * Shared with bindPlayer, which asks fitsInRow whether the score history runs horizontally.
     */
    public static final LayoutHelper Companion = new LayoutHelper(null);
    /**
     * Assigned from outside after construction; getRoundDao, getGameDao and getPreferences throw
     * if read while these are still null.
     */
    public RoundQueryDao roundDao;
    public GameSessionDao gameDao;
    public SharedPreferences sharedPreferences;
    /**
     * Null until the first bind; bindPlayer compares it by reference with the incoming player to
     * spot a recycled card.
     */
    private GamePlayer currentPlayer;
    /**
     * Running sum of tapped button values not yet saved; hideControls saves it when committing and
     * always resets it to 0.
     */
    private int pendingScore;
    /**
     * Adapter position from the last bind, used by undo and edit to refresh this card.
     */
    private int position;
    /**
     * Resolved per bind from the player's index in the adapter list; colors the total, the round
     * count and the indicator.
     */
    private int playerColor;
    /**
     * Assigned only by onControlsInflated, which runs during the constructor's stub inflation;
     * every use still null-checks it.
     */
    private RoundEditorViews teamControls;
    /**
     * At most one countdown is live: startPendingScore cancels and clears the old one before any
     * new one starts.
     */
    private CountDownTimer pendingTimer;
    private final CellTeamControlsBinding binding;
    /**
     * Read as [0] and [1]; the smaller entry, used as pixels, sets button sizes and text sizes in
     * resizeButton and resizeText.
     */
    private final int[] size;
    /**
     * Picks the percent sizes in computeScales and the history direction through fitsInRow.
     */
    private final int playerCount;
    /**
     * Its item count tunes the size divisors, the player's index in its items selects the color,
     * and it is told to redraw this card after undo and edit.
     */
    private final GenericPositionAdapter<GamePlayer, ?> itemPositionAdapter;
    /**
     * getBonus() chooses the mode, 0 for value buttons and 1 for manual entry, and getValues()
     * gives the button amounts.
     */
    private final ButtonSet buttonValues;
    /**
     * Built on first use; holds five views, instantScore, both progress rings and the check and
     * close buttons, which show and hide together as a pending sum starts and ends.
     */
    private final Lazy roundViews;
    private ButtonsLayout scoreControls;

    public static final class LayoutHelper {

        private LayoutHelper() {
        }

        public LayoutHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Answers whether the score history runs as a horizontal row (true) or a vertical column
         * (false) for the given player count. Screens whose smallest width is under 600 dp go
         * vertical in portrait for 2 or 3 players and horizontal in landscape only for 3; wider
         * screens go vertical in portrait for 2, 3, 5 or 6 and horizontal in landscape only for 3.
         * Example: a phone in portrait with 2 players gets false.
         */
        public final boolean fitsInRow(Resources resources, int size) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            if (DisplayMetricsKt.getSmallestScreenDp(metrics) < 600.0f) {
                boolean portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                if (portrait) {
                    return !(size == 2 || size == 3);
                }
                return size == 3;
            }
            boolean portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            if (portrait) {
                return !(size == 2 || size == 3 || size == 5 || size == 6);
            }
            return size == 3;
        }
    }

    /**
     * Wires every listener once per holder; bind later changes only the data shown, and the click
     * handlers read currentPlayer at click time.
     */
    public PlayerScoreCard(CellTeamControlsBinding binding, final int[] size, final int playerCount, GenericPositionAdapter<GamePlayer, ?> itemPositionAdapter, final ButtonSet buttonValues) {
        super(binding.getRoot());
        this.binding = binding;
        this.size = size;
        this.playerCount = playerCount;
        this.itemPositionAdapter = itemPositionAdapter;
        this.buttonValues = buttonValues;
        // Lazily collects the views that show a pending score
        final class RoundViewsInitializer extends Lambda<View[]> implements Function0<View[]> {
            RoundViewsInitializer() {
                super(0);
            }

            @Override
            public final View[] invoke() {
                TextView instantScore = PlayerScoreCard.getBinding(PlayerScoreCard.this).instantScore;
                DonutProgress checkDonutProgress = PlayerScoreCard.getBinding(PlayerScoreCard.this).checkDonutProgress;
                DonutProgress closeDonutProgress = PlayerScoreCard.getBinding(PlayerScoreCard.this).closeDonutProgress;
                AppCompatImageView checkButton = PlayerScoreCard.getBinding(PlayerScoreCard.this).checkButton;
                AppCompatImageView closeButton = PlayerScoreCard.getBinding(PlayerScoreCard.this).closeButton;
                return new View[]{instantScore, checkDonutProgress, closeDonutProgress, checkButton, closeButton};
            }
        }
        this.roundViews = LazyKt.lazy(new RoundViewsInitializer());
        // The manual-input layout is used for bonus 1 and the button-values layout for any other
        // value; onControlsInflated must pick its binding class by the same test.
        binding.controlsStub.setLayoutResource(buttonValues.getBonus() == 1 ? R.layout.include_team_controls_manual_input : R.layout.include_team_controls_button_values);
        binding.controlsStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public final void onInflate(ViewStub viewStub, View view) {
                PlayerScoreCard.onControlsInflated(PlayerScoreCard.this, viewStub, view);
            }
        });
        // inflate() runs the listener set above before returning, so teamControls is assigned by
        // the time the panel buttons are wired below; registering the listener after this call
        // would leave those buttons without handlers.
        binding.controlsStub.inflate();
        Context context = binding.getRoot().getContext();
        // Built from the player count and button set, then added to controlsContainer; the value
        // buttons and manual buttons read below come from this layout.
        this.scoreControls = new ButtonsLayout(playerCount, buttonValues, context);
        binding.controlsContainer.addView(this.scoreControls);
        // Only bonus 0 and 1 are handled; any other value wires no value buttons, no manual
        // buttons and no submit or close listeners, though the layout chosen above is still the
        // button-values one.
        switch (buttonValues.getBonus()) {
            case 0:
                // Buttons are paired with getValues() by index: minus10 takes values[0], and so on up
                // to plus10 with values[5]. getValues() must therefore hold at least six entries.
                AppCompatTextView[] valueButtons = {this.scoreControls.getMinus10(), this.scoreControls.getMinus5(), this.scoreControls.getMinus1(), this.scoreControls.getPlus1(), this.scoreControls.getPlus5(), this.scoreControls.getPlus10()};
                int buttonIndex = 0;
                int valueIndex = 0;
                while (true) {
                    // Once all six buttons are handled, the submit and close listeners are
                    // attached and the loop exits.
                    if (buttonIndex >= 6) {
                        CellTeamControlsBinding cellBinding = this.binding;
                        // Tapping either the pending total or the check button commits the sum
                        // early.
                        View[] submitViews = {cellBinding.instantScore, cellBinding.checkButton};
                        for (int i = 0; i < 2; i++) {
                            View submitView = submitViews[i];
                            if (submitView != null) {
                                submitView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        PlayerScoreCard.onSubmitClick(PlayerScoreCard.this, view);
                                    }
                                });
                            }
                        }
                        // Close discards the pending sum without saving.
                        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                PlayerScoreCard.onCloseClick(PlayerScoreCard.this, view);
                            }
                        });
                        break;
                    } else {
                        final TextView textView = valueButtons[buttonIndex];
                        final int nextValueIndex = valueIndex + 1;
                        // When getValues() is null, the buttons keep no click listener and no label,
                        // and they are not resized.
                        Integer[] values = this.buttonValues.getValues();
                        if (values != null) {
                            // Copied into a final local so each listener keeps its own amount
                            // rather than a value from a later loop step.
                            final int value = values[valueIndex];
                            // Sizes the button square from the card size; the method itself
                            // tolerates a null view.
                            resizeButton(textView);
                            if (textView != null) {
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        PlayerScoreCard.onScoreButtonClick(PlayerScoreCard.this, value, view);
                                    }
                                });
                            }
                            if (textView != null) {
                                // The label uses the same formatter as the pending total in
                                // updatePendingText.
                                textView.setText(ButtonSet.Companion.formatPoints(value));
                            }
                        }
                        buttonIndex++;
                        valueIndex = nextValueIndex;
                    }
                }
                break;
            case 1:
                // Manual entry never shows a pending sum, so these views are hidden from the
                // start.
                View[] roundViews = getRoundViews();
                int length = roundViews.length;
                for (int i = 0; i < length; i++) {
                    roundViews[i].setVisibility(View.GONE);
                }
                // Each manual button opens a number dialog that saves a round as soon as a value
                // is entered.
                TextView manualMinus = this.scoreControls.getManualMinus();
                if (manualMinus != null) {
                    manualMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            PlayerScoreCard.onManualMinusClick(PlayerScoreCard.this, view);
                        }
                    });
                }
                TextView manualPlus = this.scoreControls.getManualPlus();
                if (manualPlus != null) {
                    manualPlus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            PlayerScoreCard.onManualPlusClick(PlayerScoreCard.this, view);
                        }
                    });
                    break;
                }
                break;
        }
        // Tapping the total opens the round editor panel, but only once the player has at least
        // one round.
        this.binding.teamScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlayerScoreCard.onTeamScoreClick(PlayerScoreCard.this, view);
            }
        });
        resizeText(this.binding.teamScore);
        // Each panel button is looked up and null-checked on its own before its listener is
        // attached.
        RoundEditorViews controls = this.teamControls;
        if (controls != null) {
            View editButton = controls.getEditPlayerRoundsButton();
            if (editButton != null) {
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PlayerScoreCard.onEditClick(PlayerScoreCard.this, view);
                    }
                });
            }
        }
        RoundEditorViews controls2 = this.teamControls;
        if (controls2 != null) {
            View undoButton = controls2.getUndoAddRoundButton();
            if (undoButton != null) {
                undoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PlayerScoreCard.onUndoClick(PlayerScoreCard.this, view);
                    }
                });
            }
        }
        RoundEditorViews controls3 = this.teamControls;
        if (controls3 != null) {
            View closeButton = controls3.getCloseButton();
            if (closeButton != null) {
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PlayerScoreCard.onControlsCloseClick(PlayerScoreCard.this, view);
                    }
                });
            }
        }
        RoundEditorViews controls4 = this.teamControls;
        if (controls4 != null) {
            View chartButton = controls4.getDisplayBarChart();
            if (chartButton != null) {
                chartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PlayerScoreCard.onChartClick(PlayerScoreCard.this, view);
                    }
                });
            }
        }
        // Chart styling and its touch-to-hide listener are set once here; data is loaded only when
        // the chart button is tapped.
        setupChart();
        TextView instantScore = this.binding.instantScore;
        TextView teamScore = this.binding.teamScore;
        // Percent sizes are edited on a copy of cellContainer's constraints and only take effect
        // at applyTo.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.binding.cellContainer);
        // Manual mode fixes the total at 40% width and 60% height. Button mode takes the scales
        // from computeScales and makes instantScore 10% larger; for a narrow portrait screen with
        // 2 players that is 0.3 by 0.45 for the total and 0.33 by 0.495 for instantScore.
        if (this.buttonValues.getBonus() != 0) {
            constraintSet.constrainPercentWidth(teamScore.getId(), 0.4f);
            constraintSet.constrainPercentHeight(teamScore.getId(), 0.6f);
        } else {
            Resources resources = this.itemView.getContext().getResources();
            Pair<Float, Float> scales = computeScales(this.playerCount, resources);
            constraintSet.constrainPercentWidth(teamScore.getId(), scales.getFirst().floatValue());
            constraintSet.constrainPercentHeight(teamScore.getId(), scales.getSecond().floatValue());
            constraintSet.constrainPercentWidth(instantScore.getId(), scales.getFirst().floatValue() * 1.1f);
            constraintSet.constrainPercentHeight(instantScore.getId(), scales.getSecond().floatValue() * 1.1f);
        }
        constraintSet.applyTo(this.binding.cellContainer);
    }

    /**
     * Runs inside the stub's inflate() and binds the inflated view with the class matching the
     * layout chosen in the constructor: TeamControlsBinding wrapped in CompactRoundEditorViews for
     * bonus 1, otherwise ButtonControlsBinding wrapped in ClassicRoundEditorViews.
     */
    private static final void onControlsInflated(PlayerScoreCard scoreCard, ViewStub viewStub, View view) {
        RoundEditorViews editorViews;
        if (scoreCard.buttonValues.getBonus() == 1) {
            TeamControlsBinding manualBinding = TeamControlsBinding.bind(view);
            editorViews = new CompactRoundEditorViews(manualBinding);
        } else {
            ButtonControlsBinding buttonBinding = ButtonControlsBinding.bind(view);
            editorViews = new ClassicRoundEditorViews(buttonBinding);
        }
        scoreCard.teamControls = editorViews;
    }

    private static final void onEditClick(PlayerScoreCard scoreCard, View view) {
        scoreCard.showEditDialog();
    }

    /**
     * Hides the round editor panel, passing the platform short-animation resource id to
     * hideWithAnimation.
     */
    private static final void onControlsCloseClick(PlayerScoreCard scoreCard, View view) {
        RoundEditorViews controls = scoreCard.teamControls;
        if (controls != null) {
            View panel = controls.getControls();
            if (panel != null) {
                ViewAnimationKt.hideWithAnimation$default(panel, android.R.integer.config_shortAnimTime, 0, null, 6, null);
            }
        }
        RoundEditorViews controls2 = scoreCard.teamControls;
        if (controls2 != null) {
            View panel2 = controls2.getControls();
            if (panel2 != null) {
                ViewAnimationKt.hideWithAnimation$default(panel2, android.R.integer.config_shortAnimTime, 0, null, 6, null);
            }
        }
    }

    /**
     * A null player counts as zero rounds, so the panel stays closed while nothing is bound.
     */
    private static final void onTeamScoreClick(PlayerScoreCard scoreCard, View view) {
        GamePlayer gamePlayer = scoreCard.currentPlayer;
        if ((gamePlayer == null ? 0 : gamePlayer.getRoundCount()) > 0) {
            RoundEditorViews controls = scoreCard.teamControls;
            if (controls != null) {
                View panel = controls.getControls();
                if (panel != null) {
                    ViewAnimationKt.showWithAnimation(panel, android.R.integer.config_shortAnimTime);
                }
            }
            RoundEditorViews controls2 = scoreCard.teamControls;
            if (controls2 != null) {
                View panel2 = controls2.getControls();
                if (panel2 != null) {
                    ViewAnimationKt.showWithAnimation(panel2, android.R.integer.config_shortAnimTime);
                }
            }
        }
    }

    /**
     * Asks for confirmation first; only the positive button calls undoLastRound, and cancel just
     * closes the dialog.
     */
    private static final void onUndoClick(final PlayerScoreCard scoreCard, View view) {
        new AlertDialog.Builder(scoreCard.getContext()).setTitle(R.string.undo).setMessage(R.string.undo_confirmation).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                PlayerScoreCard.onUndoCancel(dialogInterface, which);
            }
        }).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                PlayerScoreCard.onUndoConfirm(scoreCard, dialogInterface, which);
            }
        }).create().show();
    }

    private static final void onUndoCancel(DialogInterface dialogInterface, int which) {
    }

    private static final void onUndoConfirm(PlayerScoreCard scoreCard, DialogInterface dialogInterface, int which) {
        scoreCard.undoLastRound();
    }

    /**
     * Opens a number dialog with the subtract label; the entered value is truncated to int and
     * negated, so 25.7 saves a round of -25. A value beyond the int range becomes
     * Integer.MAX_VALUE before negation. The round is saved at once, bypassing the pending
     * countdown.
     */
    private static final void onManualMinusClick(final PlayerScoreCard scoreCard, View view) {
        DigitScoreInput digitScoreInput = new DigitScoreInput(scoreCard.getContext(), null, 0);
        final AlertDialog dialog = new AlertDialog.Builder(scoreCard.getContext()).setView(digitScoreInput).create();
        dialog.show();
        String label = scoreCard.itemView.getResources().getString(R.string.subtract);
        digitScoreInput.bind(label, new ValueCallback() {
            @Override
            public void accept(Object number) {
                applyDelta(((Number) number).doubleValue());
            }

            public void applyDelta(double value) {
                PlayerScoreCard.addRoundScore(scoreCard, -((int) value));
                dialog.dismiss();
            }
        }, true, Double.MAX_VALUE);
    }

    private static final void onHistoryItemClick(PlayerScoreCard scoreCard, View view) {
        scoreCard.showEditDialog();
    }

    /**
     * Commits early only when the sum is non-zero, since a zero duration ends the countdown and
     * saves through hideControls. With a sum of 0, for example after +5 then -5, nothing happens
     * and the running timer is left to finish.
     */
    private final void submitPendingScore() {
        if (this.pendingScore != 0) {
            startPendingScore(null, 0L, true);
        }
    }

    /**
     * Subtracts the last round's score from the total and lowers the round count, for example
     * total 120 with a last round of 30 becomes 90 and 3 rounds become 2, then writes the player.
     * A failed write is only logged, and the card is still asked to redraw.
     */
    private final void undoLastRound() {
        GamePlayer gamePlayer = this.currentPlayer;
        if (gamePlayer != null) {
            Round lastRound = getRoundDao().findLastRound(gamePlayer);
            if (lastRound != null) {
                gamePlayer.setTotal(gamePlayer.getTotal() - lastRound.getScore());
                gamePlayer.setRoundCount(gamePlayer.getRoundCount() - 1);
                try {
                    getGameDao().updateGamePlayer(gamePlayer);
                } catch (SQLException e) {
                    Timber.e(e);
                }
                this.itemPositionAdapter.notifyItemChanged(this.position);
            }
        }
    }

    /**
     * Square side is min(size[0], size[1]) divided by a divisor set by screen width and adapter
     * item count; text is the side over divisor*2.5. Under 600 dp: 1–2 items give 5, 3–4 give 3.5,
     * others keep 4.5. Otherwise: 1–2 give 6, 3–6 keep 4.5, others, including a null list, give 4.
     * Example: side 900 on a phone with 2 items gives a 180 px button with 72 px text.
     */
    private final void resizeButton(TextView textView) {
        int side = Math.min(this.size[0], this.size[1]);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        float divisor = 4.5f;
        if (DisplayMetricsKt.getSmallestScreenDp(displayMetrics) < 600.0f) {
            List<GamePlayer> items = this.itemPositionAdapter.getItems();
            Integer count = items == null ? null : Integer.valueOf(items.size());
            if ((count != null && count.intValue() == 1) || (count != null && count.intValue() == 2)) {
                divisor = 5.0f;
            } else if ((count != null && count.intValue() == 3) || (count != null && count.intValue() == 4)) {
                divisor = 3.5f;
            }
        } else {
            List<GamePlayer> items = this.itemPositionAdapter.getItems();
            Integer count = items == null ? null : Integer.valueOf(items.size());
            if ((count != null && count.intValue() == 1) || (count != null && count.intValue() == 2)) {
                divisor = 6.0f;
            } else if (!((count != null && count.intValue() == 3) || ((count != null && count.intValue() == 4) || ((count != null && count.intValue() == 5) || (count != null && count.intValue() == 6))))) {
                divisor = 4.0f;
            }
        }
        int buttonSide = (int) (side / divisor);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (side / (divisor * 2.5d)));
        }
        // Width and height both get buttonSide, so the button is square; the existing params
        // object is changed in place.
        ViewGroup.LayoutParams layoutParams = null;
        ViewGroup.LayoutParams layoutParams2 = textView == null ? null : textView.getLayoutParams();
        if (layoutParams2 != null) {
            layoutParams2.width = buttonSide;
        }
        if (textView != null) {
            layoutParams = textView.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.height = buttonSide;
        }
    }

    /**
     * Base side is min(size[0], size[1]*1.5 truncated); the divisor is 4 for one adapter item, 6
     * for two and 5 otherwise, including a null list. Example: size {800, 400} gives min(800, 600)
     * = 600, and with 2 items a 100 px text size.
     */
    private final void resizeText(TextView textView) {
        int side = Math.min(this.size[0], (int) (this.size[1] * 1.5f));
        List<GamePlayer> items = this.itemPositionAdapter.getItems();
        Integer count = items == null ? null : Integer.valueOf(items.size());
        float divisor = 5.0f;
        if (count == null || count.intValue() != 1) {
            if (count != null && count.intValue() == 2) {
                divisor = 6.0f;
            }
        } else {
            divisor = 4.0f;
        }
        float textSize = side / divisor;
        if (textView == null) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Returns (width, height) percents for the total: columnScales (0.3, 0.45) for exactly the
     * counts where fitsInRow returns false, rowScales (0.45, 0.3) otherwise, so the score's shape
     * follows the history direction. Example: a wide screen in portrait with 5 players gets (0.3,
     * 0.45).
     */
    private final Pair<Float, Float> computeScales(int count, Resources resources) {
        Pair<Float, Float> rowScales = new Pair<>(0.45f, 0.3f);
        Pair<Float, Float> columnScales = new Pair<>(0.3f, 0.45f);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (DisplayMetricsKt.getSmallestScreenDp(displayMetrics) < 600.0f) {
            boolean portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            if (portrait) {
                return (count == 2 || count == 3) ? columnScales : rowScales;
            }
            return count != 3 ? columnScales : rowScales;
        }
        boolean portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (portrait) {
            return (count == 2 || count == 3 || count == 5 || count == 6) ? columnScales : rowScales;
        }
        return count != 3 ? columnScales : rowScales;
    }

    /**
     * Rebuilds the bar chart from the player's stored rounds: clears it, closes the editor panel,
     * then, if any rounds exist, shows the chart with one bar per round at x equal to its list
     * index. With no player or no rounds the chart stays cleared and keeps its current visibility.
     */
    private final void updateChart() {
        List<Round> rounds;
        this.binding.barChart.clear();
        RoundEditorViews controls = this.teamControls;
        if (controls != null) {
            View panel = controls.getControls();
            if (panel != null) {
                ViewAnimationKt.hideWithAnimation$default(panel, android.R.integer.config_shortAnimTime, 0, null, 6, null);
            }
        }
        RoundEditorViews controls2 = this.teamControls;
        if (controls2 != null) {
            View panel2 = controls2.getControls();
            if (panel2 != null) {
                ViewAnimationKt.hideWithAnimation$default(panel2, android.R.integer.config_shortAnimTime, 0, null, 6, null);
            }
        }
        ArrayList dataSets = new ArrayList();
        GamePlayer gamePlayer = this.currentPlayer;
        if (gamePlayer != null) {
            // Loaded afresh from the DAO on every call; a null result is treated as no rounds.
            rounds = RoundQueryDao.DefaultImpls.findRounds(getRoundDao(), gamePlayer, 0, null, 6, null);
            if (rounds == null) {
                rounds = CollectionsKt.emptyList();
            }
            if (!rounds.isEmpty()) {
                ViewAnimationKt.showWithAnimation(this.binding.barChart, android.R.integer.config_shortAnimTime);
                ArrayList<BarEntry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rounds, 10));
                int index = 0;
                for (Round round : rounds) {
                    int nextIndex = index + 1;
                    // index only turns negative after int overflow, which this guard reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    entries.add(new BarEntry(index, round.getScore()));
                    index = nextIndex;
                }
                Player player = gamePlayer.getPlayer();
                // A null player gives the data set a null label; the legend is disabled in
                // setupChart.
                BarDataSet barDataSet = new BarDataSet(entries, player == null ? null : player.getPlayerName());
                barDataSet.setColor(gamePlayer.resolveColor(getContext()));
                dataSets.add(barDataSet);
                BarData barData = new BarData(dataSets);
                // Bars widen with the count up to 8 rounds, 3 rounds giving width 0.3, and stay at
                // 0.8 beyond that.
                barData.setBarWidth(entries.size() <= 8 ? entries.size() / 10.0f : 0.8f);
                // Up to 10 rounds the values are drawn in gray; with more than 10 they are not
                // drawn.
                if (rounds.size() <= 10) {
                    barData.setValueTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                } else {
                    barData.setDrawValues(false);
                }
                this.binding.barChart.setData(barData);
            }
        }
    }

    /**
     * Adds the tapped value and restarts a 3584 ms countdown; mask 4 makes commit default to true,
     * which startPendingScore ignores whenever the duration is positive.
     */
    private static final void onScoreButtonClick(PlayerScoreCard scoreCard, int value, View view) {
        startPendingScore$default(scoreCard, value, 3584L, false, 4, null);
    }

    private final View[] getRoundViews() {
        return (View[]) this.roundViews.getValue();
    }

    /**
     * Strips axis lines, grid lines and x labels, keeps left-axis labels at size 12 and draws zero
     * lines on both y axes.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private final void setupChart() {
        BarChart barChart = this.binding.barChart;
        barChart.setDrawGridBackground(false);
        AxisBase xAxis = barChart.getXAxis();
        if (xAxis != null) {
            xAxis.setDrawAxisLine(false);
        }
        AxisBase xAxis2 = barChart.getXAxis();
        if (xAxis2 != null) {
            xAxis2.setDrawGridLines(false);
        }
        AxisBase xAxis3 = barChart.getXAxis();
        if (xAxis3 != null) {
            xAxis3.setDrawLabels(false);
        }
        YAxis.AxisDependency axisDependency = YAxis.AxisDependency.RIGHT;
        AxisBase axis = barChart.getAxis(axisDependency);
        if (axis != null) {
            axis.setDrawAxisLine(false);
        }
        AxisBase axis2 = barChart.getAxis(axisDependency);
        if (axis2 != null) {
            axis2.setDrawLabels(false);
        }
        YAxis.AxisDependency axisDependency2 = YAxis.AxisDependency.LEFT;
        AxisBase axis3 = barChart.getAxis(axisDependency2);
        if (axis3 != null) {
            axis3.setDrawAxisLine(false);
        }
        ComponentBase axis4 = barChart.getAxis(axisDependency2);
        if (axis4 != null) {
            axis4.setTextSize(12.0f);
        }
        AxisBase axis5 = barChart.getAxis(axisDependency2);
        if (axis5 != null) {
            axis5.setDrawGridLines(false);
        }
        barChart.setGridBackgroundColor(android.R.color.transparent);
        ComponentBase legend = barChart.getLegend();
        if (legend != null) {
            legend.setEnabled(false);
        }
        ComponentBase description = barChart.getDescription();
        if (description != null) {
            description.setEnabled(false);
        }
        AxisBase axisLeft = barChart.getAxisLeft();
        if (axisLeft != null) {
            axisLeft.setDrawGridLines(false);
        }
        AxisBase axisRight = barChart.getAxisRight();
        if (axisRight != null) {
            axisRight.setDrawGridLines(false);
        }
        AxisBase xAxis4 = barChart.getXAxis();
        if (xAxis4 != null) {
            xAxis4.setDrawGridLines(false);
        }
        YAxis axisLeft2 = barChart.getAxisLeft();
        if (axisLeft2 != null) {
            axisLeft2.setDrawZeroLine(true);
        }
        YAxis axisRight2 = barChart.getAxisRight();
        if (axisRight2 != null) {
            axisRight2.setDrawZeroLine(true);
        }
        // Any touch hides the chart and consumes the event, so the chart's own gestures never run.
        barChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return PlayerScoreCard.onChartTouch(PlayerScoreCard.this, view, motionEvent);
            }
        });
    }

    private static final boolean onChartTouch(PlayerScoreCard scoreCard, View view, MotionEvent motionEvent) {
        scoreCard.hideChart();
        return true;
    }

    private final void hideChart() {
        this.binding.barChart.setVisibility(View.GONE);
    }

    /**
     * Resets the card for a new player: closes the editor panel, settles any leftover pending sum,
     * puts the pending views back to hidden, fills in total, name, color and round count, then
     * rebuilds the history when the history preference is on, or hides all history views when it
     * is off.
     */
    public final void bindPlayer(GamePlayer gamePlayer) {
        View separator;
        RoundEditorViews controls = this.teamControls;
        View panel = controls == null ? null : controls.getControls();
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
        RoundEditorViews controls2 = this.teamControls;
        View panel2 = controls2 == null ? null : controls2.getControls();
        if (panel2 != null) {
            panel2.setVisibility(View.GONE);
        }
        // A card recycled to another player drops the earlier player's pending sum unsaved.
        if (gamePlayer != this.currentPlayer && this.pendingScore != 0) {
            startPendingScore(null, 0L, false);
        }
        this.currentPlayer = gamePlayer;
        View[] roundViews = getRoundViews();
        int length = roundViews.length;
        for (int i = 0; i < length; i++) {
            // Button mode uses INVISIBLE so the pending views keep their space. Manual mode uses
            // GONE.
            roundViews[i].setVisibility(this.buttonValues.getBonus() == 0 ? View.INVISIBLE : View.GONE);
        }
        Player player = gamePlayer == null ? null : gamePlayer.getPlayer();
        List<GamePlayer> items = this.itemPositionAdapter.getItems();
        // Color depends on the player's index in the adapter list. Opaque white is used when there
        // is no player.
        this.playerColor = gamePlayer == null ? Color.WHITE : gamePlayer.resolveColor(getContext(), items == null ? 0 : items.indexOf(gamePlayer));
        // String.valueOf on a null Integer yields the text "null", which is what a null player
        // shows here and in the round count.
        this.binding.teamScore.setText(String.valueOf(gamePlayer == null ? null : Integer.valueOf(gamePlayer.getTotal())));
        this.binding.teamScore.setTextColor(this.playerColor);
        this.binding.teamName.setText(player == null ? null : player.getPlayerName());
        this.binding.colorIndicator.setBackgroundColor(this.playerColor);
        this.binding.roundCount.setText(String.valueOf(gamePlayer != null ? Integer.valueOf(gamePlayer.getRoundCount()) : null));
        this.binding.roundCount.setTextColor(this.playerColor);
        // The preference key and its default both come from resources, and the setting is read
        // again at every bind.
        if (getPreferences().getBoolean(getContext().getResources().getString(R.string.games_history_key), getContext().getResources().getBoolean(R.bool.history_enabled_default))) {
            this.binding.verticalScoreHistory.removeAllViews();
            this.binding.horizontalScoreHistory.removeAllViews();
            // Reversed so the stored list's last round is drawn first and gets index 0.
            List<Round> rounds = gamePlayer != null ? RoundQueryDao.DefaultImpls.findRounds(getRoundDao(), gamePlayer, 0, null, 6, null) : null;
            List<Round> reversed = rounds == null ? null : CollectionsKt.reversed(rounds);
            // Separators start visible only when there are rounds; each added round then hides the
            // one belonging to the unused direction.
            this.binding.verticalHistorySeparator.setVisibility(!(reversed == null || reversed.isEmpty()) ? View.VISIBLE : View.INVISIBLE);
            this.binding.horizontalHistorySeparator.setVisibility(!(reversed == null || reversed.isEmpty()) ? View.VISIBLE : View.INVISIBLE);
            if (reversed != null) {
                int index = 0;
                for (Round round : reversed) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    AppCompatTextView roundView = new AppCompatTextView(getContext());
                    // Only the magnitude is printed; the sign shows through won_color for scores
                    // of 0 or more and lost_color below 0.
                    roundView.setText(String.valueOf(Math.abs(round.getScore())));
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(roundView, 9, 13, 1, 1);
                    roundView.setLines(1);
                    roundView.setGravity(Gravity.CENTER);
                    // Alpha steps: index 0 is 1.0, index 1 is 0.7, and index n from 2 on is 0.7
                    // minus (n-1) times the step. In button mode (step 0.08) index 3 gives 0.54;
                    // in manual mode (step 0.02) it gives 0.66.
                    float alphaStep = this.buttonValues.getBonus() == 1 ? 0.02f : 0.08f;
                    float alpha = 0.7f;
                    // Newest round fully opaque, older rounds fade out
                    if (index != 0) {
                        if (index == 1) {
                            alpha = 0.7f;
                        } else {
                            alpha -= (index - 1) * alphaStep;
                        }
                    } else {
                        alpha = 1.0f;
                    }
                    roundView.setAlpha(alpha);
                    roundView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                    roundView.setTextColor(ContextCompat.getColor(roundView.getContext(), round.getScore() >= 0 ? R.color.won_color : R.color.lost_color));
                    roundView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            PlayerScoreCard.onHistoryItemClick(PlayerScoreCard.this, view);
                        }
                    });
                    Resources resources = this.itemView.getResources();
                    // Vertical column only when fitsInRow is false and the mode is not manual;
                    // manual mode always lays the history out as a row.
                    if (!Companion.fitsInRow(resources, this.playerCount) && this.buttonValues.getBonus() != 1) {
                        roundView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        this.binding.verticalScoreHistory.addView(roundView);
                        this.binding.horizontalScoreHistory.setVisibility(View.GONE);
                        separator = this.binding.horizontalHistorySeparator;
                    } else {
                        // Row items take their own width with a small margin on each side; column
                        // items span the full width.
                        LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.contextual_very_very_small_margin));
                        layoutParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.contextual_very_very_small_margin));
                        roundView.setLayoutParams(layoutParams);
                        this.binding.horizontalScoreHistory.addView(roundView);
                        this.binding.verticalScoreHistory.setVisibility(View.GONE);
                        separator = this.binding.verticalHistorySeparator;
                    }
                    separator.setVisibility(View.GONE);
                    index = nextIndex;
                }
                // Returning here skips the block below that hides the history when the preference
                // is off.
                return;
            }
            return;
        }
        this.binding.verticalHistorySeparator.setVisibility(View.GONE);
        this.binding.verticalScoreHistory.setVisibility(View.GONE);
        this.binding.horizontalHistorySeparator.setVisibility(View.GONE);
        this.binding.horizontalScoreHistory.setVisibility(View.GONE);
    }

    /**
     * Same dialog as the minus button but with the add label and no negation: 12.9 saves a round
     * of 12.
     */
    private static final void onManualPlusClick(final PlayerScoreCard scoreCard, View view) {
        DigitScoreInput digitScoreInput = new DigitScoreInput(scoreCard.getContext(), null, 0);
        final AlertDialog dialog = new AlertDialog.Builder(scoreCard.getContext()).setView(digitScoreInput).create();
        dialog.show();
        String label = scoreCard.itemView.getResources().getString(R.string.add);
        digitScoreInput.bind(label, new ValueCallback() {
            @Override
            public void accept(Object number) {
                applyDelta(((Number) number).doubleValue());
            }

            public void applyDelta(double value) {
                PlayerScoreCard.addRoundScore(scoreCard, (int) value);
                dialog.dismiss();
            }
        }, true, Double.MAX_VALUE);
    }

    /**
     * Shows the dialog first, then loads the player's rounds into the editor view; with no player
     * the editor stays empty and confirming does nothing.
     */
    private final void showEditDialog() {
        final PlayerScoreEdit playerScoreEdit = new PlayerScoreEdit(getContext(), null, 0);
        new AlertDialog.Builder(getContext()).setTitle(R.string.scores_update).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                PlayerScoreCard.onEditConfirm(PlayerScoreCard.this, playerScoreEdit, dialog, which);
            }
        }).setNegativeButton(android.R.string.cancel, null).setView(playerScoreEdit).create().show();
        GamePlayer gamePlayer = this.currentPlayer;
        if (gamePlayer != null) {
            playerScoreEdit.loadRounds(gamePlayer);
        }
    }

    /**
     * Saves the edited scores; a failed save is only logged, and the card is asked to redraw
     * either way.
     */
    private static final void onEditConfirm(PlayerScoreCard scoreCard, PlayerScoreEdit playerScoreEdit, DialogInterface dialog, int which) {
        GamePlayer gamePlayer = scoreCard.currentPlayer;
        if (gamePlayer != null) {
            try {
                playerScoreEdit.saveScores(gamePlayer);
            } catch (SQLException e) {
                Timber.e(e);
            }
            scoreCard.itemPositionAdapter.notifyItemChanged(scoreCard.position);
        }
    }

    /**
     * The single entry point for the pending state; it always cancels the current timer. A
     * duration of 0 or less ends the pending state through hideControls, saving the sum only when
     * commit is true. A positive duration re-tints the check icon white, starts a fresh timer,
     * adds value and refreshes the text. Example: +5 then +10 within 3584 ms gives a sum of 15,
     * the second tap restarting the countdown; if no further tap comes, the timer saves 15 as one
     * round.
     */
    private final void startPendingScore(Integer value, long duration, boolean commit) {
        CountDownTimer countDownTimer = this.pendingTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.pendingTimer = null;
        // Checked before adding value, so a value passed with a zero duration is never added.
        if (duration <= 0) {
            hideControls(commit);
            return;
        }
        // Undoes the primary tint that PendingScoreTimer.onFinish put on the check icon.
        Drawable drawable = this.binding.checkButton.getDrawable();
        if (drawable != null) {
            DrawableExtensionsKt.tintDrawable(drawable, ContextCompat.getColor(this.itemView.getContext(), android.R.color.white));
        }
        this.pendingTimer = new PendingScoreTimer(duration, this);
        this.pendingTimer.start();
        if (value != null) {
            this.pendingScore += value.intValue();
        }
        updatePendingText();
    }

    /**
     * Fills in the default for commit: when mask has bit 4 set, commit becomes true; value and
     * duration are used as passed.
     */
    static void startPendingScore$default(PlayerScoreCard playerScoreCard, Integer value, long duration, boolean commit, int mask, Object marker) {
        if ((mask & 4) != 0) {
            commit = true;
        }
        playerScoreCard.startPendingScore(value, duration, commit);
    }

    /**
     * Builds a Round stamped with the current date and hands it to the ScoreBoardActivity
     * presenter. Nothing is saved when there is no player, the player has no game, the context is
     * not that activity or its presenter is null.
     */
    private final void saveRound(int score) {
        GamePlayer gamePlayer = this.currentPlayer;
        if (gamePlayer != null) {
            Game game = gamePlayer.getGame();
            if (game != null) {
                Round round = new Round();
                round.setGame(game);
                round.setPlayer(gamePlayer.getPlayer());
                round.setCreationDate(new Date());
                round.setScore(score);
                Context context = getContext();
                ScoreBoardActivity scoreBoardActivity = context instanceof ScoreBoardActivity ? (ScoreBoardActivity) context : null;
                if (scoreBoardActivity != null) {
                    ScoreBoardPresenter presenterImpl = scoreBoardActivity.getPresenterImpl();
                    if (presenterImpl != null) {
                        presenterImpl.addRoundToGamePlayer(round, game, gamePlayer);
                    }
                }
            }
        }
    }

    @Override
    public void bind(GamePlayer gamePlayer, int position) {
        this.position = position;
        bindPlayer(gamePlayer);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException while gameDao is null; the throw null
     * after it is never reached.
     */
    public final GameSessionDao getGameDao() {
        GameSessionDao gameSessionDao = this.gameDao;
        if (gameSessionDao != null) {
            return gameSessionDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gameDao");
        throw null;
    }

    /**
     * Same guard for roundDao, which bindPlayer, updateChart and undoLastRound all need.
     */
    public final RoundQueryDao getRoundDao() {
        RoundQueryDao roundQueryDao = this.roundDao;
        if (roundQueryDao != null) {
            return roundQueryDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("roundDao");
        throw null;
    }

    /**
     * Same guard for sharedPreferences, read by bindPlayer for the history setting.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    /**
     * Ends the pending state: starts one shared 512 ms fade-out on the pending views and sets them
     * GONE, saves the sum when commit is true, then resets it to 0 in every case. The fade uses
     * fillAfter, and updatePendingText later calls clearAnimation on the same views.
     */
    private final void hideControls(boolean commit) {
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(512L);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        for (View view : getRoundViews()) {
            view.startAnimation(animationSet);
            view.setVisibility(View.GONE);
        }
        if (commit) {
            saveRound(this.pendingScore);
        }
        this.pendingScore = 0;
    }

    /**
     * Static bridge used by the manual dialogs to save a round directly.
     */
    public static final void addRoundScore(PlayerScoreCard playerScoreCard, int score) {
        playerScoreCard.saveRound(score);
    }

    /**
     * Static bridge giving PendingScoreTimer and the listener classes access to the private
     * binding.
     */
    public static final CellTeamControlsBinding getBinding(PlayerScoreCard playerScoreCard) {
        return playerScoreCard.binding;
    }

    /**
     * Called by PendingScoreTimer.onFinish with commit true, so a countdown that runs out saves
     * the sum.
     */
    public static final void hideControlsFromTimer(PlayerScoreCard playerScoreCard, boolean commit) {
        playerScoreCard.hideControls(commit);
    }

    /**
     * Shows the pending views when instantScore is GONE or INVISIBLE, the states left by
     * bindPlayer and hideControls, then prints the formatted sum. clearAnimation then removes any
     * Animation still attached, including the fill-after fade from hideControls that would
     * otherwise hold them at alpha 0.
     */
    private final void updatePendingText() {
        if (this.binding.instantScore.getVisibility() == View.GONE || this.binding.instantScore.getVisibility() == View.INVISIBLE) {
            for (View view : getRoundViews()) {
                ViewAnimationKt.showWithAnimation(view, android.R.integer.config_shortAnimTime);
            }
        }
        this.binding.instantScore.setText(ButtonSet.Companion.formatPoints(this.pendingScore));
        for (View view : getRoundViews()) {
            view.clearAnimation();
        }
    }

    private static final void onSubmitClick(PlayerScoreCard scoreCard, View view) {
        scoreCard.submitPendingScore();
    }

    private static final void onCloseClick(PlayerScoreCard scoreCard, View view) {
        scoreCard.cancelPendingScore();
    }

    private static final void onChartClick(PlayerScoreCard scoreCard, View view) {
        scoreCard.showChart();
    }

    /**
     * Drops the pending sum: a zero duration ends the state, and commit false skips saving.
     */
    private final void cancelPendingScore() {
        startPendingScore(null, 0L, false);
    }

    /**
     * Data is rebuilt from storage on every request, so the chart includes rounds added since it
     * was last shown.
     */
    private final void showChart() {
        updateChart();
    }
}
