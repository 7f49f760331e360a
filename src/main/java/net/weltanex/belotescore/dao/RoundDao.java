package net.weltanex.belotescore.dao;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Round;

/**
 * Round DAO interface
 */
public interface RoundDao extends CrudDao<Round, Integer> {

    /**
     * Finds rounds of a game
     *
     * @param game game
     * @return list of rounds
     */
    public List<Round> findRoundsByGame(final Game game) throws SQLException;

}
