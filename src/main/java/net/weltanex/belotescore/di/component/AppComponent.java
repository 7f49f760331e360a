/*
 * Gathers one void inject overload per class that is handed to the component for injection: the
 * application, services, presenters, view holders, custom views, activities, fragments and a
 * purchase manager from the monetization package. Nothing here constructs objects. A caller builds
 * or obtains the instance, then passes it in. ActivityModule returns presenters made with new, and
 * its notes tie the filling of TimerPresenterImpl and GameChartPresenterImpl fields to their
 * overloads here, so that call has to come before those fields are read.
 */
package net.weltanex.belotescore.di.component;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.business.receiver.GameTimer;
import net.weltanex.belotescore.service.ButtonValuesServiceImpl;
import net.weltanex.belotescore.service.GameServiceImpl;
import net.weltanex.belotescore.service.PlayerNameServiceImpl;
import net.weltanex.belotescore.service.RoundServiceImpl;
import net.weltanex.belotescore.search.SearchPresenterImpl;
import net.weltanex.belotescore.viewholder.ColorPlayerViewHolder;
import net.weltanex.belotescore.viewholder.PlayerScoreCard;
import net.weltanex.belotescore.viewholder.CountChoiceViewHolder;
import net.weltanex.belotescore.viewholder.PlayerRowViewHolder;
import net.weltanex.belotescore.viewholder.PlayerScoreViewHolder;
import net.weltanex.belotescore.viewholder.GameHistoryViewHolder;
import net.weltanex.belotescore.viewholder.PlayerRemoveViewHolder;
import net.weltanex.belotescore.viewholder.PlayerViewHolder;
import net.weltanex.belotescore.viewholder.ProductViewHolder;
import net.weltanex.belotescore.viewholder.ScoreAppViewHolder;
import net.weltanex.belotescore.ui.reveal.TrackingInjectable;
import net.weltanex.belotescore.ui.activity.dice.DiceActivity;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartDialogFragment;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartPresenterImpl;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementPresenterImpl;
import net.weltanex.belotescore.ui.activity.playerstatistics.PlayerStatisticsActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterImpl;
import net.weltanex.belotescore.ui.activity.timeisup.TimeIsUpActivity;
import net.weltanex.belotescore.ui.activity.timer.TimerActivity;
import net.weltanex.belotescore.ui.activity.timer.TimerPresenterImpl;
import net.weltanex.belotescore.ui.custom.DiceCountSelector;
import net.weltanex.belotescore.ui.custom.DigitScoreInput;
import net.weltanex.belotescore.ui.custom.PlayerScoreEdit;
import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;
import net.weltanex.belotescore.ui.custom.form.TeamCountChoiceForm;
import net.weltanex.belotescore.ui.custom.PlayersToDeleteView;
import net.weltanex.belotescore.ui.fragment.colorpicker.ColorPickerDialogFragment;
import net.weltanex.belotescore.ui.fragment.editgame.EditGameFragment;
import net.weltanex.belotescore.ui.fragment.editgame.EditGamePresenterImpl;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;
import net.weltanex.belotescore.ui.fragment.history.BaseGameHistoryPresenter;
import net.weltanex.belotescore.adapter.GameHistoryAdapter;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.history.CopyGamePresenter;
import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragment;
import net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterImpl;
import net.weltanex.belotescore.ui.fragment.players.PlayersFragment;
import net.weltanex.belotescore.ui.fragment.players.PlayersPresenterImpl;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsFragment;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsPresenterImpl;
import net.weltanex.belotescore.ui.fragment.settings.ButtonsCustomizationDialogFragmentCompat;
import net.weltanex.belotescore.ui.fragment.settings.DarkModeDialogFragmentCompat;
import net.weltanex.belotescore.ui.fragment.settings.ScorePreferenceFragment;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;

/**
 * Java picks the overload from the argument's declared type at compile time. An object held
 * through an interface or supertype reference reaches only an overload declared for that type or
 * one of its supertypes, so a new class that needs injection needs its own line here.
 */
public interface AppComponent {

    /**
     * Every module shown takes a ScoreApp in its constructor, and this overload receives that
     * application object itself.
     */
    void inject(ScoreApp application);

    void inject(GameTimer receiver);

    void inject(ButtonValuesServiceImpl buttonValuesServiceImpl);

    void inject(GameServiceImpl gameServiceImpl);

    void inject(PlayerNameServiceImpl playerNameServiceImpl);

    void inject(RoundServiceImpl roundServiceImpl);

    void inject(SearchPresenterImpl searchPresenter);

    /**
     * Each view holder gets its own overload. A subclass without one would resolve to its nearest
     * listed supertype, if there is one, rather than to its own type.
     */
    void inject(ColorPlayerViewHolder viewHolder);

    void inject(PlayerScoreCard viewHolder);

    void inject(CountChoiceViewHolder viewHolder);

    void inject(PlayerRowViewHolder viewHolder);

    void inject(PlayerScoreViewHolder viewHolder);

    void inject(GameHistoryViewHolder viewHolder);

    void inject(PlayerRemoveViewHolder viewHolder);

    void inject(PlayerViewHolder viewHolder);

    void inject(ProductViewHolder viewHolder);

    void inject(ScoreAppViewHolder viewHolder);

    /**
     * Declared for TrackingInjectable itself, so any argument whose declared type is
     * TrackingInjectable, or a subtype without a closer overload, lands here.
     */
    void inject(TrackingInjectable trackingInjectable);

    void inject(DiceActivity activity);

    void inject(GameChartDialogFragment fragment);

    /**
     * Pairs with ActivityModule.provideGameChartPresenter, which returns a bare new
     * GameChartPresenterImpl whose fields this call fills.
     */
    void inject(GameChartPresenterImpl presenter);

    void inject(GameManagementActivity activity);

    void inject(GameManagementPresenterImpl presenter);

    void inject(PlayerStatisticsActivity activity);

    void inject(ScoreBoardActivity activity);

    void inject(ScoreBoardPresenterImpl presenter);

    void inject(TimeIsUpActivity activity);

    void inject(TimerActivity activity);

    /**
     * ActivityModule.provideTimerPresenter also builds TimerPresenterImpl with new, and its fields
     * stay unset until this method runs on it.
     */
    void inject(TimerPresenterImpl presenter);

    /**
     * The custom views from ui.custom and ui.custom.form are each listed by concrete class, like
     * the view holders.
     */
    void inject(DiceCountSelector view);

    void inject(DigitScoreInput view);

    void inject(PlayerScoreEdit view);

    void inject(StickyHintAutoCompleteTextView view);

    void inject(TeamCountChoiceForm view);

    void inject(PlayersToDeleteView view);

    void inject(ColorPickerDialogFragment fragment);

    void inject(EditGameFragment fragment);

    void inject(EditGamePresenterImpl presenter);

    void inject(GameManagementFragment fragment);

    /**
     * Fully qualified because GameManagementPresenterImpl is already imported from
     * ui.activity.gamemanagement. This overload takes the ui.fragment.gamemanagement class, and
     * the caller's declared type decides which of the two runs.
     */
    void inject(net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementPresenterImpl presenter);

    void inject(GameHistoryFragment fragment);

    void inject(GameHistoryAdapter adapter);

    /**
     * Takes the base history presenter, so a subclass passed under its own type ends up here
     * unless it has a closer overload of its own.
     */
    void inject(BaseGameHistoryPresenter presenter);

    void inject(CopyGamePresenter presenter);

    void inject(NewGameFragment fragment);

    void inject(NewGamePresenterImpl presenter);

    void inject(PlayersFragment fragment);

    void inject(PlayersPresenterImpl presenter);

    void inject(RemoveAdsFragment fragment);

    void inject(RemoveAdsPresenterImpl presenter);

    void inject(ButtonsCustomizationDialogFragmentCompat fragment);

    void inject(DarkModeDialogFragmentCompat fragment);

    void inject(ScorePreferenceFragment fragment);

    /**
     * PurchaseStatusManager comes from the net.weltanex.monetization package, outside the
     * belotescore tree, yet this same component injects it.
     */
    void inject(PurchaseStatusManager purchaseStatusManager);
}
