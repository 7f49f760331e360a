/*
 * Declares player CRUD operations plus two list queries, a name search and a full listing, both
 * taking an exclusions array.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;

public interface PlayerService extends CrudService<Player, Integer> {
    Single<List<Player>> searchPlayers(String namePart, String[] exclusions);

    Single<List<Player>> getAllPlayersExcluding(String[] exclusions);
}
