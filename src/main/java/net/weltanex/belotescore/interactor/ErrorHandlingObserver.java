/*
 * Base SingleObserver that pairs a use-case result with dialog feedback. On success it asks the
 * DialogPresenter to dismiss with the success message, then calls handleSuccess. On error it shows
 * the failure dialog, passes the throwable to a.b, then calls onFailure. Each dialog step is
 * skipped when its suppress flag is set or no presenter was given, while the subclass callbacks
 * always run.
 */
package net.weltanex.belotescore.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

import h.a.b.a.b.a;

import net.weltanex.belotescore.dialog.DialogPresenter;

public abstract class ErrorHandlingObserver<T> implements SingleObserver<T> {

    /**
     * May be null. Both dialog calls check it first, so a null presenter leaves only the subclass
     * callbacks.
     */
    private final DialogPresenter errorHandler;
    private final boolean suppressErrorMessage;
    private final boolean suppressSuccessMessage;
    private final String successMessage;
    private final String errorMessage;

    public ErrorHandlingObserver(@Nullable DialogPresenter errorHandler, @NonNull final String errorMessage,
                                 @Nullable final String successMessage, boolean suppressSuccessMessage, boolean suppressErrorMessage) {
        this.errorHandler = errorHandler;
        this.errorMessage = errorMessage;
        this.successMessage = successMessage;
        this.suppressSuccessMessage = suppressSuccessMessage;
        this.suppressErrorMessage = suppressErrorMessage;
    }

    /**
     * Kotlin-style default constructor: the mask marks defaulted arguments, whose defaults (no
     * success message, neither dialog suppressed) are the values passed with it.
     */
    public ErrorHandlingObserver(@Nullable DialogPresenter errorHandler, @NonNull final String errorMessage, @Nullable final String successMessage,
                                 boolean suppressSuccessMessage, boolean suppressErrorMessage, int defaultsMask, Object marker) {
        this(errorHandler, errorMessage, successMessage, suppressSuccessMessage, suppressErrorMessage);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onSuccess(@NonNull T t) {
        if (!suppressSuccessMessage && errorHandler != null) {
            // successMessage may be null, since the constructor allows it, and is passed on as it
            // is.
            errorHandler.dismissDialog(successMessage);
        }
        handleSuccess(t);
    }

    public abstract void onFailure(Throwable e);

    public abstract Unit handleSuccess(@NonNull T t);

    @Override
    public void onError(@NonNull Throwable e) {
        if (!suppressErrorMessage && errorHandler != null) {
            DialogPresenter.DefaultImpls.showFailureDefault(errorHandler, errorMessage, null, null, 6, null);
        }
        // This runs whether or not a dialog was shown, and before onFailure, so the subclass
        // callback always comes last.
        a.b(e);
        onFailure(e);
    }
}
