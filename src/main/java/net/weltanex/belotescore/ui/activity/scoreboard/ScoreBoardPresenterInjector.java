/*
 * Static setters that assign each use case into the matching public field of a
 * ScoreBoardPresenterImpl, from outside the presenter. Every action method of the presenter reads
 * its use case through a getter without checks, so the relevant setter must run before that action
 * is first called. Each call simply overwrites any earlier value.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import net.weltanex.belotescore.interactor.AddGamePlayerUseCase;
import net.weltanex.belotescore.interactor.AddRoundUseCase;
import net.weltanex.belotescore.interactor.DeleteGame;
import net.weltanex.belotescore.interactor.GetGamePlayers;
import net.weltanex.belotescore.interactor.GetGameUseCase;
import net.weltanex.belotescore.interactor.RemoveGamePlayersUseCase;
import net.weltanex.belotescore.interactor.ResetGamePlayersUseCase;
import net.weltanex.belotescore.interactor.SaveGame;

public final class ScoreBoardPresenterInjector {

    /**
     * Used by addPlayerToGame; the created player later reaches the view through
     * AddPlayerCallback.
     */
    public static void setAddPlayerToGameUseCase(ScoreBoardPresenterImpl instance,
            AddGamePlayerUseCase addPlayerToGameUseCase) {
        instance.addPlayerToGameUseCase = addPlayerToGameUseCase;
    }

    public static void setAddRoundToGamePlayerUseCase(ScoreBoardPresenterImpl instance,
            AddRoundUseCase addRoundToGamePlayerUseCase) {
        instance.addRoundToGamePlayerUseCase = addRoundToGamePlayerUseCase;
    }

    /**
     * Used by deleteGame, which only runs it for games that carry a non-null id.
     */
    public static void setDeleteGameUseCase(ScoreBoardPresenterImpl instance,
            DeleteGame deleteGameUseCase) {
        instance.deleteGameUseCase = deleteGameUseCase;
    }

    public static void setGamePlayerUseCase(ScoreBoardPresenterImpl instance,
            SaveGame gamePlayerUseCase) {
        instance.gamePlayerUseCase = gamePlayerUseCase;
    }

    public static void setFindGamePlayersUseCase(ScoreBoardPresenterImpl instance,
            GetGamePlayers findGamePlayersUseCase) {
        instance.findGamePlayersUseCase = findGamePlayersUseCase;
    }

    /**
     * Used by loadGame; its result is stored on the presenter through setGame by LoadGameCallback.
     */
    public static void setLoadGameUseCase(ScoreBoardPresenterImpl instance,
            GetGameUseCase loadGameUseCase) {
        instance.loadGameUseCase = loadGameUseCase;
    }

    public static void setRemovePlayerFromGameUseCase(ScoreBoardPresenterImpl instance,
            RemoveGamePlayersUseCase removePlayerFromGameUseCase) {
        instance.removePlayerFromGameUseCase = removePlayerFromGameUseCase;
    }

    /**
     * Used by resetGame, which hands it the player list unchanged.
     */
    public static void setResetGameUseCase(ScoreBoardPresenterImpl instance,
            ResetGamePlayersUseCase resetGameUseCase) {
        instance.resetGameUseCase = resetGameUseCase;
    }

}
