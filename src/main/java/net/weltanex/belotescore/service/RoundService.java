/*
 * Declares Round CRUD operations plus a query for every round that belongs to one game.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Round;

public interface RoundService
        extends CrudService<Round, Integer> {
    Single<List<Round>> getRoundsForGame(Game game);
}
