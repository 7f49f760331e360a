/*
 * Declares game CRUD operations plus a lookup of the most recently
 * modified or created games, at most count of them.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;

public interface GameService extends CrudService<Game, Integer> {
    Single<List<Game>> getRecentGames(int count);
}
