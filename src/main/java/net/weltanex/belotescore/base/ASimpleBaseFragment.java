/*
 * Lets a fragment serve as its own SimpleView contract with no presenter.
 */
package net.weltanex.belotescore.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.base.view.SimpleView;

public abstract class ASimpleBaseFragment<B extends ViewBinding> extends ABaseFragment<B, SimpleView> implements SimpleView {

    @Nullable
    @Override
    public net.weltanex.belotescore.base.Presenter<SimpleView> getPresenter() {
        // With null here, ABaseFragment skips every presenter call in onCreate, onPause, onResume
        // and onDestroy.
        return null;
    }

    @NonNull
    @Override
    public SimpleView getViewContract() {
        return this;
    }
}
