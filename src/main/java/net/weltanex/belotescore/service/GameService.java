/*
 * Declares game CRUD operations plus a lookup of all games of one type.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;

public interface GameService extends CrudService<Game, Integer> {
    Single<List<Game>> getGamesByType(int gameType);
}
