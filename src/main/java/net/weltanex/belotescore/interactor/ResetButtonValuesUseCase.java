/*
 * Sets the active field of the given ButtonValues to 0 and saves it through
 * ButtonValuesService.update. It emits whatever the service returns.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.ButtonValuesService;

public final class ResetButtonValuesUseCase extends UseCase<ButtonValues, ButtonValues> {

    private final ButtonValuesService buttonValuesRepository;

    public ResetButtonValuesUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                                    @NonNull Scheduler uiThread, @NonNull ButtonValuesService buttonValuesRepository) {
        super(resources, executorThread, uiThread);
        this.buttonValuesRepository = buttonValuesRepository;
    }

    @Override
    protected Single<ButtonValues> buildObservable(@NonNull ButtonValues parameter) {
        // This write changes the caller's object before the save runs, so active stays 0 in memory
        // even if the update fails.
        parameter.setActive(0);
        return buttonValuesRepository.update(parameter);
    }
}
