/*
 * Binds the custom_dice layout to six views, dice_one through dice_six, each held as a plain View.
 * inflate adds the layout to a required parent and binds from that parent, which becomes the root.
 * bind looks up the six ids and throws naming the first one missing.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class CustomDiceBinding implements ViewBinding {

    private final View rootView;

    /**
     * All six are typed as View, so the lookups accept any view class and callers get only View
     * methods. Field order runs five, four, one, six, three, two, matching the constructor.
     */
    public final View diceFive;

    public final View diceFour;

    public final View diceOne;

    public final View diceSix;

    public final View diceThree;

    public final View diceTwo;

    private CustomDiceBinding(
            View rootView,
            View diceFive,
            View diceFour,
            View diceOne,
            View diceSix,
            View diceThree,
            View diceTwo
    ) {
        this.rootView = rootView;
        this.diceFive = diceFive;
        this.diceFour = diceFour;
        this.diceOne = diceOne;
        this.diceSix = diceSix;
        this.diceThree = diceThree;
        this.diceTwo = diceTwo;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDiceBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // Fails fast with the message parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The content is attached into parent, so bind must search from parent rather than from a
        // separate layout root.
        inflater.inflate(R.layout.custom_dice, parent);
        return bind(parent);
    }

    @NonNull
    public static CustomDiceBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order five, four, one, six, three, two. With dice_one and
        // dice_two both missing, the exception names dice_one.
        missingId:
        {
            id = R.id.dice_five;
            View diceFive = rootView.findViewById(id);
            if (diceFive == null) {
                break missingId;
            }

            id = R.id.dice_four;
            View diceFour = rootView.findViewById(id);
            if (diceFour == null) {
                break missingId;
            }

            id = R.id.dice_one;
            View diceOne = rootView.findViewById(id);
            if (diceOne == null) {
                break missingId;
            }

            id = R.id.dice_six;
            View diceSix = rootView.findViewById(id);
            if (diceSix == null) {
                break missingId;
            }

            id = R.id.dice_three;
            View diceThree = rootView.findViewById(id);
            if (diceThree == null) {
                break missingId;
            }

            id = R.id.dice_two;
            View diceTwo = rootView.findViewById(id);
            if (diceTwo == null) {
                break missingId;
            }

            // There is no cast: the root stays a View, so this succeeds for any parent type.
            return new CustomDiceBinding(rootView, diceFive, diceFour, diceOne, diceSix, diceThree,
                    diceTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
