/*
 * Presenter behind the new-game form, with four collaborators assigned through
 * NewGamePresenterInjector; each getter throws until its field is set. addButtonValues wraps the
 * button set in ButtonValues and runs the add use case with a fresh AddButtonValuesCallback.
 * createGame logs the player count, shows the view's progress dialog, then runs the creation use
 * case with a CreateGameCallback. The view is read through getView each time and may be null, so
 * every use checks it before calling back.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.weltanex.belotescore.base.WeakViewPresenter;
import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.interactor.CreateGameWithPlayers;
import net.weltanex.belotescore.interactor.GameWithPlayersParams;
import net.weltanex.belotescore.interactor.AddButtonValuesUseCase;
import net.weltanex.belotescore.dialog.DialogPresenter;
import net.weltanex.belotescore.buttons.ButtonSet;

public final class NewGamePresenterImpl extends WeakViewPresenter<NewGameView> implements NewGamePresenter {

    public AddButtonValuesUseCase addButtonsValuesUseCase;
    public Resources resources;
    public CreateGameWithPlayers createGameUseCase;
    public GameAnalytics trackingManager;

    /**
     * Lets CreateGameCallback and the inner callback reach the current view, which may be null.
     */
    public static final NewGameView getView(NewGamePresenterImpl presenter) {
        return presenter.getView();
    }

    /**
     * This getter and the three below throw UninitializedPropertyAccessException while their field
     * is unset; the final throw null is never reached.
     */
    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resources");
        throw null;
    }

    public final GameAnalytics getTrackingManager() {
        GameAnalytics gameAnalytics = this.trackingManager;
        if (gameAnalytics != null) {
            return gameAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingManager");
        throw null;
    }

    public final AddButtonValuesUseCase getAddButtonsValuesUseCase() {
        AddButtonValuesUseCase updateButtonValuesUseCase = this.addButtonsValuesUseCase;
        if (updateButtonValuesUseCase != null) {
            return updateButtonValuesUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addButtonsValuesUseCase");
        throw null;
    }

    public final CreateGameWithPlayers getCreateGameUseCase() {
        CreateGameWithPlayers createGameWithPlayers = this.createGameUseCase;
        if (createGameWithPlayers != null) {
            return createGameWithPlayers;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createGameUseCase");
        throw null;
    }

    @Override
    public void addButtonValues(ButtonSet buttonValues) {
        Intrinsics.checkNotNullParameter(buttonValues, "buttonValues");
        // A new observer is created for each call because an RxJava DisposableSingleObserver can
        // be subscribed only once.
        this.getAddButtonsValuesUseCase().executeWith(new ButtonValues(buttonValues), new AddButtonValuesCallback());
    }

    /**
     * @param game the game to be created.
     */
    @Override
    public void createGame(Game game, List<GamePlayer> players) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(players, "gamePlayers");
        // Analytics is logged first, with the size of the player list, whether or not creation
        // later succeeds.
        this.getTrackingManager().logNewGame(players.size());
        // Any progress dialog the view holds is shown first. That same dialog, possibly null,
        // is then handed to CreateGameCallback.
        NewGameView view = this.getView();
        if (view != null) {
            DialogPresenter dialogPresenter = view.getProgressDialog();
            if (dialogPresenter != null) {
                DialogPresenter.DefaultImpls.showProgressDefault(dialogPresenter, null, 1, null);
            }
        }

        CreateGameWithPlayers useCase = this.getCreateGameUseCase();
        GameWithPlayersParams params = new GameWithPlayersParams(game, players);
        // The view is fetched again here, so the callback gets the shown dialog only while the
        // same view is attached; with no view it gets null.
        NewGameView currentView = this.getView();
        DialogPresenter progressDialog = currentView != null ? currentView.getProgressDialog() : null;
        // The error text passed to CreateGameCallback comes from the game_cannot_be_created
        // string.
        String errorMessage = this.getResources().getString(net.weltanex.universalscoretracker.R.string.game_cannot_be_created);
        useCase.executeWith(params, new CreateGameCallback(this, progressDialog, errorMessage));
    }

    /**
     * Result callback for addButtonValues. onSuccess tells the view about success, and onError only passes the
     * error on without telling the view.
     */
    public class AddButtonValuesCallback extends io.reactivex.rxjava3.observers.DisposableSingleObserver<ButtonValues> {
        /**
         * Created only by addButtonValues, one instance per call.
         */
        AddButtonValuesCallback() {
        }

        @Override
        public void onSuccess(ButtonValues result) {
            Intrinsics.checkNotNullParameter(result, "result");
            NewGameView view = NewGamePresenterImpl.getView(NewGamePresenterImpl.this);
            if (view != null) {
                // Nothing is called when the view is gone by the time the result arrives.
                view.onButtonValuesAdded();
            }
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            timber.log.Timber.e(e);
        }
    }
}
