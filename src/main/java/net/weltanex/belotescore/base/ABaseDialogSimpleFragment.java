/*
 * Dialog base with no presenter: returning null makes the base skip every presenter call, and the
 * fragment itself serves as the SimpleView.
 */
package net.weltanex.belotescore.base;

import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.base.view.SimpleView;

public abstract class ABaseDialogSimpleFragment<B extends ViewBinding> extends ABaseDialogFragment<B, SimpleView> implements SimpleView {

    @Override
    public Presenter<SimpleView> getPresenter() {
        return null;
    }

    @Override
    public SimpleView getViewInterface() {
        return this;
    }

}
