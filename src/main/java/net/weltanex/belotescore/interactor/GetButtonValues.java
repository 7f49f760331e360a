package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.ButtonValuesService;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the button values for one input method; -1 loads them all.
 */
public final class GetButtonValues extends UseCase {

    private final ButtonValuesService buttonValuesRepository;

    public GetButtonValues(@NotNull Resources resources, @NotNull Scheduler executorThread, @NotNull Scheduler uiThread, @NotNull ButtonValuesService buttonValuesRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(buttonValuesRepository, "buttonValuesRepository");
        this.buttonValuesRepository = buttonValuesRepository;
    }

    @Override
    public Single buildObservable(Object parameter) {
        // The parameter must be a Number, and it is narrowed to int. A long above the int range
        // wraps.
        return getButtonValues(((Number)parameter).intValue());
    }

    @NotNull
    protected Single<List<ButtonValues>> getButtonValues(int inputMethod) {
        return buttonValuesRepository.getButtonValues(inputMethod);
    }
}
