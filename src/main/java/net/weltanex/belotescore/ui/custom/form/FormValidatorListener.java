/*
 * Callback a form uses to report, as a single flag, whether its current input is acceptable.
 */
package net.weltanex.belotescore.ui.custom.form;

public interface FormValidatorListener {
    void onValidityChanged(boolean isValid);
}
