/*
 * Builds the four data services for button values, games, player names and rounds. Each is a new
 * instance bound to the background scheduler that the caller passes in. None of the services
 * receives the application instance. Static factories such as GamePlayerServiceFactory call these
 * methods and reject a null result.
 */
package net.weltanex.belotescore.di.module;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.service.ButtonValuesService;
import net.weltanex.belotescore.service.ButtonValuesServiceImpl;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.GameServiceImpl;
import net.weltanex.belotescore.service.PlayerNameService;
import net.weltanex.belotescore.service.PlayerNameServiceImpl;
import net.weltanex.belotescore.service.RoundService;
import net.weltanex.belotescore.service.RoundServiceImpl;

public class RepositoryModule {

  private final ScoreApp application;

  public RepositoryModule(final ScoreApp application) {
    this.application = application;
  }

  public final ButtonValuesService provideButtonValuesService(final Scheduler backgroundScheduler) {
    return new ButtonValuesServiceImpl(backgroundScheduler);
  }

  public final GamePlayerService provideGamePlayerService(final Scheduler backgroundScheduler) {
    // GamePlayerService is implemented here by GameServiceImpl.
    return new GameServiceImpl(backgroundScheduler);
  }

  public final PlayerNameService providePlayerNameService(final Scheduler backgroundScheduler) {
    return new PlayerNameServiceImpl(backgroundScheduler);
  }

  /**
   * Returns a RoundServiceImpl.
   */
  public final RoundService provideRoundService(final Scheduler backgroundScheduler) {
    return new RoundServiceImpl(backgroundScheduler);
  }
}
