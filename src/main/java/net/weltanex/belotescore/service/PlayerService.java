/*
 * Declares player CRUD operations plus two list queries, a name search and a full listing, both
 * taking an exclusions array.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.f_2;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;

public interface PlayerService extends CrudService<Player, Integer> {
    f_2<List<Player>> searchPlayers(String namePart, String[] exclusions);

    f_2<List<Player>> getAllPlayersExcluding(String[] exclusions);
}
