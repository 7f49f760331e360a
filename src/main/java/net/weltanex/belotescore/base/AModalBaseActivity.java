package net.weltanex.belotescore.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public abstract class AModalBaseActivity<B extends ViewBinding, V extends BaseView> extends ABaseActivity<B, V> {


    @Override
    public void supportFinishAfterTransition() {
        // The close animation runs after super on both exit paths, supportFinishAfterTransition and finish.
        super.supportFinishAfterTransition();
        applyCloseAnimation();
    }


    @Override
    public void finish() {
        super.finish();
        applyCloseAnimation();
    }

    private void applyCloseAnimation() {
        // Keeps the underlying screen in place while this one slides down.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }


    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both action bar calls are skipped when there is no action bar.
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(shouldShowHomeButton());
        }

        ab = getSupportActionBar();
        if (ab != null) {
            // ic_action_close_24px is passed whenever an action bar exists, whatever
            // shouldShowHomeButton() returns.
            ab.setHomeAsUpIndicator(R.drawable.ic_action_close_24px);
        }
    }

    /**
     * Defines if the activity should provide a back button to return to the view  that invoked this instance
     *
     * @return true if the back button should be showned, else false
     */
    public abstract boolean shouldShowHomeButton();
}
