/*
 * Holds the search text and the names to exclude for FindPlayersUseCase. Both are kept exactly as
 * given, and the array is shared with the caller, not copied.
 */
package net.weltanex.belotescore.interactor;

import androidx.annotation.NonNull;

public final class PlayerSearchParams {
    @NonNull
    private final String playerName;

    @NonNull
    private final String[] playersToExclude;

    public PlayerSearchParams(@NonNull String playerName, @NonNull String[] playersToExclude) {
        this.playerName = playerName;
        this.playersToExclude = playersToExclude;
    }

    @NonNull
    public String getPlayerName() {
        return playerName;
    }

    @NonNull
    public String[] getPlayersToExclude() {
        return playersToExclude;
    }
}
