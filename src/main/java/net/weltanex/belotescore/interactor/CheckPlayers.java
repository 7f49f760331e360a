/*
 * Use case typed to take a Boolean and emit a list of players, run through the base class's
 * executeWith scheduling.
 */
package net.weltanex.belotescore.interactor;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.interactor.base.UseCase;

public final class CheckPlayers extends UseCase<List<? extends Player>, Boolean> {

    protected CheckPlayers() {
        super(null, null, null);
    }

    protected Single buildObservable(Boolean parameter) {
        throw new AbstractMethodError();
    }
}
