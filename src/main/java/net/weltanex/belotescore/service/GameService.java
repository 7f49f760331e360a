/*
 * Declares game CRUD operations plus a lookup of all games of one type.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.f_2;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;

public interface GameService extends CrudService<Game, Integer> {
    f_2<List<Game>> getGamesByType(int gameType);
}
