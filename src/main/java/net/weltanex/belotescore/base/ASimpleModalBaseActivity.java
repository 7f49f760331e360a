/*
 * The modal counterpart of ASimpleBaseActivity: this activity is its own SimpleView and has no
 * presenter, and it keeps AModalBaseActivity's close icon and animation.
 */
package net.weltanex.belotescore.base;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.base.view.SimpleView;

public abstract class ASimpleModalBaseActivity<B extends ViewBinding> extends AModalBaseActivity<B, SimpleView>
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
