/*
 * Runs a dice-rolling screen with up to four dice inside a modal base activity that acts as its
 * own DiceView. onCreate wires the clicks: the roll label and each die roll every die, close
 * finishes the activity, and the settings icon opens a dice-count dialog. The count lives in
 * sharedPreferences. Confirming the dialog stores the new count and then reapplies visibility,
 * label and faces through updateDiceVisibility, which onCreate also calls with the stored count.
 * DiceActivityInjector fills the public fields, and they need to be set before onCreate.
 */
package net.weltanex.belotescore.ui.activity.dice;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Locale;

import net.weltanex.belotescore.base.AModalBaseActivity;
import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.binding.ActivityDiceBinding;
import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.belotescore.extensions.AppPreferencesKt;
import net.weltanex.belotescore.extensions.GamePreferencesKt;
import net.weltanex.belotescore.ui.custom.Dice;
import net.weltanex.belotescore.ui.custom.DiceCountSelector;
import net.weltanex.universalscoretracker.R;

public final class DiceActivity extends AModalBaseActivity<ActivityDiceBinding, DiceView> implements DiceView {

    /**
     * Receives a launch event with the stored dice count on each roll.
     */
    public GameAnalytics trackingManager;

    public DicePresenter presenter;

    /**
     * Source of the stored dice count and of the keep-screen-on setting read in onCreate.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Neither flag is assigned in this class, so both getters below return false.
     */
    private boolean eventBusEnabled;
    private boolean showHomeButton;
    private Toolbar toolbar;
    /**
     * Four die views in order, first to forth. The array is built on first access and then cached,
     * so that access has to come after the binding exists; a die missing at that moment stays
     * null. The first access happens in updateDiceVisibility, called from onCreate.
     */
    private final Lazy<Dice[]> dices;

    public DiceActivity() {
        dices = LazyKt.lazy(() -> {
            Dice[] diceArray = new Dice[4];
            ActivityDiceBinding first = getBinding();
            diceArray[0] = first == null ? null : first.firstDice;
            ActivityDiceBinding second = getBinding();
            diceArray[1] = second == null ? null : second.secondDice;
            ActivityDiceBinding third = getBinding();
            diceArray[2] = third == null ? null : third.thirdDice;
            ActivityDiceBinding forth = getBinding();
            diceArray[3] = forth == null ? null : forth.forthDice;
            return diceArray;
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return eventBusEnabled;
    }

    @Override
    public boolean shouldShowHomeButton() {
        return showHomeButton;
    }

    @Override
    public DiceView getView() {
        return this;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    public Presenter<DiceView> getBasePresenter() {
        return getPresenter();
    }

    public final DicePresenter getPresenter() {
        return presenter;
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public final GameAnalytics getTrackingManager() {
        return trackingManager;
    }

    @Override
    public ActivityDiceBinding createBinding(LayoutInflater inflater) {
        return ActivityDiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every getBinding result is null-checked, so a missing binding or view only leaves its
        // listener unset.
        View[] views = new View[5];
        ActivityDiceBinding launchBinding = getBinding();
        views[0] = launchBinding == null ? null : launchBinding.launchDice;
        ActivityDiceBinding firstBinding = getBinding();
        views[1] = firstBinding == null ? null : firstBinding.firstDice;
        ActivityDiceBinding secondBinding = getBinding();
        views[2] = secondBinding == null ? null : secondBinding.secondDice;
        ActivityDiceBinding thirdBinding = getBinding();
        views[3] = thirdBinding == null ? null : thirdBinding.thirdDice;
        ActivityDiceBinding forthBinding = getBinding();
        views[4] = forthBinding == null ? null : forthBinding.forthDice;
        // The roll label and all four dice share one listener, so tapping any of them rolls every
        // die.
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this::onRollClick);
            }
        }
        ActivityDiceBinding closeBinding = getBinding();
        if (closeBinding != null) {
            View closeDice = closeBinding.closeDice;
            if (closeDice != null) {
                closeDice.setOnClickListener(this::onCloseClick);
            }
        }
        // Applies the stored count before any roll, and this call also triggers the first access
        // of the lazy dice array.
        updateDiceVisibility(GamePreferencesKt.getDiceCount(getSharedPreferences()));
        ActivityDiceBinding settingsBinding = getBinding();
        if (settingsBinding != null) {
            ImageView diceSettings = settingsBinding.diceSettings;
            if (diceSettings != null) {
                diceSettings.setOnClickListener(this::onDiceCountClick);
            }
        }
        SharedPreferences preferences = getSharedPreferences();
        Resources resources = getResources();
        // Sets or clears the flag so the window matches the current preference.
        if (AppPreferencesKt.isScreenOnEnabled(preferences, resources)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void onRollClick(View view) {
        roll();
    }

    private void onCloseClick(View view) {
        // Finishes after running the reverse activity transition, if one is set.
        supportFinishAfterTransition();
    }

    private void onDiceCountClick(View view) {
        // A new selector is created for each dialog, and the positive button's lambda captures it
        // so the chosen value can be read on confirm.
        DiceCountSelector diceCountSelector = new DiceCountSelector(this);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(diceCountSelector).setTitle(R.string.dice_count)
                .setNegativeButton(getString(android.R.string.cancel), this::onDiceCountCancel)
                .setPositiveButton(getString(android.R.string.ok),
                        (dialogInterface, which) -> onDiceCountConfirm(dialogInterface, which, diceCountSelector))
                .create();
        dialog.show();
    }

    /**
     * Does nothing, because the AlertDialog dismisses itself after a button click; cancel leaves
     * the stored count unchanged.
     */
    private void onDiceCountCancel(DialogInterface dialogInterface, int who) {}

    /**
     * Stores the count before updating the views, so later rolls log the new value. For example,
     * choosing 3 stores 3, shows dice one to three and hides the fourth.
     */
    private void onDiceCountConfirm(DialogInterface dialogInterface, int who, DiceCountSelector diceCountSelector) {
        GamePreferencesKt.setDiceCount(getSharedPreferences(), diceCountSelector.getValue());
        updateDiceVisibility(diceCountSelector.getValue());
    }

    /**
     * The first die is always shown, even for a count of 0. The second to fourth dice appear once
     * the count reaches 2, 3 or 4, so counts above 4 show all four.
     */
    private void updateDiceVisibility(int diceCount) {
        ActivityDiceBinding firstBinding = getBinding();
        FrameLayout firstDice = firstBinding == null ? null : firstBinding.firstDice;
        if (firstDice != null) {
            firstDice.setVisibility(View.VISIBLE);
        }
        ActivityDiceBinding secondBinding = getBinding();
        FrameLayout secondDice = secondBinding == null ? null : secondBinding.secondDice;
        if (secondDice != null) {
            secondDice.setVisibility(diceCount >= 2 ? View.VISIBLE : View.GONE);
        }
        ActivityDiceBinding thirdBinding = getBinding();
        FrameLayout thirdDice = thirdBinding == null ? null : thirdBinding.thirdDice;
        if (thirdDice != null) {
            thirdDice.setVisibility(diceCount >= 3 ? View.VISIBLE : View.GONE);
        }
        ActivityDiceBinding forthBinding = getBinding();
        FrameLayout forthDice = forthBinding == null ? null : forthBinding.forthDice;
        if (forthDice != null) {
            forthDice.setVisibility(diceCount >= 4 ? View.VISIBLE : View.GONE);
        }
        // Resets every die, hidden ones included, to face 6 with 0.0 as the second argument and
        // stops any running animation.
        for (Dice dice : getDices()) {
            if (dice != null) {
                dice.showFace(6, 0.0);
            }
            if (dice != null) {
                dice.clearAnimation();
            }
        }

        ActivityDiceBinding launchBinding = getBinding();
        TextView launchDice = launchBinding == null ? null : launchBinding.launchDice;
        if (launchDice != null) {
            // Picks the plural form for diceCount (under English rules 1 takes the singular form
            // and 3 the plural form), then upper-cases it in the default locale.
            String plural = getResources().getQuantityString(R.plurals.roll_dice, diceCount);
            String uppercasePlural = plural.toUpperCase(Locale.getDefault());
            launchDice.setText(uppercasePlural);
        }
    }

    private Dice[] getDices() {
        return dices.getValue();
    }

    /**
     * Calls roll on each non-null die, then logs the count read from preferences to analytics.
     */
    private void roll() {
        for (Dice dice : getDices()) {
            if (dice != null) {
                dice.roll();
            }
        }
        getTrackingManager().logLaunchDice(GamePreferencesKt.getDiceCount(getSharedPreferences()));
    }
}
