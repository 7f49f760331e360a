/*
 * Adds lookup of a single player by name to the player service.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.Player;

public interface PlayerNameService
        extends PlayerService {
    Single<Player> getPlayerByName(String playerName);
}
