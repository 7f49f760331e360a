/*
 * Game management screen that leaves data work to a GameManagementPresenter held in a public
 * field. GameManagementPresenterBinder assigns that field from outside, and every method that uses
 * the presenter expects it to be set first. openGame looks up the game's button set through the
 * presenter, attaches it to the intent and records the game's id as the current game in shared
 * preferences. refreshGames asks the presenter to reload. showItems, the view callback, hands the
 * button sets to the first NewGameFragment among the first fragment's child fragments.
 */
package net.weltanex.belotescore.ui.activity.gamemanagement;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.collections.CollectionsKt;

import java.util.List;

import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.extensions.GamePreferencesKt;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.ui.activity.AbstractGameManagementActivity;
import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragment;

/**
 * GameManagementActivity - екран за управление на игрите.
 */
public final class GameManagementActivity extends AbstractGameManagementActivity {

    /**
     * Презентърът на този изглед.
     */
    public GameManagementPresenter presenter;

    private boolean eventBusEnabled;

    private boolean showWarning;

    @Override
    protected void refreshGameList() {
    }

    @Override
    public void openGame(Intent gameIntent, Game game) {
        // The game's getButtonsValue serves as the index into the presenter's button sets, so the
        // intent carries the set itself rather than the index.
        gameIntent.putExtra("BUTTON_VALUES_VERSION", getGameManagementPresenter().getItem(game.getButtonsValue()));

        Long gameId = game.getGameId();

        // Without an id nothing is written, so the previously stored current game id stays in
        // place.
        if (gameId != null) {
            GamePreferencesKt.setCurrentGameId(
                    this.getSharedPreferences(),
                    gameId
            );
        }
    }

    @Override
    public boolean shouldShowWarning() {
        return showWarning;
    }

    @Override
    public void onNewGameResult(Intent data) {

    }

    /**
     * Обновява броениците.
     */
    public final void refreshGames(final boolean force, final boolean animate) {
        GameManagementPresenter presenter = getGameManagementPresenter();

        // The set number is fixed at 0, while force and animate pass through unchanged.
        presenter.refresh(0, force, animate);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return eventBusEnabled;
    }

    @Override
    public void showItems(List<ButtonSet> items, boolean animation) {
        FragmentManager fm;
        List<Fragment> fragments;
        NewGameFragment newGameFragment = null;

        // Търсим NewGameFragment сред фрагментите на мениджъра на първия фрагмент.
        fragments = getSupportFragmentManager().getFragments();
        // getOrNull yields null on an empty list, so when no fragments are attached the method
        // does nothing.
        Fragment firstFragment = CollectionsKt.getOrNull(fragments, 0);
        if (firstFragment != null) {
            // The search runs over the first fragment's children (the tab pages), and the first
            // NewGameFragment found wins.
            fm = firstFragment.getChildFragmentManager();
            if (fm != null) {
                List<Fragment> managedFragments = fm.getFragments();
                if (managedFragments != null) {
                    for (Fragment fragment : managedFragments) {
                        if (fragment instanceof NewGameFragment) {
                            newGameFragment = (NewGameFragment) fragment;
                            break;
                        }
                    }
                }
            }
        }
        // When no NewGameFragment is found, the items are not shown anywhere.
        if (newGameFragment != null) {
            newGameFragment.setButtonValues(items, animation);
        }
    }

    @Override
    public GameManagementView getView() {
        return this;
    }

    public final GameManagementPresenter getGameManagementPresenter() {
        return presenter;
    }

    @Override
    public Presenter<GameManagementView> getPresenter() {
        return getGameManagementPresenter();
    }
}
