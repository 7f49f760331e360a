/*
 * Marker type with no methods, passed to DialogPresenter.showFailure.
 */
package net.weltanex.belotescore.dialog;

public interface DialogCloseListener {
}
