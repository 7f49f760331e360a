/*
 * Base fragment that builds a stepper form from hooks a subclass fills in: step titles, button
 * labels, icons, actions and the view for each step. onAttach stores the host
 * GameManagementActivity and onDetach clears it. initForm, run from onActivityCreated, needs both
 * that activity and the stepper layout, and does nothing when either is missing. An anonymous
 * listener routes the form's four callbacks to the abstract hooks onStepOpened, onStepClosed,
 * onFormSubmitted and createStepView. On every resume the layout calls run again, and a pending
 * game id held by the activity is handed to onGameIdReceived.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ernestoyaquello.verticalstepperform.VerticalStepperFormLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.binding.FragmentNewGameBinding;
import net.weltanex.belotescore.ui.activity.AbstractGameManagementActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;

public abstract class AbstractNewGameFragment extends ABaseFragment<FragmentNewGameBinding, NewGameView> implements NewGameView {
    /**
     * Set from outside through ScoreAppInjector and read here only through getScoreApp.
     */
    public ScoreApp scoreApp;
    /**
     * Holds the attach context cast to the activity type; it is non-null only between onAttach and
     * onDetach.
     */
    private GameManagementActivity gameActivity;

    /**
     * Throws UninitializedPropertyAccessException when scoreApp has not been injected, so
     * initForm, which resolves two colors against it, fails before injection; the trailing throw
     * is not reached because the call before it always throws.
     */
    public final ScoreApp getScoreApp() {
        ScoreApp scoreApp = this.scoreApp;
        if (scoreApp != null) {
            return scoreApp;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scoreApp");
        throw null;
    }

    /**
     * The four array hooks are passed together to the form builder in initForm; NewGameFragment
     * returns two titles and two labels, one per step.
     */
    protected abstract String[] getButtonLabels();

    protected final GameManagementActivity getGameActivity() {
        return this.gameActivity;
    }

    protected abstract Function0<Unit>[] getStepActions();

    protected abstract Integer[] getStepIcons();

    protected abstract String[] getStepTitles();

    protected abstract VerticalStepperFormLayout getStepperLayout();

    /**
     * Bit 0 of the mask forces shouldReset to false whatever it holds. Any non-null marker
     * throws instead of calling initForm.
     */
    public static /* synthetic */ void initFormWithDefaults(AbstractNewGameFragment fragment, boolean shouldReset, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initForm");
        }
        if ((mask & 1) != 0) {
            shouldReset = false;
        }
        fragment.initForm(shouldReset);
    }

    /**
     * Builds the form only when the stepper layout and the host activity both exist, so before the
     * view is bound or after detach the call has no effect; only shouldReset true calls e() on the
     * layout before building.
     */
    protected final void initForm(boolean shouldReset) {
        // Each callback forwards its step number to one abstract hook, so subclasses implement
        // only those hooks.
        com.ernestoyaquello.verticalstepperform.f.a formEventsListener = new com.ernestoyaquello.verticalstepperform.f.a() {
            @Override
            public void c(int stepNumber) {
                AbstractNewGameFragment.this.onStepOpened(stepNumber);
            }

            @Override
            public void d(int stepNumber) {
                AbstractNewGameFragment.this.onStepClosed(stepNumber);
            }

            @Override
            public void a() {
                AbstractNewGameFragment.this.onFormSubmitted();
            }

            @Override
            public View b(int stepNumber) {
                return AbstractNewGameFragment.this.createStepView(stepNumber);
            }
        };
        VerticalStepperFormLayout stepperLayout = getStepperLayout();
        if (stepperLayout != null) {
            GameManagementActivity gameActivity = getGameActivity();
            if (gameActivity != null) {
                if (shouldReset) {
                    stepperLayout.e();
                }

                // Two colors are resolved through the ScoreApp context and two through the
                // activity, then chained onto the builder, which ends with m(); if scoreApp is
                // unset, getScoreApp throws here.
                VerticalStepperFormLayout.a.a.a(stepperLayout, getStepTitles(), getButtonLabels(),
                        formEventsListener,
                        gameActivity
                        , getStepIcons(), getStepActions())
                        .n(
                                ContextCompat.getColor(getScoreApp(),
                                        net.weltanex.universalscoretracker.R.color.colorPrimary))
                        .o(ContextCompat.getColor(getScoreApp(),
                                net.weltanex.universalscoretracker.R.color.colorPrimaryDark))
                        .a(ContextCompat.getColor(gameActivity
                                , net.weltanex.universalscoretracker.R.color.colorSecondary))
                        .b(ContextCompat.getColor(gameActivity
                                , net.weltanex.universalscoretracker.R.color.colorSecondaryLight))
                        .m();
            }
        }
    }

    protected abstract View createStepView(int stepNumber);

    protected abstract void onFormSubmitted();

    protected abstract void onGameIdReceived(long gameId);

    protected abstract void onStepClosed(int stepNumber);

    protected abstract void onStepOpened(int stepNumber);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Mask 1 has bit 0 set, so initFormWithDefaults replaces the passed false with false and
        // calls initForm(false), building the form without a reset.
        initFormWithDefaults(this, false, 1, null);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that is not a GameManagementActivity fails attachment with a RuntimeException, so
        // getGameActivity is non-null whenever the fragment is attached.
        if (context instanceof GameManagementActivity) {
            this.gameActivity = (GameManagementActivity) context;
            return;
        }
        throw new RuntimeException(context + " must implement GameManagementActivity");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that initForm and onResume skip their activity-dependent work after detach.
        this.gameActivity = null;
    }

    @Override
    public void onResume() {
        long gameId;
        super.onResume();
        // q() and then i(0, false) run on the layout, each only when getStepperLayout returns
        // non-null.
        VerticalStepperFormLayout stepperLayout = getStepperLayout();
        if (stepperLayout != null) {
            stepperLayout.q();
        }
        VerticalStepperFormLayout stepperLayout2 = getStepperLayout();
        if (stepperLayout2 != null) {
            stepperLayout2.i(0, false);
        }
        // Without an activity the id is -1, which the check below rejects.
        AbstractGameManagementActivity eventsListener = this.gameActivity;
        if (eventsListener == null) {
            gameId = -1;
        } else {
            gameId = eventsListener.consumePendingGameId();
        }
        // Only non-negative ids reach onGameIdReceived, so id 0 is delivered while -1 is not.
        if (gameId >= 0) {
            onGameIdReceived(gameId);
        }
    }
}
