/*
 * Builds the score-adjustment keypad for one cell. The constructor picks one of five generated
 * layouts from the button set, the screen's smallest width, the orientation and the player count,
 * inflates it into this ConstraintLayout and keeps the binding for the view's whole lifetime. The
 * getters map each button role to the text view of whichever layout was chosen. They return null
 * when that layout lacks the role, so callers must null-check before wiring listeners. A non-zero
 * bonus always yields the manual layout, which offers only the manual plus and minus roles, and
 * the four counter layouts cover every other case.
 */
package net.weltanex.belotescore.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.weltanex.belotescore.binding.ManualHorizontalControlsBinding;
import net.weltanex.belotescore.binding.CellTeamControlsThreeThreeHorizontalBinding;
import net.weltanex.belotescore.binding.CellTeamControlsThreeThreeVerticalBinding;
import net.weltanex.belotescore.binding.CellTeamControlsTwoTwoHorizontalBinding;
import net.weltanex.belotescore.binding.CellTeamControlsTwoTwoVerticalBinding;
import net.weltanex.belotescore.binding.SquareBadgeBinding;
import net.weltanex.belotescore.binding.SquareCaptionBinding;
import net.weltanex.belotescore.binding.SquareCounterBinding;
import net.weltanex.belotescore.binding.SquareIconBinding;
import net.weltanex.belotescore.binding.SquareLabelBinding;
import net.weltanex.belotescore.binding.SquareValueBinding;
import net.weltanex.belotescore.extensions.DisplayMetricsKt;
import net.weltanex.belotescore.buttons.ButtonSet;

/**
 * Suppressed because the only constructor takes extra arguments, so this view can be created from
 * code but not inflated from XML.
 */
@SuppressLint("ViewConstructor")
public final class ButtonsLayout extends ConstraintLayout {
    /**
     * Holds one of five binding types, and each getter tells them apart with instanceof.
     */
    @NotNull
    private final ViewBinding binding;
    @NotNull
    private final ButtonSet buttonsValues;

    public ButtonsLayout(int playerCount, @NotNull ButtonSet buttonsValues, @NotNull Context context) {
        super(context);
        // Must be assigned before inflateBinding runs, because that method reads getBonus() from
        // it.
        this.buttonsValues = buttonsValues;
        this.binding = this.inflateBinding(playerCount);
    }

    // A smallest width below 600 dp is treated as a phone.
    private final ViewBinding inflateBinding(int playerCount) {
        // Traced with bonus 0 on a phone in portrait: 1 player gives three-three vertical, 2 gives
        // three-three horizontal, 3 gives two-two horizontal and 4 or more gives two-two vertical.
        // In landscape at any width, 1 or 2 give three-three horizontal, 3 gives two-two vertical
        // and any other count gives two-two horizontal.
        ViewBinding inflated;
        if (this.buttonsValues.getBonus() == 0) {
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            if (DisplayMetricsKt.getSmallestScreenDp(displayMetrics) < 600.0F) {
                if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                    switch (playerCount) {
                        case 1:
                        case 2:
                            inflated = CellTeamControlsThreeThreeHorizontalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                            break;
                        case 3:
                            inflated = CellTeamControlsTwoTwoVerticalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                            break;
                        default:
                            inflated = CellTeamControlsTwoTwoHorizontalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                            break;
                    }
                } else if (playerCount != 1) {
                    if (playerCount != 2) {
                        if (playerCount != 3) {
                            inflated = CellTeamControlsTwoTwoVerticalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                        } else {
                            inflated = CellTeamControlsTwoTwoHorizontalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                        }
                    } else {
                        inflated = CellTeamControlsThreeThreeHorizontalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                    }
                } else {
                    inflated = CellTeamControlsThreeThreeVerticalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                }
            } else if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                switch (playerCount) {
                    case 1:
                    case 2:
                        inflated = CellTeamControlsThreeThreeHorizontalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                        break;
                    case 3:
                        inflated = CellTeamControlsTwoTwoVerticalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                        break;
                    default:
                        inflated = CellTeamControlsTwoTwoHorizontalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                        break;
                }
            } else {
                // On wide portrait screens, 1 and 4 players get the three-three vertical grid and
                // 2, 3, 5 and 6 get the horizontal one. Any other count, such as 0 or 7, falls to
                // two-two vertical.
                switch (playerCount) {
                    case 1:
                    case 4:
                        inflated = CellTeamControlsThreeThreeVerticalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        inflated = CellTeamControlsThreeThreeHorizontalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                        break;
                    default:
                        inflated = CellTeamControlsTwoTwoVerticalBinding.inflate(LayoutInflater.from(this.getContext()), this);
                        break;
                }
            }
        } else {
            // A non-zero bonus, positive or negative, selects manual entry whatever the screen
            // size or player count.
            inflated = ManualHorizontalControlsBinding.inflate(LayoutInflater.from(this.getContext()), this);
        }

        // Set after inflation so the keypad fills whatever container it is added to.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return inflated;
    }

    @Nullable
    public final AppCompatTextView getManualMinus() {
        ViewBinding current = this.binding;
        // Non-null only for the manual layout, because the counter layouts have no manual buttons.
        return current instanceof ManualHorizontalControlsBinding ? ((ManualHorizontalControlsBinding) current).manualMinus.textView : null;
    }

    @Nullable
    public final AppCompatTextView getManualPlus() {
        ViewBinding current = this.binding;
        // Reads manualPlus.label, while getManualMinus reads manualMinus.textView, because the two
        // buttons expose their text views under different field names.
        return current != null && current instanceof ManualHorizontalControlsBinding ? ((ManualHorizontalControlsBinding) current).manualPlus.label : null;
    }

    @Nullable
    public final AppCompatTextView getMinus1() {
        ViewBinding current = this.binding;
        SquareIconBinding button;
        // Each of the four counter layouts declares a minusOne of the same included type, so the
        // chain only finds the owning binding, and the manual layout falls through to null.
        if (current instanceof CellTeamControlsThreeThreeVerticalBinding) {
            button = ((CellTeamControlsThreeThreeVerticalBinding) current).minusOne;
        } else if (current instanceof CellTeamControlsThreeThreeHorizontalBinding) {
            button = ((CellTeamControlsThreeThreeHorizontalBinding) current).minusOne;
        } else if (current instanceof CellTeamControlsTwoTwoVerticalBinding) {
            button = ((CellTeamControlsTwoTwoVerticalBinding) current).minusOne;
        } else {
            if (!(current instanceof CellTeamControlsTwoTwoHorizontalBinding)) {
                return null;
            }

            button = ((CellTeamControlsTwoTwoHorizontalBinding) current).minusOne;
        }

        // button is always set here, because the only branch that leaves it unset has already
        // returned.
        return button.text;
    }

    @Nullable
    public final AppCompatTextView getMinus10() {
        ViewBinding current = this.binding;
        SquareLabelBinding button;
        // Same dispatch as getMinus1, applied to the minusTen button.
        if (current instanceof CellTeamControlsThreeThreeVerticalBinding) {
            button = ((CellTeamControlsThreeThreeVerticalBinding) current).minusTen;
        } else if (current instanceof CellTeamControlsThreeThreeHorizontalBinding) {
            button = ((CellTeamControlsThreeThreeHorizontalBinding) current).minusTen;
        } else if (current instanceof CellTeamControlsTwoTwoVerticalBinding) {
            button = ((CellTeamControlsTwoTwoVerticalBinding) current).minusTen;
        } else {
            if (!(current instanceof CellTeamControlsTwoTwoHorizontalBinding)) {
                return null;
            }

            button = ((CellTeamControlsTwoTwoHorizontalBinding) current).minusTen;
        }

        return button.text;
    }

    @Nullable
    public final AppCompatTextView getMinus5() {
        ViewBinding current = this.binding;
        SquareBadgeBinding button;
        // Only the two three-three layouts reach the return below.
        if (current instanceof CellTeamControlsThreeThreeVerticalBinding) {
            button = ((CellTeamControlsThreeThreeVerticalBinding) current).minusFive;
        } else if (current instanceof CellTeamControlsThreeThreeHorizontalBinding) {
            button = ((CellTeamControlsThreeThreeHorizontalBinding) current).minusFive;
        } else {
            // The two-by-two layouts have no five-point buttons.
            return null;
        }

        return button.text;
    }

    @Nullable
    public final AppCompatTextView getPlus1() {
        ViewBinding current = this.binding;
        SquareValueBinding button;
        if (current instanceof CellTeamControlsThreeThreeVerticalBinding) {
            button = ((CellTeamControlsThreeThreeVerticalBinding) current).plusOne;
        } else if (current instanceof CellTeamControlsThreeThreeHorizontalBinding) {
            button = ((CellTeamControlsThreeThreeHorizontalBinding) current).plusOne;
        } else if (current instanceof CellTeamControlsTwoTwoVerticalBinding) {
            button = ((CellTeamControlsTwoTwoVerticalBinding) current).plusOne;
        } else {
            if (!(current instanceof CellTeamControlsTwoTwoHorizontalBinding)) {
                return null;
            }

            button = ((CellTeamControlsTwoTwoHorizontalBinding) current).plusOne;
        }

        return button.text;
    }

    @Nullable
    public final AppCompatTextView getPlus10() {
        ViewBinding current = this.binding;
        SquareCounterBinding button;
        // Same dispatch as getPlus1, applied to the plusTen button.
        if (current instanceof CellTeamControlsThreeThreeVerticalBinding) {
            button = ((CellTeamControlsThreeThreeVerticalBinding) current).plusTen;
        } else if (current instanceof CellTeamControlsThreeThreeHorizontalBinding) {
            button = ((CellTeamControlsThreeThreeHorizontalBinding) current).plusTen;
        } else if (current instanceof CellTeamControlsTwoTwoVerticalBinding) {
            button = ((CellTeamControlsTwoTwoVerticalBinding) current).plusTen;
        } else {
            if (!(current instanceof CellTeamControlsTwoTwoHorizontalBinding)) {
                return null;
            }

            button = ((CellTeamControlsTwoTwoHorizontalBinding) current).plusTen;
        }

        return button.text;
    }

    @Nullable
    public final AppCompatTextView getPlus5() {
        ViewBinding current = this.binding;
        SquareCaptionBinding button;
        // Mirrors getMinus5, giving null for the two-two and manual layouts.
        if (current instanceof CellTeamControlsThreeThreeVerticalBinding) {
            button = ((CellTeamControlsThreeThreeVerticalBinding) current).plusFive;
        } else if (current instanceof CellTeamControlsThreeThreeHorizontalBinding) {
            button = ((CellTeamControlsThreeThreeHorizontalBinding) current).plusFive;
        } else {
            // The two-by-two layouts have no five-point buttons.
            return null;
        }

        return button.text;
    }
}
