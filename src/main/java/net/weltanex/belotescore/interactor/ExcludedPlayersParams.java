/*
 * Holds the array of player names to leave out of a player listing, for GetPlayersUseCase. The
 * array is stored and returned as given, without copying.
 */
package net.weltanex.belotescore.interactor;

import androidx.annotation.NonNull;

public final class ExcludedPlayersParams {
    @NonNull
    private final String[] playersToExclude;

    public ExcludedPlayersParams(@NonNull String[] playersToExclude) {
        this.playersToExclude = playersToExclude;
    }

    @NonNull
    public String[] getPlayersToExclude() {
        return playersToExclude;
    }
}
