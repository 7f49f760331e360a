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
import net.weltanex.belotescore.viewholder.GameHistoryViewHolder2;
import net.weltanex.belotescore.viewholder.PlayerRemoveViewHolder;
import net.weltanex.belotescore.viewholder.PlayerRowViewHolder;
import net.weltanex.belotescore.viewholder.PlayerScoreCard;
import net.weltanex.belotescore.viewholder.PlayerScoreViewHolder;
import net.weltanex.belotescore.viewholder.PlayerSettingsInjector;
import net.weltanex.belotescore.viewholder.PlayerViewHolder;
import net.weltanex.belotescore.viewholder.ProductViewHolder;
import net.weltanex.belotescore.viewholder.ProductViewHolderInjector;
import net.weltanex.belotescore.viewholder.RateAppViewHolder;
import net.weltanex.belotescore.viewholder.ColorPickerInjector;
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
import net.weltanex.belotescore.interactor.UpdateButtonValuesUseCase;
import net.weltanex.belotescore.interactor.UpdateGameUseCase;
import net.weltanex.belotescore.di.module.ActivityModule2;
import net.weltanex.belotescore.di.module.GameUseCaseProvider;
import net.weltanex.belotescore.di.module.BillingClientFactory;
import net.weltanex.belotescore.di.module.BillingModule;
import net.weltanex.belotescore.di.module.BillingRepositoryFactory;
import net.weltanex.belotescore.di.module.ButtonValueEditUseCaseProvider;
import net.weltanex.belotescore.di.module.DataAccessProvider;
import net.weltanex.belotescore.di.module.ButtonValuesUseCaseProvider;
import net.weltanex.belotescore.di.module.ContextModule;
import net.weltanex.belotescore.di.module.DatabaseHelperProvider;
import net.weltanex.belotescore.di.module.DatabaseModule;
import net.weltanex.belotescore.di.module.DatabaseModule2;
import net.weltanex.belotescore.di.module.DiceControllerProvider;
import net.weltanex.belotescore.di.module.EditGameFragmentFactory;
import net.weltanex.belotescore.di.module.FragmentModule;
import net.weltanex.belotescore.di.module.GameChartProvider;
import net.weltanex.belotescore.di.module.GameDataAccessProvider;
import net.weltanex.belotescore.di.module.GameFragmentModule;
import net.weltanex.belotescore.di.module.HistoryFragmentFactory;
import net.weltanex.belotescore.di.module.GameListUseCaseFactory;
import net.weltanex.belotescore.di.module.GameManagementActivityFactory;
import net.weltanex.belotescore.di.module.GameManagementFragmentFactory;
import net.weltanex.belotescore.di.module.GameRepositoryFactory;
import net.weltanex.belotescore.di.module.GameScoreUseCaseFactory;
import net.weltanex.belotescore.di.module.PlayerRepositoryFactory;
import net.weltanex.belotescore.di.module.GameStatisticsUseCaseFactory;
import net.weltanex.belotescore.di.module.GameSummaryUseCaseFactory;
import net.weltanex.belotescore.di.module.GameSummaryUseCaseProvider;
import net.weltanex.belotescore.di.module.GameUseCaseFactory;
import net.weltanex.belotescore.di.module.InteractorModule;
import net.weltanex.belotescore.di.module.NewGameFragmentFactory;
import net.weltanex.belotescore.di.module.OnDemandAssetsManagerFactory;
import net.weltanex.belotescore.di.module.PlayerUseCaseFactory;
import net.weltanex.belotescore.di.module.PlayerUseCaseProvider;
import net.weltanex.belotescore.di.module.PlayersFragmentFactory;
import net.weltanex.belotescore.di.module.PlayersSearchModule;
import net.weltanex.belotescore.di.module.PreferenceStoreFactory;
import net.weltanex.belotescore.di.module.PreferenceStoreModule;
import net.weltanex.belotescore.di.module.ProvideAppDatabaseFactory;
import net.weltanex.belotescore.di.module.ProvideDaoFactory;
import net.weltanex.belotescore.di.module.ProvideDatabaseFactory;
import net.weltanex.belotescore.di.module.ProvideGameSearchUseCaseFactory;
import net.weltanex.belotescore.di.module.ProvideRecentPlayersUseCaseFactory;
import net.weltanex.belotescore.di.module.RemoveAdsFragmentFactory;
import net.weltanex.belotescore.di.module.ProvideRecentGameSearchUseCaseFactory;
import net.weltanex.belotescore.di.module.RepositoryModule;
import net.weltanex.belotescore.di.module.RoundScoreUseCaseFactory;
import net.weltanex.belotescore.di.module.ResourcesFactory;
import net.weltanex.belotescore.di.module.RoundDataAccessProvider;
import net.weltanex.belotescore.di.module.PlayerDataAccessProvider;
import net.weltanex.belotescore.di.module.RoundRepositoryFactory;
import net.weltanex.belotescore.di.module.RoundUseCaseProvider;
import net.weltanex.belotescore.di.module.SchedulerModule;
import net.weltanex.belotescore.di.module.ScoreAppFactory;
import net.weltanex.belotescore.di.module.ScoreAppModule;
import net.weltanex.belotescore.di.module.ScoreboardActivityFactory;
import net.weltanex.belotescore.di.module.StatsUseCaseProvider;
import net.weltanex.belotescore.di.module.SharedPreferencesFactory;
import net.weltanex.belotescore.di.module.StatisticsUseCaseFactory;
import net.weltanex.belotescore.di.module.TimerProvider;
import net.weltanex.belotescore.di.module.RoundUseCaseFactory;
import net.weltanex.belotescore.di.module.TeamRepositoryFactory;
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

/**
 * Implements AppComponent. Each inject overload fills the given object through static injector
 * helpers. Values held in the DoubleCheck providers are shared. Use cases, services, DAOs and
 * presenters are requested again from their modules on every injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This GameFragmentModule is the source of the NewGameFragment, PlayersFragment and
   * EditGameFragment presenters.
   */
  private final GameFragmentModule applicationModule;

  private final InteractorModule interactorModule;

  /**
   * This RepositoryModule builds the GameService, RoundService, PlayerNameService and
   * ButtonValuesService, each with the dataSourceProvider scheduler.
   */
  private final RepositoryModule dataModule;

  /**
   * This FragmentModule supplies the GameManagementFragment and RemoveAdsFragment presenters and
   * the GameHistoryPresenter.
   */
  private final FragmentModule fragmentModule;

  /**
   * This DatabaseModule builds the database helper and all four DAOs.
   */
  private final DatabaseModule databaseModule;

  /**
   * This ActivityModule2 supplies the GameManagementActivity and ScoreBoardActivity presenters.
   */
  private final ActivityModule2 activityModule2;

  private final UseCasesModule useCasesModule;

  /**
   * This ActivityModule supplies the TimerActivity, DiceActivity and GameChartDialogFragment
   * presenters.
   */
  private final net.weltanex.belotescore.di.module.ActivityModule gameModule;

  private final PlayersSearchModule playersSearchModule;

  private Provider<OnDemandAssetsManager> onDemandAssetsManagerProvider;

  /**
   * Holds the single GameAnalytics instance. Every tracking-manager setter and every
   * DialogFragmentInjector.injectConfig call receives this instance.
   */
  private Provider<GameAnalytics> gameRepositoryProvider;

  /**
   * Holds the single BillingLifecycle. ScoreApp, GameManagementActivity, RemoveAdsFragment,
   * RemoveAdsPresenterImpl and ProductViewHolder all receive this same object.
   */
  private Provider<BillingLifecycle> monetizationManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holds the single PurchaseStatusManager, built from the SharedPreferences provider. ScoreApp,
   * GameManagementActivity and ScoreBoardActivity share it.
   */
  private Provider<PurchaseStatusManager> preferencesManagerProvider;

  private Provider<ScoreApp> scoreAppProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Both Scheduler fields come from SchedulerModule, but through different factories. Since they
   * share a type, only their position in the factory calls below tells them apart.
   */
  private Provider<Scheduler> dataSourceProvider;

  private Provider<Scheduler> cacheSourceProvider;

  /**
   * Holds the single TimerNotificationChannel. Only GameTimer receives it.
   */
  private Provider<TimerNotificationChannel> timerProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Only the nine modules read by later provide and inject methods are kept as fields. The
   * context, scheduler, preference-store, billing and DatabaseModule2 modules are used once, in
   * initialize, to build the cached providers.
   */
  private DaggerAppComponent(
      ContextModule contextModuleParam,
      SchedulerModule schedulerModuleParam,
      DatabaseModule databaseModuleParam,
      RepositoryModule dataModuleParam,
      PreferenceStoreModule preferenceStoreModuleParam,
      BillingModule billingModuleParam,
      UseCasesModule useCasesModuleParam,
      InteractorModule interactorModuleParam,
      DatabaseModule2 databaseModule2Param,
      PlayersSearchModule playersSearchModuleParam,
      FragmentModule fragmentModuleParam,
      ActivityModule2 activityModule2Param,
      GameFragmentModule applicationModuleParam,
      net.weltanex.belotescore.di.module.ActivityModule gameModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.fragmentModule = fragmentModuleParam;
    this.useCasesModule = useCasesModuleParam;
    this.dataModule = dataModuleParam;
    this.activityModule2 = activityModule2Param;
    this.interactorModule = interactorModuleParam;
    this.playersSearchModule = playersSearchModuleParam;
    this.gameModule = gameModuleParam;
    this.databaseModule = databaseModuleParam;
    initialize(
        contextModuleParam,
        schedulerModuleParam,
        databaseModuleParam,
        dataModuleParam,
        preferenceStoreModuleParam,
        billingModuleParam,
        useCasesModuleParam,
        interactorModuleParam,
        databaseModule2Param,
        playersSearchModuleParam,
        fragmentModuleParam,
        activityModule2Param,
        applicationModuleParam,
        gameModuleParam);
  }

  /**
   * This is the only way to obtain the component, because the constructor is private. build()
   * enforces which modules must be set.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  private GameHistoryFragment injectGameHistoryFragment(
      GameHistoryFragment gameHistoryFragment) {
    GameHistoryFragmentInjector.injectPresenter(gameHistoryFragment, provideGameHistoryPresenter());
    return gameHistoryFragment;
  }

  /**
   * Sets the same resources and delete-game use case as injectHistoryListFragment, then adds a
   * create-game use case. Both use cases are built fresh on each call.
   */
  private CopyGamePresenter injectHistoryFilterFragment(
      CopyGamePresenter historyFilterFragment) {
    net.weltanex.belotescore.ui.fragment.history.BasePresenterInjector.setResources(historyFilterFragment, resourcesProvider.get());
    net.weltanex.belotescore.ui.fragment.history.BasePresenterInjector.setDeleteGameUseCase(historyFilterFragment, provideHistoryService());
    CopyGamePresenterInjector.setCreateGameUseCase(historyFilterFragment, provideNewGameService());
    return historyFilterFragment;
  }

  /**
   * The app, purchase status, billing lifecycle and preferences are the shared single instances.
   * Only the presenter is requested again from ActivityModule2 each time this runs.
   */
  private GameManagementActivity injectGameManagementActivity(
      GameManagementActivity gameManagementActivity) {
    ActivityAppInjector.injectApp(gameManagementActivity, scoreAppProvider.get());
    AbstractGameManagementActivityInjector.injectPurchaseStatusManager(gameManagementActivity, preferencesManagerProvider.get());
    AbstractGameManagementActivityInjector.injectAdManager(gameManagementActivity, monetizationManagerProvider.get());
    AbstractGameManagementActivityInjector.injectSharedPreferences(gameManagementActivity, sharedPreferencesProvider.get());
    GameManagementPresenterBinder.setPresenter(gameManagementActivity, GameManagementActivityFactory.provideGameManagementActivity(activityModule2));
    return gameManagementActivity;
  }

  private GameManagementFragment injectGameManagementFragment(
      GameManagementFragment gameManagementFragment) {
    // The presenter is requested from FragmentModule on every injection. A recreated fragment gets
    // whatever the module returns, not a value kept in this component.
    GameManagementFragmentInjector.injectPresenter(gameManagementFragment, GameManagementFragmentFactory.provideGameManagementFragment(fragmentModule));
    return gameManagementFragment;
  }

  private GameManagementPresenterImpl injectGameManagementPresenterImpl(
      GameManagementPresenterImpl gameManagementPresenterImpl) {
    GameManagementModelBinder.setButtonsValuesUseCase(gameManagementPresenterImpl, provideDialogService());
    return gameManagementPresenterImpl;
  }

  private GameServiceImpl injectGameServiceImpl(GameServiceImpl gameServiceImpl) {
    DaoInjector.setDao(gameServiceImpl, provideSoundPlayer());
    return gameServiceImpl;
  }

  /**
   * The GameSessionDao is built fresh for this timer. The ScoreApp, notification channel and
   * preferences are the shared instances.
   */
  private GameTimer injectGameTimer(GameTimer gameTimer) {
    GameTimerInjector.setTimerHelper(gameTimer, provideSoundPlayer());
    GameTimerInjector.setScoreApp(gameTimer, scoreAppProvider.get());
    GameTimerInjector.setNotificationChannelsManager(gameTimer, timerProvider.get());
    GameTimerInjector.setSharedPreferences(gameTimer, sharedPreferencesProvider.get());
    return gameTimer;
  }

  private NewGameFragment injectNewGameFragment(NewGameFragment newGameFragment) {
    net.weltanex.belotescore.ui.fragment.newgame.ScoreAppInjector.setScoreApp(newGameFragment, scoreAppProvider.get());
    NewGameFragmentInjector.setPresenter(newGameFragment, NewGameFragmentFactory.provideNewGameFragment(applicationModule));
    return newGameFragment;
  }

  private NewGamePresenterImpl injectNewGamePresenterImpl(
      NewGamePresenterImpl newGamePresenterImpl) {
    net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterInjector.setCreateGameUseCase(newGamePresenterImpl, provideNewGameService());
    net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterInjector.setAddButtonValuesUseCase(newGamePresenterImpl, provideBalanceRepository());
    net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterInjector.setResources(newGamePresenterImpl, resourcesProvider.get());
    net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterInjector.setTrackingManager(newGamePresenterImpl, gameRepositoryProvider.get());
    return newGamePresenterImpl;
  }

  private PlayerNameServiceImpl injectPlayerNameServiceImpl(
      PlayerNameServiceImpl playerNameServiceImpl) {
    DaoInjector.setDao(playerNameServiceImpl, provideAdRepository());
    return playerNameServiceImpl;
  }

  /**
   * The two DAOs come from separate DAO methods, both over the one cached database helper.
   */
  private PlayerScoreEdit injectPlayerScoreEdit(PlayerScoreEdit playerScoreEdit) {
    PlayerScoreEditBinder.bindRoundDao(playerScoreEdit, provideScoreFormatter());
    PlayerScoreEditBinder.bindGameDao(playerScoreEdit, provideSoundPlayer());
    return playerScoreEdit;
  }

  private PlayersFragment injectPlayersFragment(PlayersFragment playersFragment) {
    PlayersFragmentInjector.injectPresenter(playersFragment, PlayersFragmentFactory.providePlayersFragment(applicationModule));
    return playersFragment;
  }

  private RemoveAdsPresenterImpl injectRemoveAdsPresenterImpl(
      RemoveAdsPresenterImpl removeAdsPresenterImpl) {
    RemoveAdsPresenterInjector.injectBillingClientLifecycle(removeAdsPresenterImpl, monetizationManagerProvider.get());
    return removeAdsPresenterImpl;
  }

  private RemoveAdsFragment injectRemoveAdsFragment(RemoveAdsFragment removeAdsFragment) {
    RemoveAdsFragmentInjector.injectPresenter(removeAdsFragment, RemoveAdsFragmentFactory.provideRemoveAdsFragment(fragmentModule));
    RemoveAdsFragmentInjector.injectBillingClientLifecycle(removeAdsFragment, monetizationManagerProvider.get());
    return removeAdsFragment;
  }

  private ProductViewHolder injectProductViewHolder(ProductViewHolder productViewHolder) {
    ProductViewHolderInjector.setBillingClientLifecycle(productViewHolder, monetizationManagerProvider.get());
    return productViewHolder;
  }

  private RoundServiceImpl injectRoundServiceImpl(RoundServiceImpl roundServiceImpl) {
    DaoInjector.setDao(roundServiceImpl, provideScoreFormatter());
    return roundServiceImpl;
  }

  /**
   * Every member set here comes from a DoubleCheck provider. The objects ScoreApp holds are the
   * same ones later passed to activities, presenters and view holders. The OnDemandAssetsManager
   * is given to ScoreApp alone.
   */
  private ScoreApp injectScoreApp(ScoreApp scoreApp) {
    StoreScoreAppSetter.setOnDemandAssetsManager(scoreApp, onDemandAssetsManagerProvider.get());
    AbstractScoreAppSetter.setTrackingManager(scoreApp, gameRepositoryProvider.get());
    AbstractScoreAppSetter.setBillingClientLifecycle(scoreApp, monetizationManagerProvider.get());
    AbstractScoreAppSetter.setPurchaseStatusManager(scoreApp, preferencesManagerProvider.get());
    AbstractScoreAppSetter.setSharedPreferences(scoreApp, sharedPreferencesProvider.get());
    return scoreApp;
  }

  private RateAppViewHolder injectRateAppViewHolder(RateAppViewHolder rateAppViewHolder) {
    ColorPickerInjector.setColorPicker(rateAppViewHolder, gameRepositoryProvider.get());
    return rateAppViewHolder;
  }

  private ScoreBoardActivity injectScoreBoardActivity(ScoreBoardActivity scoreBoardActivity) {
    ActivityAppInjector.injectApp(scoreBoardActivity, scoreAppProvider.get());
    AbstractScoreBoardActivityInjector.injectSharedPreferences(scoreBoardActivity, sharedPreferencesProvider.get());
    AbstractScoreBoardActivityInjector.injectPurchaseStatusManager(scoreBoardActivity, preferencesManagerProvider.get());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivityPresenterInjector.setPresenter(scoreBoardActivity, ScoreboardActivityFactory.provideScoreboardActivity(activityModule2));
    return scoreBoardActivity;
  }

  /**
   * Sets eight use cases, and each builds its own GameService. The GetGameUseCase for loading is
   * the same kind TimerPresenterImpl receives, but each injection builds a separate one.
   */
  private ScoreBoardPresenterImpl injectScoreBoardFragment(
      ScoreBoardPresenterImpl scoreBoardPresenterImpl) {
    // The base injector setters run before the presenter's own setters, matching the order of the
    // other presenter injections.
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardBaseInjector.setResources(scoreBoardPresenterImpl, resourcesProvider.get());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardBaseInjector.setSharedPreferences(scoreBoardPresenterImpl, sharedPreferencesProvider.get());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setDeleteGameUseCase(scoreBoardPresenterImpl, provideHistoryService());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setResetGameUseCase(scoreBoardPresenterImpl, provideGameRepositoryInterim());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setAddPlayerToGameUseCase(scoreBoardPresenterImpl, provideScoreCalculator());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setRemovePlayerFromGameUseCase(scoreBoardPresenterImpl, provideLayoutService());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setFindGamePlayersUseCase(scoreBoardPresenterImpl, provideTeamService());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setLoadGameUseCase(scoreBoardPresenterImpl, provideStatisticsService());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setAddRoundToGamePlayerUseCase(scoreBoardPresenterImpl, provideRoundHistory());
    net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterInjector.setGamePlayerUseCase(scoreBoardPresenterImpl, provideTimerService());
    return scoreBoardPresenterImpl;
  }

  private TrackingInjectable injectTrackingInjectable(
      TrackingInjectable trackingInjectable) {
    TrackingInjector.setTrackingManager(trackingInjectable, gameRepositoryProvider.get());
    return trackingInjectable;
  }

  private StickyHintAutoCompleteTextView injectStickyHintTextView(
      StickyHintAutoCompleteTextView stickyHintAutoCompleteTextView) {
    StickyHintBinder.bindHintSource(stickyHintAutoCompleteTextView, provideColorPresenter());
    return stickyHintAutoCompleteTextView;
  }

  /**
   * Gets a RoundQueryDao, a GameSessionDao and the shared preferences. As in
   * injectPlayerScoreEdit, both DAOs share the cached helper.
   */
  private PlayerScoreCard injectColorChoiceView(PlayerScoreCard colorChoiceView) {
    PlayerSettingsInjector.setRepository(colorChoiceView, provideScoreFormatter());
    PlayerSettingsInjector.setCallback(colorChoiceView, provideSoundPlayer());
    PlayerSettingsInjector.setPreferences(colorChoiceView, sharedPreferencesProvider.get());
    return colorChoiceView;
  }

  private TimeIsUpActivity injectTimeIsUpActivity(TimeIsUpActivity timeIsUpActivity) {
    ActivityAppInjector.injectApp(timeIsUpActivity, scoreAppProvider.get());
    return timeIsUpActivity;
  }

  /**
   * The presenter is requested from the ActivityModule on each injection. The app, tracking
   * manager and preferences are the shared instances.
   */
  private TimerActivity injectTimerActivity(TimerActivity timerActivity) {
    ActivityAppInjector.injectApp(timerActivity, scoreAppProvider.get());
    TimerActivityInjector.setPresenter(timerActivity, TimerProvider.provideTimerPresenter(gameModule));
    TimerActivityInjector.setTrackingManager(timerActivity, gameRepositoryProvider.get());
    TimerActivityInjector.setSharedPreferences(timerActivity, sharedPreferencesProvider.get());
    return timerActivity;
  }

  /**
   * The load and update use cases are built fresh for each injection. The preferences and ScoreApp
   * are the shared instances.
   */
  private TimerPresenterImpl injectTimerViewModel(TimerPresenterImpl timerViewModel) {
    TimerPresenterInjector.injectLoadGameUseCase(timerViewModel, provideStatisticsService());
    TimerPresenterInjector.injectUpdateGameUseCase(timerViewModel, provideTimerPresenter());
    TimerPresenterInjector.injectSharedPreferences(timerViewModel, sharedPreferencesProvider.get());
    TimerPresenterInjector.injectScoreApp(timerViewModel, scoreAppProvider.get());
    return timerViewModel;
  }

  /**
   * Every use-case factory takes resources first, then the dataSourceProvider scheduler, then the
   * cacheSourceProvider scheduler. Both schedulers have the same type, so swapping them in any of
   * these calls would still compile.
   */
  private UpdateButtonValuesUseCase provideBalanceRepository() {
    return ButtonValuesUseCaseProvider.provideButtonValuesUseCase(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideTeamRepository());
  }

  private GetGameUseCase provideStatisticsService() {
    return GameSummaryUseCaseFactory.provideGameSummaryUseCase(useCasesModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary());
  }

  /**
   * Unlike most use cases here, this one takes two services: a GameService and the
   * PlayerNameService from provideSettingsRepository.
   */
  private AddGamePlayerUseCase provideScoreCalculator() {
    return GameUseCaseProvider.provideGameUseCase(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary(), provideSettingsRepository());
  }

  private GetGamesUseCase provideGameStatsService() {
    return ProvideGameSearchUseCaseFactory.provideGameSearchUseCase(useCasesModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary());
  }

  /**
   * This is the only use case that takes both a GameService and a RoundService, plus the shared
   * SharedPreferences.
   */
  private AddRoundUseCase provideRoundHistory() {
    return RoundUseCaseProvider.provideRoundUseCase(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary(), provideGameRepository(), sharedPreferencesProvider.get());
  }

  /**
   * Every DAO is built over the single DatabaseHelper held in databaseHelperProvider.
   */
  private PlayerQueryDao provideAdRepository() {
    return RoundDataAccessProvider.provideRoundDataAccess(databaseModule, databaseHelperProvider.get());
  }

  private PlayerNameService provideSettingsRepository() {
    return PlayerRepositoryFactory.providePlayerRepository(dataModule, dataSourceProvider.get());
  }

  private ButtonValuesDao provideDiceRepository() {
    return DataAccessProvider.provideDataAccess(databaseModule, databaseHelperProvider.get());
  }

  private GameHistoryPresenter provideGameHistoryPresenter() {
    return HistoryFragmentFactory.provideHistoryFragment(fragmentModule, provideGameStatsService());
  }

  private ButtonValuesService provideTeamRepository() {
    return RoundRepositoryFactory.provideRoundRepository(dataModule, dataSourceProvider.get());
  }

  /**
   * Builds two use cases, player search and recent players. Each calls provideSettingsRepository,
   * so each gets its own PlayerNameService request.
   */
  private SearchPresenter provideColorPresenter() {
    return StatsUseCaseProvider.provideSearchPresenter(playersSearchModule, provideSearchPlayers(), provideRecentPlayers());
  }

  private CreateGameWithPlayers provideNewGameService() {
    return PlayerUseCaseProvider.providePlayerUseCase(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary(), provideSettingsRepository());
  }

  private ResetButtonValuesUseCase provideButtonRemove() {
    return GameScoreUseCaseFactory.create(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideTeamRepository());
  }

  private DeleteGame provideHistoryService() {
    return RoundUseCaseFactory.provideRoundUseCase(useCasesModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary());
  }

  private RemoveGamePlayersUseCase provideLayoutService() {
    return GameUseCaseFactory.create(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary());
  }

  private SaveGame provideTimerService() {
    return GameListUseCaseFactory.create(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary());
  }

  private ResetGamePlayersUseCase provideGameRepositoryInterim() {
    return StatisticsUseCaseFactory.create(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary());
  }

  private GetGamePlayers provideTeamService() {
    return GameSummaryUseCaseProvider.provideGameSummaryUseCase(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary());
  }

  private RoundQueryDao provideScoreFormatter() {
    return PlayerDataAccessProvider.providePlayerDataAccess(databaseModule, databaseHelperProvider.get());
  }

  private GameSessionDao provideSoundPlayer() {
    return GameDataAccessProvider.provideGameDataAccess(databaseModule, databaseHelperProvider.get());
  }

  private RoundService provideGameRepository() {
    return TeamRepositoryFactory.provideTeamRepository(dataModule, dataSourceProvider.get());
  }

  private FindPlayersUseCase provideSearchPlayers() {
    return PlayerUseCaseFactory.providePlayerUseCase(useCasesModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideSettingsRepository());
  }

  private GetButtonValues provideDialogService() {
    return ButtonValueEditUseCaseProvider.provideButtonValuesSyncUseCase(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideTeamRepository());
  }

  private GetPlayersUseCase provideRecentPlayers() {
    return ProvideRecentGameSearchUseCaseFactory.provideRecentGameSearchUseCase(useCasesModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideSettingsRepository());
  }

  /**
   * Built over a RoundService, not a GameService. It is the only use case fed by
   * provideGameRepository apart from the add-round use case.
   */
  private GetGameRoundsUseCase provideChartService() {
    return RoundScoreUseCaseFactory.create(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameRepository());
  }

  private SaveButtonValuesUseCase provideDarkModeService() {
    return GameStatisticsUseCaseFactory.create(interactorModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideTeamRepository());
  }

  private UpdateGameUseCase provideTimerPresenter() {
    return ProvideRecentPlayersUseCaseFactory.provideRecentPlayersUseCase(useCasesModule, resourcesProvider.get(), dataSourceProvider.get(), cacheSourceProvider.get(), provideGameSummary());
  }

  /**
   * Called once, from the constructor, to assign the provider fields, which is why they are not
   * final. Later code only reads them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ContextModule contextModuleParam,
      final SchedulerModule schedulerModuleParam,
      final DatabaseModule databaseModuleParam,
      final RepositoryModule dataModuleParam,
      final PreferenceStoreModule preferenceStoreModuleParam,
      final BillingModule billingModuleParam,
      final UseCasesModule useCasesModuleParam,
      final InteractorModule interactorModuleParam,
      final DatabaseModule2 databaseModule2Param,
      final PlayersSearchModule playersSearchModuleParam,
      final FragmentModule fragmentModuleParam,
      final ActivityModule2 activityModule2Param,
      final GameFragmentModule applicationModuleParam,
      final net.weltanex.belotescore.di.module.ActivityModule gameModuleParam) {
    // Each DoubleCheck wrapper creates its object on the first get() and returns that same object
    // afterwards. The eleven objects held in these providers are therefore single instances for the
    // life of this component, and every class injected below receives the same one. Nothing built
    // by the private provide methods is wrapped this way, so those methods are evaluated again on
    // every call.
    this.onDemandAssetsManagerProvider = DoubleCheck.provider(OnDemandAssetsManagerFactory.create(contextModuleParam));
    this.gameRepositoryProvider = DoubleCheck.provider(ProvideAppDatabaseFactory.create(databaseModule2Param));
    this.monetizationManagerProvider = DoubleCheck.provider(BillingClientFactory.create(billingModuleParam));
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(contextModuleParam));
    // BillingRepositoryFactory receives the sharedPreferencesProvider field itself, not a value
    // taken from it. That field has to be assigned above this line, or the factory would capture
    // null.
    this.preferencesManagerProvider = DoubleCheck.provider(BillingRepositoryFactory.create(billingModuleParam, sharedPreferencesProvider));
    this.scoreAppProvider = DoubleCheck.provider(ScoreAppFactory.create(contextModuleParam));
    this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(contextModuleParam));
    this.dataSourceProvider = DoubleCheck.provider(ProvideDatabaseFactory.create(schedulerModuleParam));
    this.cacheSourceProvider = DoubleCheck.provider(ProvideDaoFactory.create(schedulerModuleParam));
    // PreferenceStoreFactory also receives the sharedPreferencesProvider field as a Provider. It
    // relies on the same ordering as the purchase status provider above.
    this.timerProvider = DoubleCheck.provider(PreferenceStoreFactory.create(preferenceStoreModuleParam, sharedPreferencesProvider));
    this.databaseHelperProvider = DoubleCheck.provider(() -> DatabaseHelperProvider.provideDatabaseHelper(databaseModuleParam));
  }

  /**
   * This result is not cached. Every use case that needs a GameService calls this again. One
   * injectScoreBoardFragment call asks GameServiceProvider eight times, once for each use case it
   * sets.
   */
  private GamePlayerService provideGameSummary() {
    return GameRepositoryFactory.provideGameRepository(dataModule, dataSourceProvider.get());
  }

  private BaseGameHistoryPresenter injectHistoryListFragment(
      BaseGameHistoryPresenter historyListFragment) {
    net.weltanex.belotescore.ui.fragment.history.BasePresenterInjector.setResources(historyListFragment, resourcesProvider.get());
    net.weltanex.belotescore.ui.fragment.history.BasePresenterInjector.setDeleteGameUseCase(historyListFragment, provideHistoryService());
    return historyListFragment;
  }

  /**
   * Fills the ButtonValuesDao of a ButtonValuesServiceImpl. It is reached through
   * inject(ButtonValuesServiceImpl).
   */
  private ButtonValuesServiceImpl injectDialogFragment(ButtonValuesServiceImpl dialogFragment) {
    DaoInjector.setDao(dialogFragment, provideDiceRepository());
    return dialogFragment;
  }

  /**
   * Receives four button-value use cases, each over its own ButtonValuesService request. The add
   * setter gets the UpdateButtonValuesUseCase, and the modify setter gets the
   * SaveButtonValuesUseCase.
   */
  private ButtonsCustomizationDialogFragmentCompat injectButtonsCustomizationDialog(
      ButtonsCustomizationDialogFragmentCompat buttonsCustomizationDialog) {
    ButtonsCustomizationFieldInjector.setSharedPreferences(buttonsCustomizationDialog, sharedPreferencesProvider.get());
    ButtonsCustomizationFieldInjector.setGetButtonsValuesUseCase(buttonsCustomizationDialog, provideDialogService());
    ButtonsCustomizationFieldInjector.setAddButtonsValuesUseCase(buttonsCustomizationDialog, provideBalanceRepository());
    ButtonsCustomizationFieldInjector.setRemoveButtonsValuesUseCase(buttonsCustomizationDialog, provideButtonRemove());
    ButtonsCustomizationFieldInjector.setModifyButtonsValuesUseCase(buttonsCustomizationDialog, provideDarkModeService());
    return buttonsCustomizationDialog;
  }

  private ColorPickerDialogFragment injectColorPickerDialog(
      ColorPickerDialogFragment colorPickerDialog) {
    DialogFragmentInjector.injectConfig(colorPickerDialog, gameRepositoryProvider.get());
    return colorPickerDialog;
  }

  private DarkModeDialogFragmentCompat injectDarkModeDialog(
      DarkModeDialogFragmentCompat darkModeDialog) {
    DarkModeFieldInjector.setSharedPreferences(darkModeDialog, sharedPreferencesProvider.get());
    return darkModeDialog;
  }

  private DiceActivity injectDiceActivity(DiceActivity diceActivity) {
    ActivityAppInjector.injectApp(diceActivity, scoreAppProvider.get());
    DiceActivityInjector.setTrackingManager(diceActivity, gameRepositoryProvider.get());
    DiceActivityInjector.setPresenter(diceActivity, DiceControllerProvider.provideDiceController(gameModule));
    DiceActivityInjector.setSharedPreferences(diceActivity, sharedPreferencesProvider.get());
    return diceActivity;
  }

  private DiceCountSelector injectDiceCountSelector(DiceCountSelector diceCountSelector) {
    DiceCountSelectorBinder.bindPreferences(diceCountSelector, sharedPreferencesProvider.get());
    return diceCountSelector;
  }

  /**
   * The config is the shared GameAnalytics. The presenter is requested again from
   * GameFragmentModule on each injection.
   */
  private EditGameFragment injectEditGameFragment(EditGameFragment editGameFragment) {
    DialogFragmentInjector.injectConfig(editGameFragment, gameRepositoryProvider.get());
    EditGameFragmentInjector.injectPresenter(editGameFragment, EditGameFragmentFactory.provideEditGameFragment(applicationModule));
    return editGameFragment;
  }

  /**
   * The first dependency is a SaveGame and the second is a GetButtonValues. Both are built fresh
   * for each call.
   */
  private EditGamePresenterImpl injectEditGameDialog(EditGamePresenterImpl editGameDialog) {
    EditGameDependencyInjector.injectEditGameUseCase(editGameDialog, provideTimerService());
    EditGameDependencyInjector.injectButtonValuesUseCase(editGameDialog, provideDialogService());
    return editGameDialog;
  }

  /**
   * The config and ScoreApp are shared instances. The presenter is requested from the
   * ActivityModule on each injection.
   */
  private GameChartDialogFragment injectGameChartDialog(
      GameChartDialogFragment gameChartDialog) {
    DialogFragmentInjector.injectConfig(gameChartDialog, gameRepositoryProvider.get());
    GameChartFragmentInjector.setScoreApp(gameChartDialog, scoreAppProvider.get());
    GameChartFragmentInjector.setPresenter(gameChartDialog, GameChartProvider.provideGameChartPresenter(gameModule));
    return gameChartDialog;
  }

  private GameChartPresenterImpl injectGameChartView(GameChartPresenterImpl gameChartView) {
    GameChartPresenterInjector.setRoundsForGameUseCase(gameChartView, provideChartService());
    return gameChartView;
  }

  /**
   * Each inject overload ignores the instance returned by its helper. The target passed in is
   * filled in place.
   */
  @Override
  public void inject(ScoreApp scoreApp) {
    injectScoreApp(scoreApp);
  }

  @Override
  public void inject(GameTimer gameTimer) {
    injectGameTimer(gameTimer);
  }

  @Override
  public void inject(ButtonValuesServiceImpl buttonValuesServiceImpl) {
    injectDialogFragment(buttonValuesServiceImpl);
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

  @Override
  public void inject(ColorPlayerViewHolder colorPlayerViewHolder) {

  }

  @Override
  public void inject(PlayerScoreCard playerScoreCard) {
    injectColorChoiceView(playerScoreCard);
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
  public void inject(GameHistoryViewHolder2 gameHistoryViewHolder2) {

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
  public void inject(RateAppViewHolder rateAppViewHolder) {
    injectRateAppViewHolder(rateAppViewHolder);
  }

  @Override
  public void inject(TrackingInjectable injectable) {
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
    injectGameChartView(gameChartPresenterImpl);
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
    injectScoreBoardFragment(scoreBoardPresenterImpl);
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
  public void inject(TimerPresenterImpl timerViewModel) {
    injectTimerViewModel(timerViewModel);
  }

  @Override
  public void inject(DiceCountSelector diceCountSelector) {
    injectDiceCountSelector(diceCountSelector);
  }

  @Override
  public void inject(DigitScoreInput digitScoreInput) {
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
  public void inject(EditGamePresenterImpl editGameDialog) {
    injectEditGameDialog(editGameDialog);
  }

  @Override
  public void inject(GameManagementFragment gameManagementFragment) {
    injectGameManagementFragment(gameManagementFragment);
  }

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
  public void inject(BaseGameHistoryPresenter historyListFragment) {
    injectHistoryListFragment(historyListFragment);
  }

  @Override
  public void inject(CopyGamePresenter historyFilterFragment) {
    injectHistoryFilterFragment(historyFilterFragment);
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
    playersPresenterImpl.resources = resourcesProvider.get();
    playersPresenterImpl.getActivePlayersUseCase = provideRecentPlayers();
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
   * Collects fourteen module instances. SchedulerModule is optional, and build() creates one when
   * it was not set. The other thirteen must be set before build().
   */
  public static final class AppComponentBuilder {
    private ContextModule contextModule;

    private SchedulerModule schedulerModule;

    private DatabaseModule databaseModule;

    private RepositoryModule dataModule;

    private PreferenceStoreModule preferenceStoreModule;

    private BillingModule billingModule;

    private UseCasesModule useCasesModule;

    private InteractorModule interactorModule;

    private DatabaseModule2 databaseModule2;

    private PlayersSearchModule playersSearchModule;

    private FragmentModule fragmentModule;

    private ActivityModule2 activityModule2;

    private GameFragmentModule applicationModule;

    private net.weltanex.belotescore.di.module.ActivityModule gameModule;

    private AppComponentBuilder() {
    }

    @Deprecated
    public AppComponentBuilder setDeprecatedModule(ScoreAppModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the ActivityModule used for the timer, dice and chart presenters. A null argument
     * throws NullPointerException, and a later call replaces an earlier one.
     */
    public AppComponentBuilder setNetworkModule(net.weltanex.belotescore.di.module.ActivityModule module) {
      this.gameModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the ContextModule that supplies the app, resources, preferences and on-demand assets
     * manager. It is required by build().
     */
    public AppComponentBuilder setStorageModule(ContextModule module) {
      this.contextModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A missing required module makes checkBuilderRequirement throw IllegalStateException naming
     * that class. Each call creates a new component with its own DoubleCheck caches, so two builds
     * share no cached instances even when given the same modules.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // SchedulerModule is the only module with a default. A fresh one is created here when
      // setGameModule was never called.
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      Preconditions.checkBuilderRequirement(dataModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(preferenceStoreModule, PreferenceStoreModule.class);
      Preconditions.checkBuilderRequirement(billingModule, BillingModule.class);
      Preconditions.checkBuilderRequirement(useCasesModule, UseCasesModule.class);
      Preconditions.checkBuilderRequirement(interactorModule, InteractorModule.class);
      Preconditions.checkBuilderRequirement(databaseModule2, DatabaseModule2.class);
      Preconditions.checkBuilderRequirement(playersSearchModule, PlayersSearchModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(activityModule2, ActivityModule2.class);
      Preconditions.checkBuilderRequirement(applicationModule, GameFragmentModule.class);
      Preconditions.checkBuilderRequirement(gameModule, net.weltanex.belotescore.di.module.ActivityModule.class);
      return new DaggerAppComponent(
          contextModule,
          schedulerModule,
          databaseModule,
          dataModule,
          preferenceStoreModule,
          billingModule,
          useCasesModule,
          interactorModule,
          databaseModule2,
          playersSearchModule,
          fragmentModule,
          activityModule2,
          applicationModule,
          gameModule);
    }

    /**
     * Stores the ActivityModule2 used for the game management and scoreboard activity presenters.
     */
    public AppComponentBuilder setMonetizationModule(ActivityModule2 module) {
      this.activityModule2 = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the FragmentModule used for the game management, remove-ads and history presenters.
     */
    public AppComponentBuilder setCoreModule(FragmentModule module) {
      this.fragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the UseCasesModule that builds the game-summary, statistics, search, recent-players,
     * delete and update use cases.
     */
    public AppComponentBuilder setTimerModule(UseCasesModule module) {
      this.useCasesModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the PlayersSearchModule that combines the search and recent-players use cases into a
     * SearchPresenter.
     */
    public AppComponentBuilder setSettingsModule(PlayersSearchModule module) {
      this.playersSearchModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the DatabaseModule that all DAOs and the database helper come from.
     */
    public AppComponentBuilder setPreferencesModule(DatabaseModule module) {
      this.databaseModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the RepositoryModule that all four services come from.
     */
    public AppComponentBuilder setDataModule(RepositoryModule module) {
      this.dataModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the GameFragmentModule used for the new-game, players and edit-game fragment
     * presenters.
     */
    public AppComponentBuilder setApplicationModule(GameFragmentModule module) {
      this.applicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the PreferenceStoreModule that builds the TimerNotificationChannel.
     */
    public AppComponentBuilder setScoreModule(PreferenceStoreModule module) {
      this.preferenceStoreModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the BillingModule that builds the BillingLifecycle and PurchaseStatusManager.
     */
    public AppComponentBuilder setDiceModule(BillingModule module) {
      this.billingModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the SchedulerModule, replacing the default that build() would otherwise create.
     */
    public AppComponentBuilder setGameModule(SchedulerModule module) {
      this.schedulerModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the DatabaseModule2 that builds the GameAnalytics instance.
     */
    public AppComponentBuilder setTeamModule(DatabaseModule2 module) {
      this.databaseModule2 = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the InteractorModule that builds the game, player, round and button-value use cases.
     */
    public AppComponentBuilder setColorModule(InteractorModule module) {
      this.interactorModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
