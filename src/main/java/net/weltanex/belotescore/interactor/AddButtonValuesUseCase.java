/*
 * Use case that stores a new button value set. The base UseCase receives the resources and the two
 * schedulers. buildObservable hands the caller's parameter to ButtonValuesService.create, and the
 * Single it returns is the use case's result.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.ButtonValuesService;

/**
 * Adds a button set: the object goes through the service's create call.
 */
public final class AddButtonValuesUseCase extends UseCase<ButtonValues, ButtonValues> {

  private final ButtonValuesService buttonValuesRepository;

  public AddButtonValuesUseCase(@NonNull final Resources resources,
      @NonNull Scheduler executorThread, @NonNull Scheduler uiThread,
      @NonNull ButtonValuesService buttonValuesRepository) {
    super(resources, executorThread, uiThread);
    this.buttonValuesRepository = buttonValuesRepository;
  }

  /**
   * The service's Single is returned as is; the parameter is neither checked nor changed here.
   */
  @Override protected Single<ButtonValues> buildObservable(@NonNull ButtonValues parameter) {
    return buttonValuesRepository.create(parameter);
  }
}
