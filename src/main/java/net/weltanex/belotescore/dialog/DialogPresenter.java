/*
 * Contract for showing progress, dismissing it and reporting a failure. It also has static helpers
 * that fill in omitted arguments and then delegate to an implementation.
 */
package net.weltanex.belotescore.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DialogPresenter {
    void showFailure(String errorMessage, Function0<Unit> onOkClicked, DialogCloseListener closeListener);

    void dismissDialog(String validationText);

    void showProgress(String message);

    // Entry points for callers that leave the optional arguments out; the mask marks the omitted ones.
    final class DefaultImpls {
        /**
         * Bit 2 of the mask replaces onOkClicked with null and bit 4 replaces closeListener. For
         * example, mask 6 keeps errorMessage and passes null for both. A non-null superCall
         * throws.
         */
        public static void showFailureDefault(DialogPresenter presenter, String errorMessage, Function0<Unit> onOkClicked, DialogCloseListener closeListener, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFailure");
            }
            presenter.showFailure(errorMessage, (defaultsMask & 2) != 0 ? null : onOkClicked, (defaultsMask & 4) != 0 ? null : closeListener);
        }

        public static void showProgressDefault(DialogPresenter presenter, String message, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onStart");
            }
            // Bit 1 replaces the message with null, so mask 1 shows progress with no message.
            presenter.showProgress((defaultsMask & 1) != 0 ? null : message);
        }
    }
}
