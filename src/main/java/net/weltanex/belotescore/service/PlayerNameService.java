/*
 * Adds lookup of a single player by name to the player service.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.f_2;

import net.weltanex.belotescore.data.models.Player;

public interface PlayerNameService
        extends PlayerService {
    f_2<Player> getPlayerByName(String playerName);
}
