/*
 * Wires the app's objects together by dependency injection. The nested builder collects module
 * instances, rejects any required one that is missing, and constructs the component, whose
 * initialize step wraps eleven long-lived objects in caching providers. Each public inject method
 * passes its target to a private inject helper, which calls static setter classes with either
 * those shared instances or objects from the private provide methods. Use cases, services and DAOs
 * are requested from their factories again on every call, so each injection asks for its own.
 * Every module except SchedulerModule must be set on the builder before build() is called.
 */
package net.weltanex.belotescore.di.component;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

import net.weltanex.belotescore.AbstractScoreAppSetter;
import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.StoreScoreAppSetter;
import net.weltanex.belotescore.adapter.GameHistoryAdapter;
import net.weltanex.belotescore.viewholder.ColorPlayerViewHolder;
import net.weltanex.belotescore.viewholder.CountChoiceViewHolder;
import net.weltanex.belotescore.viewholder.GameHistoryViewHolder;
import net.weltanex.belotescore.viewholder.PlayerRemoveViewHolder;
import net.weltanex.belotescore.viewholder.PlayerRowViewHolder;
import net.weltanex.belotescore.viewholder.PlayerScoreCard;
import net.weltanex.belotescore.viewholder.PlayerScoreViewHolder;
import net.weltanex.belotescore.viewholder.PlayerScoreCardInjector;
import net.weltanex.belotescore.viewholder.PlayerViewHolder;
import net.weltanex.belotescore.viewholder.ProductViewHolder;
import net.weltanex.belotescore.viewholder.ProductViewHolderInjector;
import net.weltanex.belotescore.viewholder.ScoreAppViewHolder;
import net.weltanex.belotescore.viewholder.ScoreAppViewHolderInjector;
import net.weltanex.belotescore.search.SearchPresenter;
import net.weltanex.belotescore.search.SearchPresenterImpl;
import net.weltanex.belotescore.base.ActivityAppInjector;
import net.weltanex.belotescore.base.DialogFragmentInjector;
import net.weltanex.belotescore.business.receiver.GameTimer;
import net.weltanex.belotescore.business.receiver.GameTimerInjector;
import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.belotescore.common.manager.TimerNotificationChannel;
import net.weltanex.belotescore.dao.ButtonValuesDao;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.GameSessionDao;
import net.weltanex.belotescore.dao.PlayerQueryDao;
import net.weltanex.belotescore.dao.RoundQueryDao;
import net.weltanex.belotescore.service.ButtonValuesService;
import net.weltanex.belotescore.service.ButtonValuesServiceImpl;
import net.weltanex.belotescore.service.DaoInjector;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.GameServiceImpl;
import net.weltanex.belotescore.service.PlayerNameService;
import net.weltanex.belotescore.service.PlayerNameServiceImpl;
import net.weltanex.belotescore.service.RoundService;
import net.weltanex.belotescore.service.RoundServiceImpl;
import net.weltanex.belotescore.interactor.AddGamePlayerUseCase;
import net.weltanex.belotescore.interactor.AddRoundUseCase;
import net.weltanex.belotescore.interactor.CreateGameWithPlayers;
import net.weltanex.belotescore.interactor.DeleteGame;
import net.weltanex.belotescore.interactor.GetButtonValues;
import net.weltanex.belotescore.interactor.GetGamePlayers;
import net.weltanex.belotescore.interactor.GetGameRoundsUseCase;
import net.weltanex.belotescore.interactor.GetGameUseCase;
import net.weltanex.belotescore.interactor.GetGamesUseCase;
import net.weltanex.belotescore.interactor.GetPlayersUseCase;
import net.weltanex.belotescore.interactor.FindPlayersUseCase;
import net.weltanex.belotescore.interactor.ResetButtonValuesUseCase;
import net.weltanex.belotescore.interactor.RemoveGamePlayersUseCase;
import net.weltanex.belotescore.interactor.ResetGamePlayersUseCase;
import net.weltanex.belotescore.interactor.SaveButtonValuesUseCase;
import net.weltanex.belotescore.interactor.SaveGame;
import net.weltanex.belotescore.interactor.AddButtonValuesUseCase;
import net.weltanex.belotescore.interactor.UpdateGameUseCase;
import net.weltanex.belotescore.di.module.GameActivityModule;
import net.weltanex.belotescore.di.module.AddGamePlayerUseCaseProvider;
import net.weltanex.belotescore.di.module.BillingClientFactory;
import net.weltanex.belotescore.di.module.BillingModule;
import net.weltanex.belotescore.di.module.PurchaseStatusManagerFactory;
import net.weltanex.belotescore.di.module.GetButtonValuesProvider;
import net.weltanex.belotescore.di.module.ButtonValuesDaoProvider;
import net.weltanex.belotescore.di.module.AddButtonValuesUseCaseProvider;
import net.weltanex.belotescore.di.module.ContextModule;
import net.weltanex.belotescore.di.module.DatabaseHelperProvider;
import net.weltanex.belotescore.di.module.DatabaseModule;
import net.weltanex.belotescore.di.module.AnalyticsModule;
import net.weltanex.belotescore.di.module.DicePresenterProvider;
import net.weltanex.belotescore.di.module.EditGamePresenterFactory;
import net.weltanex.belotescore.di.module.FragmentModule;
import net.weltanex.belotescore.di.module.GameChartPresenterProvider;
import net.weltanex.belotescore.di.module.GameSessionDaoProvider;
import net.weltanex.belotescore.di.module.GameFragmentModule;
import net.weltanex.belotescore.di.module.GameHistoryPresenterFactory;
import net.weltanex.belotescore.di.module.SaveGameFactory;
import net.weltanex.belotescore.di.module.GameManagementActivityPresenterFactory;
import net.weltanex.belotescore.di.module.GameManagementFragmentPresenterFactory;
import net.weltanex.belotescore.di.module.GamePlayerServiceFactory;
import net.weltanex.belotescore.di.module.ResetButtonValuesUseCaseFactory;
import net.weltanex.belotescore.di.module.PlayerNameServiceFactory;
import net.weltanex.belotescore.di.module.SaveButtonValuesUseCaseFactory;
import net.weltanex.belotescore.di.module.GetGameUseCaseFactory;
import net.weltanex.belotescore.di.module.GetGamePlayersProvider;
import net.weltanex.belotescore.di.module.RemoveGamePlayersUseCaseFactory;
import net.weltanex.belotescore.di.module.InteractorModule;
import net.weltanex.belotescore.di.module.NewGamePresenterFactory;
import net.weltanex.belotescore.di.module.OnDemandAssetsManagerFactory;
import net.weltanex.belotescore.di.module.FindPlayersUseCaseFactory;
import net.weltanex.belotescore.di.module.CreateGameWithPlayersProvider;
import net.weltanex.belotescore.di.module.PlayersPresenterFactory;
import net.weltanex.belotescore.di.module.PlayersSearchModule;
import net.weltanex.belotescore.di.module.TimerNotificationChannelFactory;
import net.weltanex.belotescore.di.module.TimerNotificationModule;
import net.weltanex.belotescore.di.module.GameAnalyticsFactory;
import net.weltanex.belotescore.di.module.MainThreadSchedulerFactory;
import net.weltanex.belotescore.di.module.IoSchedulerFactory;
import net.weltanex.belotescore.di.module.GetGamesUseCaseFactory;
import net.weltanex.belotescore.di.module.UpdateGameUseCaseFactory;
import net.weltanex.belotescore.di.module.RemoveAdsPresenterFactory;
import net.weltanex.belotescore.di.module.GetPlayersUseCaseFactory;
import net.weltanex.belotescore.di.module.RepositoryModule;
import net.weltanex.belotescore.di.module.GetGameRoundsUseCaseFactory;
import net.weltanex.belotescore.di.module.ResourcesFactory;
import net.weltanex.belotescore.di.module.PlayerDaoProvider;
import net.weltanex.belotescore.di.module.RoundDaoProvider;
import net.weltanex.belotescore.di.module.ButtonValuesServiceFactory;
import net.weltanex.belotescore.di.module.AddRoundUseCaseProvider;
import net.weltanex.belotescore.di.module.SchedulerModule;
import net.weltanex.belotescore.di.module.ScoreAppFactory;
import net.weltanex.belotescore.di.module.ScoreAppModule;
import net.weltanex.belotescore.di.module.ScoreBoardPresenterFactory;
import net.weltanex.belotescore.di.module.SearchPresenterProvider;
import net.weltanex.belotescore.di.module.SharedPreferencesFactory;
import net.weltanex.belotescore.di.module.ResetGamePlayersUseCaseFactory;
import net.weltanex.belotescore.di.module.TimerPresenterProvider;
import net.weltanex.belotescore.di.module.DeleteGameUseCaseFactory;
import net.weltanex.belotescore.di.module.RoundServiceFactory;
import net.weltanex.belotescore.di.module.UseCasesModule;
import net.weltanex.belotescore.ui.reveal.TrackingInjectable;
import net.weltanex.belotescore.ui.reveal.TrackingInjector;
import net.weltanex.belotescore.ui.activity.AbstractGameManagementActivityInjector;
import net.weltanex.belotescore.ui.activity.AbstractScoreBoardActivityInjector;
import net.weltanex.belotescore.ui.activity.dice.DiceActivity;
import net.weltanex.belotescore.ui.activity.dice.DiceActivityInjector;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartDialogFragment;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartFragmentInjector;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartPresenterImpl;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartPresenterInjector;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementModelBinder;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementPresenterBinder;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementPresenterImpl;
import net.weltanex.belotescore.ui.activity.playerstatistics.PlayerStatisticsActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterImpl;
import net.weltanex.belotescore.ui.activity.timeisup.TimeIsUpActivity;
import net.weltanex.belotescore.ui.activity.timer.TimerActivity;
import net.weltanex.belotescore.ui.activity.timer.TimerActivityInjector;
import net.weltanex.belotescore.ui.activity.timer.TimerPresenterImpl;
import net.weltanex.belotescore.ui.activity.timer.TimerPresenterInjector;
import net.weltanex.belotescore.ui.custom.DiceCountSelector;
import net.weltanex.belotescore.ui.custom.DiceCountSelectorBinder;
import net.weltanex.belotescore.ui.custom.DigitScoreInput;
import net.weltanex.belotescore.ui.custom.PlayerScoreEdit;
import net.weltanex.belotescore.ui.custom.PlayerScoreEditBinder;
import net.weltanex.belotescore.ui.custom.PlayersToDeleteView;
import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;
import net.weltanex.belotescore.ui.custom.form.TeamCountChoiceForm;
import net.weltanex.belotescore.ui.custom.StickyHintBinder;
import net.weltanex.belotescore.ui.fragment.colorpicker.ColorPickerDialogFragment;
import net.weltanex.belotescore.ui.fragment.editgame.EditGameDependencyInjector;
import net.weltanex.belotescore.ui.fragment.editgame.EditGameFragment;
import net.weltanex.belotescore.ui.fragment.editgame.EditGameFragmentInjector;
import net.weltanex.belotescore.ui.fragment.editgame.EditGamePresenterImpl;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragmentInjector;
import net.weltanex.belotescore.ui.fragment.players.PlayersPresenterImpl;
import net.weltanex.belotescore.ui.fragment.history.BaseGameHistoryPresenter;
import net.weltanex.belotescore.ui.fragment.history.CopyGamePresenter;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.history.CopyGamePresenterInjector;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragmentInjector;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryPresenter;
import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragment;
import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragmentInjector;
import net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterImpl;
import net.weltanex.belotescore.ui.fragment.players.PlayersFragment;
import net.weltanex.belotescore.ui.fragment.players.PlayersFragmentInjector;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsFragment;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsFragmentInjector;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsPresenterImpl;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsPresenterInjector;
import net.weltanex.belotescore.ui.fragment.settings.ButtonsCustomizationDialogFragmentCompat;
import net.weltanex.belotescore.ui.fragment.settings.ButtonsCustomizationFieldInjector;
import net.weltanex.belotescore.ui.fragment.settings.DarkModeDialogFragmentCompat;
import net.weltanex.belotescore.ui.fragment.settings.DarkModeFieldInjector;
import net.weltanex.belotescore.ui.fragment.settings.ScorePreferenceFragment;
import net.weltanex.monetization.business.manager.BillingLifecycle;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only when a NewGameFragment, PlayersFragment or EditGameFragment is injected, to request
   * that screen's presenter from the module.
   */
  private final GameFragmentModule gameFragmentModule;

  /**
   * Passed to the factories of the add-button-values, get-button-values, reset-button-values,
   * save-button-values, add-player, add-round, create-game, remove-players, reset-players,
   * save-game, game-players and game-rounds use cases.
   */
  private final InteractorModule interactorModule;

  /**
   * This RepositoryModule builds the GameService, RoundService, PlayerNameService and
   * ButtonValuesService, each with the I/O scheduler.
   */
  private final RepositoryModule repositoryModule;

  /**
   * Read when presenters are requested for the game management fragment, the remove-ads fragment
   * and the game history fragment.
   */
  private final FragmentModule fragmentModule;

  /**
   * Given to each of the four DAO factory calls together with the cached DatabaseHelper.
   */
  private final DatabaseModule databaseModule;

  /**
   * This GameActivityModule supplies the GameManagementActivity and ScoreBoardActivity presenters.
   */
  private final GameActivityModule gameActivityModule;

  /**
   * Passed to the factories of the get-game, get-games, delete-game, find-players, get-players and
   * update-game use cases.
   */
  private final UseCasesModule useCasesModule;

  /**
   * Supplies the timer, dice and game chart presenters, and is read by nothing else here.
   */
  private final net.weltanex.belotescore.di.module.ActivityModule activityModule;

  /**
   * Read only by provideSearchPresenter.
   */
  private final PlayersSearchModule playersSearchModule;

  /**
   * Cached, and read only when a ScoreApp is injected.
   */
  private Provider<OnDemandAssetsManager> onDemandAssetsManagerProvider;

  /**
   * Holds the single GameAnalytics instance. Every tracking-manager setter and every
   * DialogFragmentInjector.injectTrackingManager call receives this instance.
   */
  private Provider<GameAnalytics> gameAnalyticsProvider;

  /**
   * Cached billing lifecycle set on ScoreApp, on GameManagementActivity through its ad-manager
   * setter, on the remove-ads fragment and presenter, and on ProductViewHolder.
   */
  private Provider<BillingLifecycle> billingLifecycleProvider;

  /**
   * Cached preferences, the value most widely set in this component; it is also handed as a
   * Provider, not a value, to the purchase-status and timer-channel factories.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Cached, and set on ScoreApp, GameManagementActivity and ScoreBoardActivity.
   */
  private Provider<PurchaseStatusManager> purchaseStatusManagerProvider;

  /**
   * Cached ScoreApp from the context module, set on the activities, GameTimer, NewGameFragment,
   * the game chart dialog and the timer presenter.
   */
  private Provider<ScoreApp> scoreAppProvider;

  /**
   * Cached resources fetched by every use-case factory call and by several presenters; each get()
   * after the first returns the same object.
   */
  private Provider<Resources> resourcesProvider;

  /**
   * Cached I/O scheduler passed to every use-case factory and to every service factory.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  /**
   * Cached main-thread scheduler, passed only to use-case factories and never to a service
   * factory.
   */
  private Provider<Scheduler> mainSchedulerProvider;

  /**
   * Cached, and read only by injectGameTimer.
   */
  private Provider<TimerNotificationChannel> timerNotificationChannelProvider;

  /**
   * Cached helper behind all four DAO methods; it is built on the first DAO request, not when the
   * component is built.
   */
  private Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Only the nine modules read by later provide and inject methods are kept as fields. The
   * context, scheduler, preference-store, billing and analytics modules are used once, in
   * initialize, to build the cached providers.
   */
  private DaggerAppComponent(
      ContextModule contextModuleParam,
      SchedulerModule schedulerModuleParam,
      DatabaseModule databaseModuleParam,
      RepositoryModule repositoryModuleParam,
      TimerNotificationModule timerNotificationModuleParam,
      BillingModule billingModuleParam,
      UseCasesModule useCasesModuleParam,
      InteractorModule interactorModuleParam,
      AnalyticsModule analyticsModuleParam,
      PlayersSearchModule playersSearchModuleParam,
      FragmentModule fragmentModuleParam,
      GameActivityModule gameActivityModuleParam,
      GameFragmentModule gameFragmentModuleParam,
      net.weltanex.belotescore.di.module.ActivityModule activityModuleParam) {
    // initialize reads the constructor parameters directly, not these fields, so what it builds
    // does not depend on these assignments having run first.
    this.gameFragmentModule = gameFragmentModuleParam;
    this.fragmentModule = fragmentModuleParam;
    this.useCasesModule = useCasesModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.gameActivityModule = gameActivityModuleParam;
    this.interactorModule = interactorModuleParam;
    this.playersSearchModule = playersSearchModuleParam;
    this.activityModule = activityModuleParam;
    this.databaseModule = databaseModuleParam;
    // All fourteen modules are passed on; the five not stored in fields above are reached
    // afterwards only through the providers that initialize builds.
    initialize(
        contextModuleParam,
        schedulerModuleParam,
        databaseModuleParam,
        repositoryModuleParam,
        timerNotificationModuleParam,
        billingModuleParam,
        useCasesModuleParam,
        interactorModuleParam,
        analyticsModuleParam,
        playersSearchModuleParam,
        fragmentModuleParam,
        gameActivityModuleParam,
        gameFragmentModuleParam,
        activityModuleParam);
  }

  /**
   * Each call returns a new, empty builder, and each component built from one holds its own
   * caching providers.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  private GameHistoryFragment injectGameHistoryFragment(
      GameHistoryFragment gameHistoryFragment) {
    // The presenter comes from fragmentModule together with a GetGamesUseCase requested for this
    // call, so every fragment injection asks for a fresh use case and GameService.
    GameHistoryFragmentInjector.injectPresenter(gameHistoryFragment, provideGameHistoryPresenter());
    return gameHistoryFragment;
  }

  /**
   * Sets the same resources and delete-game use case as injectBaseGameHistoryPresenter, then adds a
   * create-game use case. Both use cases are built fresh on each call.
   */
  private CopyGamePresenter injectCopyGamePresenter(
      CopyGamePresenter copyGamePresenter) {
    // Resources are the shared cached instance, while the delete and create use cases on the next
    // two lines are requested for this presenter alone.
    net.weltanex.belotescore.ui.fragment.history.BasePresenterInjector.setResources(copyGamePresenter, resourcesProvider.get());
    net.weltanex.belotescore.ui.fragment.history.BasePresenterInjector.setDeleteGameUseCase(copyGamePresenter, provideDeleteGame());
    // The create-game use case requests a GameService and a PlayerNameService, so this injection
    // asks for three services in all: two GameServices and one PlayerNameService.
    CopyGamePresenterInjector.setCreateGameUseCase(copyGamePresenter, provideCreateGameWithPlayers());
    return copyGamePresenter;
  }

  /**
   * The app, purchase status, billing lifecycle and preferences are the shared single instances.
   * Only the presenter is requested again from GameActivityModule each time this runs.
   */
  private GameManagementActivity injectGameManagementActivity(
      GameManagementActivity gameManagementActivity) {
    // The same ActivityAppInjector step opens injectScoreBoardActivity, injectTimeIsUpActivity,
    // injectTimerActivity and injectDiceActivity, and all of them receive the one cached ScoreApp.
    ActivityAppInjector.injectApp(gameManagementActivity, scoreAppProvider.get());
    AbstractGameManagementActivityInjector.injectPurchaseStatusManager(gameManagementActivity, purchaseStatusManagerProvider.get());
    // The ad-manager setter is given the BillingLifecycle, the same instance injectScoreApp sets
    // on the app.
    AbstractGameManagementActivityInjector.injectAdManager(gameManagementActivity, billingLifecycleProvider.get());
    AbstractGameManagementActivityInjector.injectSharedPreferences(gameManagementActivity, sharedPreferencesProvider.get());
    // Not routed through a Provider, so every injection of this activity calls the module's
    // presenter method again.
    GameManagementPresenterBinder.setPresenter(gameManagementActivity, GameManagementActivityPresenterFactory.provideGameManagementPresenter(gameActivityModule));
    return gameManagementActivity;
  }

  private GameManagementFragment injectGameManagementFragment(
      GameManagementFragment gameManagementFragment) {
    // Asks fragmentModule for a presenter on every injection; no presenter is cached.
    GameManagementFragmentInjector.injectPresenter(gameManagementFragment, GameManagementFragmentPresenterFactory.provideGameManagementPresenter(fragmentModule));
    return gameManagementFragment;
  }

  private GameManagementPresenterImpl injectGameManagementPresenterImpl(
      GameManagementPresenterImpl gameManagementPresenterImpl) {
    // The only dependency set on this presenter; GetButtonValues is built over a
    // ButtonValuesService requested for this call.
    GameManagementModelBinder.setButtonsValuesUseCase(gameManagementPresenterImpl, provideGetButtonValues());
    return gameManagementPresenterImpl;
  }

  private GameServiceImpl injectGameServiceImpl(GameServiceImpl gameServiceImpl) {
    // The DAO is requested per injection, but over the one cached DatabaseHelper.
    DaoInjector.setDao(gameServiceImpl, provideGameSessionDao());
    return gameServiceImpl;
  }

  private GameTimer injectGameTimer(GameTimer gameTimer) {
    // GameTimer gets a fresh GameSessionDao plus three cached objects; the timer notification
    // channel is set on no other class in this component.
    GameTimerInjector.setGameSessionDao(gameTimer, provideGameSessionDao());
    GameTimerInjector.setScoreApp(gameTimer, scoreAppProvider.get());
    GameTimerInjector.setTimerNotificationChannel(gameTimer, timerNotificationChannelProvider.get());
    GameTimerInjector.setSharedPreferences(gameTimer, sharedPreferencesProvider.get());
    return gameTimer;
  }

  private NewGameFragment injectNewGameFragment(NewGameFragment newGameFragment) {
    // This ScoreAppInjector belongs to the newgame package and is a different class from
    // ActivityAppInjector, but it receives the same cached ScoreApp.
    net.weltanex.belotescore.ui.fragment.newgame.ScoreAppInjector.setScoreApp(newGameFragment, scoreAppProvider.get());
    // Requested from gameFragmentModule, the module that also supplies the players and edit-game
    // presenters.
    NewGameFragmentInjector.setPresenter(newGameFragment, NewGamePresenterFactory.provideNewGamePresenter(gameFragmentModule));
    return newGameFragment;
  }

  private NewGamePresenterImpl injectNewGamePresenterImpl(
      NewGamePresenterImpl newGamePresenterImpl) {
    // The create-game use case requests a GameService and a PlayerNameService; the
    // add-button-values use case on the next line requests a ButtonValuesService.
    net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterInjector.setCreateGameUseCase(newGamePresenterImpl, provideCreateGameWithPlayers());
    net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterInjector.setAddButtonValuesUseCase(newGamePresenterImpl, provideAddButtonValuesUseCase());
    net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterInjector.setResources(newGamePresenterImpl, resourcesProvider.get());
    net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterInjector.setTrackingManager(newGamePresenterImpl, gameAnalyticsProvider.get());
    return newGamePresenterImpl;
  }

  private PlayerNameServiceImpl injectPlayerNameServiceImpl(
      PlayerNameServiceImpl playerNameServiceImpl) {
    // Same DaoInjector.setDao call as the game, round and button-value services, each receiving
    // the DAO that matches its service.
    DaoInjector.setDao(playerNameServiceImpl, providePlayerDao());
    return playerNameServiceImpl;
  }

  /**
   * The two DAOs come from separate DAO methods, both over the one cached database helper.
   */
  private PlayerScoreEdit injectPlayerScoreEdit(PlayerScoreEdit playerScoreEdit) {
    // The round DAO is set before the game DAO, and both are requested again on every injection.
    PlayerScoreEditBinder.bindRoundDao(playerScoreEdit, provideRoundDao());
    PlayerScoreEditBinder.bindGameDao(playerScoreEdit, provideGameSessionDao());
    return playerScoreEdit;
  }

  private PlayersFragment injectPlayersFragment(PlayersFragment playersFragment) {
    // Like NewGameFragment and EditGameFragment, this fragment takes its presenter from
    // gameFragmentModule.
    PlayersFragmentInjector.injectPresenter(playersFragment, PlayersPresenterFactory.providePlayersPresenter(gameFragmentModule));
    return playersFragment;
  }

  private RemoveAdsPresenterImpl injectRemoveAdsPresenterImpl(
      RemoveAdsPresenterImpl removeAdsPresenterImpl) {
    // The presenter and the fragment that holds it both receive this same cached BillingLifecycle.
    RemoveAdsPresenterInjector.injectBillingClientLifecycle(removeAdsPresenterImpl, billingLifecycleProvider.get());
    return removeAdsPresenterImpl;
  }

  private RemoveAdsFragment injectRemoveAdsFragment(RemoveAdsFragment removeAdsFragment) {
    // The presenter is requested from fragmentModule first, then the shared BillingLifecycle is
    // set on the fragment itself.
    RemoveAdsFragmentInjector.injectPresenter(removeAdsFragment, RemoveAdsPresenterFactory.provideRemoveAdsPresenter(fragmentModule));
    RemoveAdsFragmentInjector.injectBillingClientLifecycle(removeAdsFragment, billingLifecycleProvider.get());
    return removeAdsFragment;
  }

  private ProductViewHolder injectProductViewHolder(ProductViewHolder productViewHolder) {
    // Same cached BillingLifecycle that the remove-ads fragment and presenter receive.
    ProductViewHolderInjector.setBillingClientLifecycle(productViewHolder, billingLifecycleProvider.get());
    return productViewHolder;
  }

  private RoundServiceImpl injectRoundServiceImpl(RoundServiceImpl roundServiceImpl) {
    // RoundServiceImpl gets a RoundQueryDao requested for this call.
    DaoInjector.setDao(roundServiceImpl, provideRoundDao());
    return roundServiceImpl;
  }

  private ScoreApp injectScoreApp(ScoreApp scoreApp) {
    // The on-demand assets manager goes through StoreScoreAppSetter and the other four through
    // AbstractScoreAppSetter; all five values are cached single instances, so injecting again sets
    // identical values.
    StoreScoreAppSetter.setOnDemandAssetsManager(scoreApp, onDemandAssetsManagerProvider.get());
    AbstractScoreAppSetter.setTrackingManager(scoreApp, gameAnalyticsProvider.get());
    AbstractScoreAppSetter.setBillingClientLifecycle(scoreApp, billingLifecycleProvider.get());
    AbstractScoreAppSetter.setPurchaseStatusManager(scoreApp, purchaseStatusManagerProvider.get());
    AbstractScoreAppSetter.setSharedPreferences(scoreApp, sharedPreferencesProvider.get());
    return scoreApp;
  }

  private ScoreAppViewHolder injectScoreAppViewHolder(ScoreAppViewHolder scoreAppViewHolder) {
    // Only the shared GameAnalytics is set.
    ScoreAppViewHolderInjector.setTrackingManager(scoreAppViewHolder, gameAnalyticsProvider.get());
    return scoreAppViewHolder;
  }

  private ScoreBoardActivity injectScoreBoardActivity(ScoreBoardActivity scoreBoardActivity) {
    // Unlike injectGameManagementActivity, no BillingLifecycle is set, and preferences are set
    // before the purchase status manager, the reverse of that method's order.
    ActivityAppInjector.injectApp(scoreBoardActivity, scoreAppProvider.get());
    AbstractScoreBoardActivityInjector.injectSharedPreferences(scoreBoardActivity, sharedPreferencesProvider.get());
    AbstractScoreBoardActivityInjector.injectPurchaseStatusManager(scoreBoardActivity, purchaseStatusManagerProvider.get());
    // Requested from gameActivityModule on every injection, like the game management presenter.
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivityPresenterInjector.setPresenter(scoreBoardActivity, ScoreBoardPresenterFactory.provideScoreBoardPresenter(gameActivityModule));
    return scoreBoardActivity;
  }

  /**
   * Sets eight use cases, and each builds its own GameService. The GetGameUseCase for loading is
   * the same kind TimerPresenterImpl receives, but each injection builds a separate one.
   */
  private ScoreBoardPresenterImpl injectScoreBoardPresenterImpl(
      ScoreBoardPresenterImpl scoreBoardPresenterImpl) {
    // Resources and preferences come first, then eight use cases; resources are fetched nine times
    // in all, once here and once inside each use-case factory call, and every fetch returns the
    // same cached object.
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardBaseInjector.setResources(scoreBoardPresenterImpl, resourcesProvider.get());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardBaseInjector.setSharedPreferences(scoreBoardPresenterImpl, sharedPreferencesProvider.get());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setDeleteGameUseCase(scoreBoardPresenterImpl, provideDeleteGame());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setResetGameUseCase(scoreBoardPresenterImpl, provideResetGamePlayersUseCase());
    // Besides a GameService, this use case requests a PlayerNameService.
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setAddPlayerToGameUseCase(scoreBoardPresenterImpl, provideAddGamePlayerUseCase());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setRemovePlayerFromGameUseCase(scoreBoardPresenterImpl, provideRemoveGamePlayersUseCase());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setFindGamePlayersUseCase(scoreBoardPresenterImpl, provideGetGamePlayers());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setLoadGameUseCase(scoreBoardPresenterImpl, provideGetGameUseCase());
    // The add-round use case requests a GameService and a RoundService and also reads the cached
    // preferences, so this line fetches preferences a second time for this presenter.
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setAddRoundToGamePlayerUseCase(scoreBoardPresenterImpl, provideAddRoundUseCase());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setGamePlayerUseCase(scoreBoardPresenterImpl, provideSaveGame());
    return scoreBoardPresenterImpl;
  }

  private TrackingInjectable injectTrackingInjectable(
      TrackingInjectable trackingInjectable) {
    // Any class implementing TrackingInjectable that is passed in by that type receives the shared
    // GameAnalytics here.
    TrackingInjector.setTrackingManager(trackingInjectable, gameAnalyticsProvider.get());
    return trackingInjectable;
  }

  private StickyHintAutoCompleteTextView injectStickyHintTextView(
      StickyHintAutoCompleteTextView stickyHintAutoCompleteTextView) {
    // provideSearchPresenter builds two use cases, each with its own PlayerNameService request,
    // for every text view injected.
    StickyHintBinder.bindHintSource(stickyHintAutoCompleteTextView, provideSearchPresenter());
    return stickyHintAutoCompleteTextView;
  }

  /**
   * Gets a RoundQueryDao, a GameSessionDao and the shared preferences. As in
   * injectPlayerScoreEdit, both DAOs share the cached helper.
   */
  private PlayerScoreCard injectPlayerScoreCard(PlayerScoreCard playerScoreCard) {
    PlayerScoreCardInjector.setRoundDao(playerScoreCard, provideRoundDao());
    PlayerScoreCardInjector.setGameDao(playerScoreCard, provideGameSessionDao());
    // Preferences are the cached instance, while both DAOs above are requested fresh.
    PlayerScoreCardInjector.setSharedPreferences(playerScoreCard, sharedPreferencesProvider.get());
    return playerScoreCard;
  }

  private TimeIsUpActivity injectTimeIsUpActivity(TimeIsUpActivity timeIsUpActivity) {
    // Only the ScoreApp is set for this activity.
    ActivityAppInjector.injectApp(timeIsUpActivity, scoreAppProvider.get());
    return timeIsUpActivity;
  }

  private TimerActivity injectTimerActivity(TimerActivity timerActivity) {
    ActivityAppInjector.injectApp(timerActivity, scoreAppProvider.get());
    // Requested from activityModule, the module that also supplies the dice and game chart
    // presenters.
    TimerActivityInjector.setPresenter(timerActivity, TimerPresenterProvider.provideTimerPresenter(activityModule));
    TimerActivityInjector.setTrackingManager(timerActivity, gameAnalyticsProvider.get());
    TimerActivityInjector.setSharedPreferences(timerActivity, sharedPreferencesProvider.get());
    return timerActivity;
  }

  private TimerPresenterImpl injectTimerPresenter(TimerPresenterImpl timerPresenter) {
    // The load and update use cases each request their own GameService.
    TimerPresenterInjector.injectLoadGameUseCase(timerPresenter, provideGetGameUseCase());
    TimerPresenterInjector.injectUpdateGameUseCase(timerPresenter, provideUpdateGameUseCase());
    TimerPresenterInjector.injectSharedPreferences(timerPresenter, sharedPreferencesProvider.get());
    // The cached ScoreApp, the same object the timer activity receives.
    TimerPresenterInjector.injectScoreApp(timerPresenter, scoreAppProvider.get());
    return timerPresenter;
  }

  /**
   * Every use-case factory takes resources first, then the I/O scheduler, then the
   * main-thread scheduler. Both schedulers have the same type, so swapping them in any of
   * these calls would still compile.
   */
  private AddButtonValuesUseCase provideAddButtonValuesUseCase() {
    return AddButtonValuesUseCaseProvider.provideAddButtonValuesUseCase(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideButtonValuesService());
  }

  private GetGameUseCase provideGetGameUseCase() {
    // Requests a GameService through provideGamePlayerService; it is used by the scoreboard and
    // timer presenters.
    return GetGameUseCaseFactory.provideGetGameUseCase(useCasesModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService());
  }

  /**
   * Unlike most use cases here, this one takes two services: a GameService and the
   * PlayerNameService from providePlayerNameService.
   */
  private AddGamePlayerUseCase provideAddGamePlayerUseCase() {
    return AddGamePlayerUseCaseProvider.provideAddGamePlayerUseCase(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService(), providePlayerNameService());
  }

  private GetGamesUseCase provideGetGamesUseCase() {
    // Used only by provideGameHistoryPresenter.
    return GetGamesUseCaseFactory.provideGetGamesUseCase(useCasesModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService());
  }

  private AddRoundUseCase provideAddRoundUseCase() {
    // The only use case here that takes a RoundService and the shared preferences in addition to a
    // GameService; only the scoreboard presenter receives it.
    return AddRoundUseCaseProvider.provideAddRoundUseCase(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService(), provideRoundService(), sharedPreferencesProvider.get());
  }

  /**
   * Every DAO is built over the single DatabaseHelper held in databaseHelperProvider.
   */
  private PlayerQueryDao providePlayerDao() {
    // Used only when a PlayerNameServiceImpl is injected.
    return PlayerDaoProvider.providePlayerDao(databaseModule, databaseHelperProvider.get());
  }

  private PlayerNameService providePlayerNameService() {
    // PlayerNameService is requested by the add-player, create-game, find-players and get-players
    // use cases.
    return PlayerNameServiceFactory.providePlayerNameService(repositoryModule, ioSchedulerProvider.get());
  }

  private ButtonValuesDao provideButtonValuesDao() {
    // Used only when a ButtonValuesServiceImpl is injected.
    return ButtonValuesDaoProvider.provideButtonValuesDao(databaseModule, databaseHelperProvider.get());
  }

  private GameHistoryPresenter provideGameHistoryPresenter() {
    // GameHistoryPresenterFactory receives the fragment module and a GetGamesUseCase requested for
    // this call.
    return GameHistoryPresenterFactory.provideGameHistoryPresenter(fragmentModule, provideGetGamesUseCase());
  }

  private ButtonValuesService provideButtonValuesService() {
    // Requested by the get, add, reset and save button-value use cases.
    return ButtonValuesServiceFactory.provideButtonValuesService(repositoryModule, ioSchedulerProvider.get());
  }

  /**
   * Builds two use cases, player search and recent players. Each calls providePlayerNameService,
   * so each gets its own PlayerNameService request.
   */
  private SearchPresenter provideSearchPresenter() {
    return SearchPresenterProvider.provideSearchPresenter(playersSearchModule, provideFindPlayersUseCase(), provideGetPlayersUseCase());
  }

  private CreateGameWithPlayers provideCreateGameWithPlayers() {
    // Used by the copy-game and new-game presenters.
    return CreateGameWithPlayersProvider.provideCreateGameWithPlayers(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService(), providePlayerNameService());
  }

  private ResetButtonValuesUseCase provideResetButtonValuesUseCase() {
    // Called through create rather than a provide-named method, but the arguments follow the same
    // order as the other use-case factories.
    return ResetButtonValuesUseCaseFactory.create(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideButtonValuesService());
  }

  private DeleteGame provideDeleteGame() {
    // Used by the scoreboard presenter and by both history presenters.
    return DeleteGameUseCaseFactory.provideDeleteGameUseCase(useCasesModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService());
  }

  private RemoveGamePlayersUseCase provideRemoveGamePlayersUseCase() {
    return RemoveGamePlayersUseCaseFactory.create(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService());
  }

  private SaveGame provideSaveGame() {
    // Used by the scoreboard presenter's game setter and by the edit-game presenter.
    return SaveGameFactory.create(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService());
  }

  private ResetGamePlayersUseCase provideResetGamePlayersUseCase() {
    return ResetGamePlayersUseCaseFactory.create(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService());
  }

  private GetGamePlayers provideGetGamePlayers() {
    return GetGamePlayersProvider.provideGetGamePlayers(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService());
  }

  private RoundQueryDao provideRoundDao() {
    // Requested by RoundServiceImpl, PlayerScoreEdit and PlayerScoreCard.
    return RoundDaoProvider.provideRoundDao(databaseModule, databaseHelperProvider.get());
  }

  private GameSessionDao provideGameSessionDao() {
    // Requested by GameServiceImpl, GameTimer, PlayerScoreEdit and PlayerScoreCard.
    return GameSessionDaoProvider.provideGameSessionDao(databaseModule, databaseHelperProvider.get());
  }

  private RoundService provideRoundService() {
    // Requested by the add-round and game-rounds use cases.
    return RoundServiceFactory.provideRoundService(repositoryModule, ioSchedulerProvider.get());
  }

  private FindPlayersUseCase provideFindPlayersUseCase() {
    // Used only inside provideSearchPresenter.
    return FindPlayersUseCaseFactory.provideFindPlayersUseCase(useCasesModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), providePlayerNameService());
  }

  private GetButtonValues provideGetButtonValues() {
    // Used by the game management presenter, the buttons customization dialog and the edit-game
    // presenter.
    return GetButtonValuesProvider.provideGetButtonValues(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideButtonValuesService());
  }

  private GetPlayersUseCase provideGetPlayersUseCase() {
    // Used by the search presenter and by PlayersPresenterImpl.
    return GetPlayersUseCaseFactory.provideGetPlayersUseCase(useCasesModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), providePlayerNameService());
  }

  /**
   * Built over a RoundService, not a GameService. It is the only use case fed by
   * provideRoundService apart from the add-round use case.
   */
  private GetGameRoundsUseCase provideGetGameRoundsUseCase() {
    return GetGameRoundsUseCaseFactory.create(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideRoundService());
  }

  private SaveButtonValuesUseCase provideSaveButtonValuesUseCase() {
    // Used only by the buttons customization dialog's modify setter.
    return SaveButtonValuesUseCaseFactory.create(interactorModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideButtonValuesService());
  }

  private UpdateGameUseCase provideUpdateGameUseCase() {
    // Used only by the timer presenter.
    return UpdateGameUseCaseFactory.provideUpdateGameUseCase(useCasesModule, resourcesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), provideGamePlayerService());
  }

  /**
   * initialize runs once, from the constructor, and only builds providers; none of the wrapped
   * objects is created until the first get() on its provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ContextModule contextModuleParam,
      final SchedulerModule schedulerModuleParam,
      final DatabaseModule databaseModuleParam,
      final RepositoryModule repositoryModuleParam,
      final TimerNotificationModule timerNotificationModuleParam,
      final BillingModule billingModuleParam,
      final UseCasesModule useCasesModuleParam,
      final InteractorModule interactorModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final PlayersSearchModule playersSearchModuleParam,
      final FragmentModule fragmentModuleParam,
      final GameActivityModule gameActivityModuleParam,
      final GameFragmentModule gameFragmentModuleParam,
      final net.weltanex.belotescore.di.module.ActivityModule activityModuleParam) {
    // Each DoubleCheck wrapper creates its object on the first get() and returns that same object
    // afterwards. The eleven objects held in these providers are therefore single instances for the
    // life of this component, and every class injected below receives the same one. Nothing built
    // by the private provide methods is wrapped this way, so those methods are evaluated again on
    // every call.
    this.onDemandAssetsManagerProvider = DoubleCheck.provider(OnDemandAssetsManagerFactory.create(contextModuleParam));
    // The analytics module is not kept in a field, so later code reaches its product only through
    // this provider.
    this.gameAnalyticsProvider = DoubleCheck.provider(GameAnalyticsFactory.create(analyticsModuleParam));
    // The billing module feeds this provider and the purchase-status provider below.
    this.billingLifecycleProvider = DoubleCheck.provider(BillingClientFactory.create(billingModuleParam));
    // Built from the context module, as are the on-demand assets, ScoreApp and resources
    // providers.
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(contextModuleParam));
    // PurchaseStatusManagerFactory receives the sharedPreferencesProvider field itself, not a value
    // taken from it. That field has to be assigned above this line, or the factory would capture
    // null.
    this.purchaseStatusManagerProvider = DoubleCheck.provider(PurchaseStatusManagerFactory.create(billingModuleParam, sharedPreferencesProvider));
    // Set on other classes; injectScoreApp instead fills in whatever ScoreApp is passed to inject,
    // a separate path from this provider.
    this.scoreAppProvider = DoubleCheck.provider(ScoreAppFactory.create(contextModuleParam));
    this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(contextModuleParam));
    // This provider and the next wrap different factories of the one SchedulerModule and are
    // separate caches, though both are typed Scheduler.
    this.ioSchedulerProvider = DoubleCheck.provider(IoSchedulerFactory.create(schedulerModuleParam));
    this.mainSchedulerProvider = DoubleCheck.provider(MainThreadSchedulerFactory.create(schedulerModuleParam));
    // TimerNotificationChannelFactory also receives the sharedPreferencesProvider field as a Provider. It
    // relies on the same ordering as the purchase status provider above.
    this.timerNotificationChannelProvider = DoubleCheck.provider(TimerNotificationChannelFactory.create(timerNotificationModuleParam, sharedPreferencesProvider));
    // Wraps a lambda over the module method instead of a factory's create call; DoubleCheck still
    // ensures concurrent first DAO requests get a single helper.
    this.databaseHelperProvider = DoubleCheck.provider(() -> DatabaseHelperProvider.provideDatabaseHelper(databaseModuleParam));
  }

  /**
   * This result is not cached. Every use case that needs a GameService calls this again. One
   * injectScoreBoardPresenterImpl call asks GamePlayerServiceFactory eight times, once for each use case it
   * sets.
   */
  private GamePlayerService provideGamePlayerService() {
    return GamePlayerServiceFactory.provideGamePlayerService(repositoryModule, ioSchedulerProvider.get());
  }

  private BaseGameHistoryPresenter injectBaseGameHistoryPresenter(
      BaseGameHistoryPresenter gameHistoryPresenter) {
    // CopyGamePresenter repeats these same two BasePresenterInjector steps before adding its
    // create-game use case.
    net.weltanex.belotescore.ui.fragment.history.BasePresenterInjector.setResources(gameHistoryPresenter, resourcesProvider.get());
    net.weltanex.belotescore.ui.fragment.history.BasePresenterInjector.setDeleteGameUseCase(gameHistoryPresenter, provideDeleteGame());
    return gameHistoryPresenter;
  }

  private ButtonValuesServiceImpl injectButtonValuesServiceImpl(ButtonValuesServiceImpl buttonValuesServiceImpl) {
    // The button-value service gets a ButtonValuesDao requested for this call.
    DaoInjector.setDao(buttonValuesServiceImpl, provideButtonValuesDao());
    return buttonValuesServiceImpl;
  }

  /**
   * Receives four button-value use cases, each over its own ButtonValuesService request. The add
   * setter gets the AddButtonValuesUseCase, and the modify setter gets the
   * SaveButtonValuesUseCase.
   */
  private ButtonsCustomizationDialogFragmentCompat injectButtonsCustomizationDialog(
      ButtonsCustomizationDialogFragmentCompat buttonsCustomizationDialog) {
    // The remove setter receives the reset use case, and the preferences set first are the cached
    // instance.
    ButtonsCustomizationFieldInjector.setSharedPreferences(buttonsCustomizationDialog, sharedPreferencesProvider.get());
    ButtonsCustomizationFieldInjector.setGetButtonsValuesUseCase(buttonsCustomizationDialog, provideGetButtonValues());
    ButtonsCustomizationFieldInjector.setAddButtonsValuesUseCase(buttonsCustomizationDialog, provideAddButtonValuesUseCase());
    ButtonsCustomizationFieldInjector.setRemoveButtonsValuesUseCase(buttonsCustomizationDialog, provideResetButtonValuesUseCase());
    ButtonsCustomizationFieldInjector.setModifyButtonsValuesUseCase(buttonsCustomizationDialog, provideSaveButtonValuesUseCase());
    return buttonsCustomizationDialog;
  }

  private ColorPickerDialogFragment injectColorPickerDialog(
      ColorPickerDialogFragment colorPickerDialog) {
    // Only the shared GameAnalytics is set, through the same DialogFragmentInjector the edit-game
    // and game chart dialogs use.
    DialogFragmentInjector.injectTrackingManager(colorPickerDialog, gameAnalyticsProvider.get());
    return colorPickerDialog;
  }

  private DarkModeDialogFragmentCompat injectDarkModeDialog(
      DarkModeDialogFragmentCompat darkModeDialog) {
    // Only the shared preferences are set.
    DarkModeFieldInjector.setSharedPreferences(darkModeDialog, sharedPreferencesProvider.get());
    return darkModeDialog;
  }

  private DiceActivity injectDiceActivity(DiceActivity diceActivity) {
    // Sets the same four kinds of value as injectTimerActivity, but here the tracking manager
    // comes before the presenter.
    ActivityAppInjector.injectApp(diceActivity, scoreAppProvider.get());
    DiceActivityInjector.setTrackingManager(diceActivity, gameAnalyticsProvider.get());
    DiceActivityInjector.setPresenter(diceActivity, DicePresenterProvider.provideDicePresenter(activityModule));
    DiceActivityInjector.setSharedPreferences(diceActivity, sharedPreferencesProvider.get());
    return diceActivity;
  }

  private DiceCountSelector injectDiceCountSelector(DiceCountSelector diceCountSelector) {
    // Only the cached preferences are bound.
    DiceCountSelectorBinder.bindPreferences(diceCountSelector, sharedPreferencesProvider.get());
    return diceCountSelector;
  }

  /**
   * The tracking manager is the shared GameAnalytics. The presenter is requested again from
   * GameFragmentModule on each injection.
   */
  private EditGameFragment injectEditGameFragment(EditGameFragment editGameFragment) {
    DialogFragmentInjector.injectTrackingManager(editGameFragment, gameAnalyticsProvider.get());
    EditGameFragmentInjector.injectPresenter(editGameFragment, EditGamePresenterFactory.provideEditGamePresenter(gameFragmentModule));
    return editGameFragment;
  }

  private EditGamePresenterImpl injectEditGamePresenterImpl(EditGamePresenterImpl editGamePresenter) {
    // Save-game and get-button-values use cases, each over its own service request.
    EditGameDependencyInjector.injectEditGameUseCase(editGamePresenter, provideSaveGame());
    EditGameDependencyInjector.injectButtonValuesUseCase(editGamePresenter, provideGetButtonValues());
    return editGamePresenter;
  }

  /**
   * The tracking manager and ScoreApp are shared instances. The presenter is requested from the
   * ActivityModule on each injection.
   */
  private GameChartDialogFragment injectGameChartDialog(
      GameChartDialogFragment gameChartDialog) {
    DialogFragmentInjector.injectTrackingManager(gameChartDialog, gameAnalyticsProvider.get());
    GameChartFragmentInjector.setScoreApp(gameChartDialog, scoreAppProvider.get());
    GameChartFragmentInjector.setPresenter(gameChartDialog, GameChartPresenterProvider.provideGameChartPresenter(activityModule));
    return gameChartDialog;
  }

  private GameChartPresenterImpl injectGameChartPresenterImpl(GameChartPresenterImpl gameChartPresenter) {
    // Rounds come from a GetGameRoundsUseCase built over a RoundService requested for this call.
    GameChartPresenterInjector.setRoundsForGameUseCase(gameChartPresenter, provideGetGameRoundsUseCase());
    return gameChartPresenter;
  }

  @Override
  public void inject(ScoreApp scoreApp) {
    // Each public inject method returns void, so the argument that the private helper returns is
    // not used.
    injectScoreApp(scoreApp);
  }

  @Override
  public void inject(GameTimer gameTimer) {
    injectGameTimer(gameTimer);
  }

  @Override
  public void inject(ButtonValuesServiceImpl buttonValuesServiceImpl) {
    injectButtonValuesServiceImpl(buttonValuesServiceImpl);
  }

  @Override
  public void inject(GameServiceImpl gameServiceImpl) {
    injectGameServiceImpl(gameServiceImpl);
  }

  @Override
  public void inject(PlayerNameServiceImpl playerNameServiceImpl) {
    injectPlayerNameServiceImpl(playerNameServiceImpl);
  }

  @Override
  public void inject(RoundServiceImpl roundServiceImpl) {
    injectRoundServiceImpl(roundServiceImpl);
  }

  @Override
  public void inject(SearchPresenterImpl searchPresenterImpl) {

  }

  /**
   * No members are set for this type, so the call leaves the object as it was.
   */
  @Override
  public void inject(ColorPlayerViewHolder colorPlayerViewHolder) {

  }

  @Override
  public void inject(PlayerScoreCard playerScoreCard) {
    injectPlayerScoreCard(playerScoreCard);
  }

  @Override
  public void inject(CountChoiceViewHolder countChoiceViewHolder) {

  }

  @Override
  public void inject(PlayerRowViewHolder playerRowViewHolder) {

  }

  @Override
  public void inject(PlayerScoreViewHolder playerScoreViewHolder) {

  }

  @Override
  public void inject(GameHistoryViewHolder gameHistoryViewHolder) {

  }

  @Override
  public void inject(PlayerRemoveViewHolder playerRemoveViewHolder) {

  }

  @Override
  public void inject(PlayerViewHolder playerViewHolder) {

  }

  @Override
  public void inject(ProductViewHolder productViewHolder) {
    injectProductViewHolder(productViewHolder);
  }

  @Override
  public void inject(ScoreAppViewHolder scoreAppViewHolder) {
    injectScoreAppViewHolder(scoreAppViewHolder);
  }

  @Override
  public void inject(TrackingInjectable injectable) {
    // Java overload resolution picks this method only when the argument's static type is
    // TrackingInjectable and no more specific inject overload matches.
    injectTrackingInjectable(injectable);
  }

  @Override
  public void inject(DiceActivity activity) {
    injectDiceActivity(activity);
  }

  @Override
  public void inject(GameChartDialogFragment gameChartDialogFragment) {
    injectGameChartDialog(gameChartDialogFragment);
  }

  @Override
  public void inject(GameChartPresenterImpl gameChartPresenterImpl) {
    injectGameChartPresenterImpl(gameChartPresenterImpl);
  }

  @Override
  public void inject(GameManagementActivity gameManagementActivity) {
    injectGameManagementActivity(gameManagementActivity);
  }

  @Override
  public void inject(GameManagementPresenterImpl gameManagementPresenterImpl) {
    injectGameManagementPresenterImpl(gameManagementPresenterImpl);
  }

  @Override
  public void inject(PlayerStatisticsActivity playerStatisticsActivity) {

  }

  @Override
  public void inject(ScoreBoardActivity scoreBoardActivity) {
    injectScoreBoardActivity(scoreBoardActivity);
  }

  @Override
  public void inject(ScoreBoardPresenterImpl scoreBoardPresenterImpl) {
    injectScoreBoardPresenterImpl(scoreBoardPresenterImpl);
  }

  @Override
  public void inject(TimeIsUpActivity timeIsUpActivity) {
    injectTimeIsUpActivity(timeIsUpActivity);
  }

  @Override
  public void inject(TimerActivity timerActivity) {
    injectTimerActivity(timerActivity);
  }

  @Override
  public void inject(TimerPresenterImpl timerPresenter) {
    injectTimerPresenter(timerPresenter);
  }

  @Override
  public void inject(DiceCountSelector diceCountSelector) {
    injectDiceCountSelector(diceCountSelector);
  }

  @Override
  public void inject(DigitScoreInput digitScoreInput) {
    // Calls the target's own setter directly, with no injector class in between; the target
    // receives the cached preferences.
    digitScoreInput.setSharedPreferences(sharedPreferencesProvider.get());
  }

  @Override
  public void inject(PlayerScoreEdit playerScoreEdit) {
    injectPlayerScoreEdit(playerScoreEdit);
  }

  @Override
  public void inject(StickyHintAutoCompleteTextView stickyHintAutoCompleteTextView) {
    injectStickyHintTextView(stickyHintAutoCompleteTextView);
  }

  @Override
  public void inject(TeamCountChoiceForm teamCountChoiceForm) {

  }

  @Override
  public void inject(PlayersToDeleteView playersToDeleteView) {

  }

  @Override
  public void inject(ColorPickerDialogFragment colorPickerDialogFragment) {
    injectColorPickerDialog(colorPickerDialogFragment);
  }

  @Override
  public void inject(EditGameFragment editGameFragment) {
    injectEditGameFragment(editGameFragment);
  }

  @Override
  public void inject(EditGamePresenterImpl editGamePresenter) {
    injectEditGamePresenterImpl(editGamePresenter);
  }

  @Override
  public void inject(GameManagementFragment gameManagementFragment) {
    injectGameManagementFragment(gameManagementFragment);
  }

  /**
   * Fully qualified because the imported GameManagementPresenterImpl is the activity package's
   * class; this overload takes the fragment package's class and sets nothing.
   */
  @Override
  public void inject(net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementPresenterImpl gameManagementFragmentPresenter) {

  }

  @Override
  public void inject(GameHistoryAdapter gameHistoryAdapter) {

  }

  @Override
  public void inject(GameHistoryFragment gameHistoryFragment) {
    injectGameHistoryFragment(gameHistoryFragment);
  }

  @Override
  public void inject(BaseGameHistoryPresenter gameHistoryPresenter) {
    injectBaseGameHistoryPresenter(gameHistoryPresenter);
  }

  @Override
  public void inject(CopyGamePresenter copyGamePresenter) {
    injectCopyGamePresenter(copyGamePresenter);
  }

  @Override
  public void inject(NewGameFragment newGameFragment) {
    injectNewGameFragment(newGameFragment);
  }

  @Override
  public void inject(NewGamePresenterImpl newGamePresenterImpl) {
    injectNewGamePresenterImpl(newGamePresenterImpl);
  }

  @Override
  public void inject(PlayersFragment playersFragment) {
    injectPlayersFragment(playersFragment);
  }

  @Override
  public void inject(PlayersPresenterImpl playersPresenterImpl) {
    // Direct field assignment from another package means these fields are public; resources are
    // set before the use case.
    playersPresenterImpl.resources = resourcesProvider.get();
    // The use case requests its own PlayerNameService on each injection.
    playersPresenterImpl.getActivePlayersUseCase = provideGetPlayersUseCase();
  }

  @Override
  public void inject(RemoveAdsFragment removeAdsFragment) {
    injectRemoveAdsFragment(removeAdsFragment);
  }

  @Override
  public void inject(RemoveAdsPresenterImpl removeAdsPresenterImpl) {
    injectRemoveAdsPresenterImpl(removeAdsPresenterImpl);
  }

  @Override
  public void inject(
      ButtonsCustomizationDialogFragmentCompat buttonsCustomizationDialog) {
    injectButtonsCustomizationDialog(buttonsCustomizationDialog);
  }

  @Override
  public void inject(DarkModeDialogFragmentCompat darkModeDialog) {
    injectDarkModeDialog(darkModeDialog);
  }

  @Override
  public void inject(ScorePreferenceFragment scorePreferenceFragment) {

  }

  @Override
  public void inject(PurchaseStatusManager purchaseStatusManager) {

  }

  /**
   * Holds one field per module; every setter rejects null and returns this for chaining, and
   * build() decides which fields are required.
   */
  public static final class AppComponentBuilder {
    private ContextModule contextModule;

    private SchedulerModule schedulerModule;

    private DatabaseModule databaseModule;

    private RepositoryModule repositoryModule;

    private TimerNotificationModule timerNotificationModule;

    private BillingModule billingModule;

    private UseCasesModule useCasesModule;

    private InteractorModule interactorModule;

    private AnalyticsModule analyticsModule;

    private PlayersSearchModule playersSearchModule;

    private FragmentModule fragmentModule;

    private GameActivityModule gameActivityModule;

    private GameFragmentModule gameFragmentModule;

    private net.weltanex.belotescore.di.module.ActivityModule activityModule;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private AppComponentBuilder() {
    }

    @Deprecated
    public AppComponentBuilder setScoreAppModule(ScoreAppModule module) {
      // Checked for null and then dropped: no field keeps it and build() never reads a
      // ScoreAppModule, so calling this does not change the component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setActivityModule(net.weltanex.belotescore.di.module.ActivityModule module) {
      // checkNotNull throws NullPointerException on null, so a set module can be replaced by
      // calling again but never cleared.
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setContextModule(ContextModule module) {
      this.contextModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class; checks run
      // in this order, so with several modules missing only the first one is reported.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // SchedulerModule is the only module with a default. A fresh one is created here when
      // setSchedulerModule was never called.
      if (schedulerModule == null) {
        // The default is written to the builder field, so a second build() on the same builder
        // reuses this SchedulerModule.
        this.schedulerModule = new SchedulerModule();
      }
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(timerNotificationModule, TimerNotificationModule.class);
      Preconditions.checkBuilderRequirement(billingModule, BillingModule.class);
      Preconditions.checkBuilderRequirement(useCasesModule, UseCasesModule.class);
      Preconditions.checkBuilderRequirement(interactorModule, InteractorModule.class);
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      Preconditions.checkBuilderRequirement(playersSearchModule, PlayersSearchModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(gameActivityModule, GameActivityModule.class);
      Preconditions.checkBuilderRequirement(gameFragmentModule, GameFragmentModule.class);
      Preconditions.checkBuilderRequirement(activityModule, net.weltanex.belotescore.di.module.ActivityModule.class);
      // Each build() creates a new component with its own caching providers, while the module
      // objects are passed by reference, so two components built from one builder share the same
      // modules.
      return new DaggerAppComponent(
          contextModule,
          schedulerModule,
          databaseModule,
          repositoryModule,
          timerNotificationModule,
          billingModule,
          useCasesModule,
          interactorModule,
          analyticsModule,
          playersSearchModule,
          fragmentModule,
          gameActivityModule,
          gameFragmentModule,
          activityModule);
    }

    /**
     * Stores the GameActivityModule used for the game management and scoreboard activity presenters.
     */
    public AppComponentBuilder setGameActivityModule(GameActivityModule module) {
      this.gameActivityModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setFragmentModule(FragmentModule module) {
      this.fragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setUseCasesModule(UseCasesModule module) {
      this.useCasesModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setPlayersSearchModule(PlayersSearchModule module) {
      this.playersSearchModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setDatabaseModule(DatabaseModule module) {
      this.databaseModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setRepositoryModule(RepositoryModule module) {
      this.repositoryModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setGameFragmentModule(GameFragmentModule module) {
      this.gameFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the TimerNotificationModule that builds the TimerNotificationChannel.
     */
    public AppComponentBuilder setTimerNotificationModule(TimerNotificationModule module) {
      this.timerNotificationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setBillingModule(BillingModule module) {
      this.billingModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setSchedulerModule(SchedulerModule module) {
      // Optional; leaving it unset lets build() supply a default SchedulerModule.
      this.schedulerModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AnalyticsModule that builds the GameAnalytics instance.
     */
    public AppComponentBuilder setAnalyticsModule(AnalyticsModule module) {
      this.analyticsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBuilder setInteractorModule(InteractorModule module) {
      // Required; build() throws if this is still null.
      this.interactorModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
