/*
 * Lets an activity act as its own SimpleView with no presenter: getView returns this activity, and
 * getPresenter always returns null.
 */
package net.weltanex.belotescore.base;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.base.view.SimpleView;

public abstract class ASimpleBaseActivity<B extends ViewBinding> extends ABaseActivity<B, SimpleView>
        implements SimpleView {

    @Nullable
    @Override
    public SimpleView getView() {
        return this;
    }

    @Nullable
    @Override
    public Presenter<SimpleView> getPresenter() {
        return null;
    }
}
