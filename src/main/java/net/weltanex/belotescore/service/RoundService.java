/*
 * Declares Round CRUD operations plus a query for every round that belongs to one game.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.f_2;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Round;

public interface RoundService
        extends CrudService<Round, Integer> {
    f_2<List<Round>> getRoundsForGame(Game game);
}
