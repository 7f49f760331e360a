/*
 * Holds typed references to the views of the activity_dice layout: a LinearLayoutCompat root, a
 * close view, a settings image, a launch text view and four Dice widgets. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each required view by id and either
 * builds the holder or throws, naming the first id it could not find. Every field is set once in
 * the private constructor and never changes afterwards.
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
import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.ui.custom.Dice;
import net.weltanex.universalscoretracker.R;

public final class ActivityDiceBinding implements ViewBinding {

    /**
     * Returned by getRoot as a LinearLayoutCompat, so callers need no cast; bind supplies this
     * type by casting the view it receives.
     */
    private final LinearLayoutCompat rootView;

    public final View closeDice;

    public final AppCompatImageView diceSettings;

    public final Dice firstDice;

    /**
     * Filled from the forth_dice id. In the constructor it comes right after firstDice and before
     * launchDice and secondDice, so arguments must follow the constructor's order, not the dice
     * numbering.
     */
    public final Dice forthDice;

    public final AppCompatTextView launchDice;

    public final Dice secondDice;

    public final Dice thirdDice;

    private ActivityDiceBinding(
            LinearLayoutCompat rootView,
            View closeDice,
            AppCompatImageView diceSettings,
            Dice firstDice,
            Dice forthDice,
            AppCompatTextView launchDice,
            Dice secondDice,
            Dice thirdDice
    ) {
        this.rootView = rootView;
        this.closeDice = closeDice;
        this.diceSettings = diceSettings;
        this.firstDice = firstDice;
        this.forthDice = forthDice;
        this.launchDice = launchDice;
        this.secondDice = secondDice;
        this.thirdDice = thirdDice;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent, while parent still supplies layout parameters. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_dice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiceBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id of the view
        // that was not found. Lookups run in the order shown, so only the first missing view is
        // reported.
        int id;
        missingId:
        {
            id = R.id.close_dice;
            View closeDice = rootView.findViewById(id);
            if (closeDice == null) {
                break missingId;
            }

            id = R.id.dice_settings;
            AppCompatImageView diceSettings = rootView.findViewById(id);
            if (diceSettings == null) {
                break missingId;
            }

            id = R.id.first_dice;
            Dice firstDice = rootView.findViewById(id);
            if (firstDice == null) {
                break missingId;
            }

            id = R.id.forth_dice;
            Dice forthDice = rootView.findViewById(id);
            if (forthDice == null) {
                break missingId;
            }

            id = R.id.launch_dice;
            AppCompatTextView launchDice = rootView.findViewById(id);
            if (launchDice == null) {
                break missingId;
            }

            id = R.id.second_dice;
            Dice secondDice = rootView.findViewById(id);
            if (secondDice == null) {
                break missingId;
            }

            id = R.id.third_dice;
            Dice thirdDice = rootView.findViewById(id);
            if (thirdDice == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat; any other root type
            // fails here with a ClassCastException instead of the missing-view exception.
            return new ActivityDiceBinding((LinearLayoutCompat) rootView, closeDice, diceSettings,
                    firstDice, forthDice, launchDice, secondDice, thirdDice);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry,
        // ending in id/launch_dice when that view is absent, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
