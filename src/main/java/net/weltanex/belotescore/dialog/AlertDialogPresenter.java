/*
 * Shows the Android dialogs for one screen: a progress dialog with a large spinner, and an error
 * dialog with an OK button. showProgress stores its dialog in the dialog field. Both dismissDialog
 * and showFailure dismiss that stored dialog, so the expected order is showProgress, then either
 * dismissDialog or showFailure. The cancelable flag applies to both kinds of dialog, and the
 * showProgress flag can switch progress dialogs off completely.
 */
package net.weltanex.belotescore.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.weltanex.universalscoretracker.R;

public final class AlertDialogPresenter implements DialogPresenter {
    private final boolean cancelable;
    /**
     * When false, showProgress does nothing, so no progress dialog is ever stored and
     * dismissDialog has nothing to close.
     */
    private final boolean showProgress;
    private final Activity activity;

    /**
     * Progress dialog from the latest showProgress call; it is null until one is built and is not
     * cleared after it is dismissed.
     */
    private AlertDialog dialog;
    /**
     * Error dialog from the latest showFailure call; no method in this class dismisses it.
     */
    private AlertDialog failureDialog;

    public AlertDialogPresenter(Activity activity, boolean cancelable, boolean showProgress) {
        this.activity = activity;
        this.cancelable = cancelable;
        this.showProgress = showProgress;
    }

    /**
     * OK button handler. It ignores the dialog and button arguments and runs the callback only
     * when one was given; with a null callback, OK just closes the dialog.
     */
    private static void onDialogOk(Function0<Unit> onOkClicked, DialogInterface dialogInterface, int which) {
        if (onOkClicked != null) {
            onOkClicked.invoke();
        }
    }

    @Override
    public void showFailure(String errorMessage, Function0<Unit> onOkClicked, DialogCloseListener dialogCloseListener) {
        // Closes any progress dialog first, so the spinner does not stay on screen behind the
        // error.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        Activity activity = this.activity;
        // Skips the error dialog when the activity is finishing, because attaching a new dialog
        // window to a closing screen fails.
        if (activity != null && !this.getActivity().isFinishing()) {
            this.failureDialog = (new AlertDialog.Builder(activity)).setMessage(errorMessage).setPositiveButton(android.R.string.ok, ((DialogInterface dialogInterface, int which) -> onDialogOk(onOkClicked, dialogInterface, which))).setCancelable(this.cancelable).create();
            if (this.failureDialog != null) {
                this.failureDialog.show();
            }
        }
    }

    /**
     * Closes only the progress dialog and leaves any error dialog open. It does nothing if no
     * progress dialog was ever shown.
     */
    @Override
    public void dismissDialog(String message) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void showProgress(String message) {
        if (this.showProgress) {
            Activity activity = this.activity;
            if (activity != null) {
                // Builds a dialog with the transparent dialog theme, using a large ProgressBar as
                // its view and the message as its text.
                this.dialog = (new AlertDialog.Builder(activity, R.style.Theme_Score_Transparent_AlertDialogStyle)).setView(new ProgressBar(this.getActivity(), null, android.R.attr.progressBarStyleLarge)).setMessage(message).setCancelable(this.cancelable).create();
                if (this.dialog != null) {
                    this.dialog.show();
                }
            }
        }
    }

    public final Activity getActivity() {
        return this.activity;
    }

    // Default-arguments constructor: when bit 4 of the mask is set, showProgress falls back to true.
    public AlertDialogPresenter(Activity activity, boolean cancelable, boolean showProgress, int mask, DefaultConstructorMarker marker) {
        this(activity, cancelable, (mask & 4) != 0 ? true : showProgress);
    }
}
