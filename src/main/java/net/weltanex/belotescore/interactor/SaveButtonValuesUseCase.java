/*
 * Saves a ButtonValues object as given through ButtonValuesService.update and emits the service's
 * result. Unlike ResetButtonValuesUseCase, it changes no field first, so the active value the
 * caller set is the one stored.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.ButtonValuesService;

public final class SaveButtonValuesUseCase extends UseCase<ButtonValues, ButtonValues> {

    private final ButtonValuesService buttonValuesRepository;

    public SaveButtonValuesUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread, @NonNull Scheduler uiThread, @NonNull ButtonValuesService buttonValuesRepository) {
        super(resources, executorThread, uiThread);
        this.buttonValuesRepository = buttonValuesRepository;
    }

    @Override
    protected Single<ButtonValues> buildObservable(@NonNull ButtonValues parameter) {
        return buttonValuesRepository.update(parameter);
    }
}
