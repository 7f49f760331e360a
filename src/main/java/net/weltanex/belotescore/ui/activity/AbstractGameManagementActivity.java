/*
 * Hosts the game-management screen: a navigation drawer whose items depend on purchase status, a
 * fragment container, and the round trip to the score board. launchScoreBoard starts
 * ScoreBoardActivity through one of two result launchers. When it returns, the callbacks reload
 * the history and players fragments nested inside the GameManagementFragment, switch the drawer to
 * its first menu item and store the returned game id for one later read through
 * consumePendingGameId. The drawer is created empty in onCreate and filled each time the purchase
 * verifier emits, so purchase changes rebuild the menu. Subclasses decide how a game is opened,
 * how results are handled, how the game list reloads and whether the warning dialog appears.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.weltanex.belotescore.base.ABaseActivity;
import net.weltanex.belotescore.binding.ActivityGameManagementBinding;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.extensions.AppPreferencesKt;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementView;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.custom.drawer.AppHeaderItem;
import net.weltanex.belotescore.ui.custom.drawer.AppVersionItem;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;
import net.weltanex.belotescore.ui.fragment.history.AbstractGameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.players.PlayersFragment;
import net.weltanex.monetization.business.manager.BillingLifecycle;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;

import iap.lib.billing.flow.PurchaseResultHandler;

public abstract class AbstractGameManagementActivity
        extends ABaseActivity<ActivityGameManagementBinding, GameManagementView>
        implements GameManagementView {

    /**
     * These fields are public so they can be assigned from outside the class. Each is read through
     * its getter below, which throws UninitializedPropertyAccessException instead of returning
     * null if nothing was assigned yet.
     */
    public PurchaseStatusManager purchaseStatusManager;

    public BillingLifecycle billingClientLifecycle;

    public SharedPreferences sharedPreferences;

    /**
     * Created in onCreate and used by the purchase observer, back handling and onPlayAgain, so all
     * of those assume onCreate has already run.
     */
    private Drawer drawer;

    /**
     * Game id handed back by the score board; -1 means none. onPlayAgain writes it and
     * consumePendingGameId clears it, so each id is read at most once.
     */
    private long pendingGameId = -1;

    @Override
    public ActivityGameManagementBinding createBinding(final LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final ActivityGameManagementBinding binding = ActivityGameManagementBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Launcher for a newly created game. Both launchers are field initializers, so they are
     * registered during construction, before the activity is started, as the Activity Result API
     * requires.
     */
    private final ActivityResultLauncher<Intent> newGameLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                final Intent data = result.getData();
                // The subclass sees the raw result first. Then the history is reloaded from
                // scratch (reset true) and the players fragment is cleared.
                onNewGameResult(data);
                refreshHistory(true);
                refreshPlayers();
                // onPlayAgain runs after the reloads. A null data intent is accepted and leaves
                // the pending id at -1.
                onPlayAgain(data);
            });
    /**
     * Launcher for reopening an existing game. Unlike the new-game path it skips onNewGameResult
     * and reloads history without a reset.
     */
    private final ActivityResultLauncher<Intent> playersLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        final Intent data = result.getData();
        refreshHistory(false);
        refreshPlayers();
        onPlayAgain(data);
    });


    /**
     * Starts true. A result with request code 2000 overwrites it through setLoading.
     */
    private boolean loading = true;

    public final void launchScoreBoard(final Game game, final boolean newGame) {
        Intrinsics.checkNotNullParameter(game, "game");
        // GAME_ID carries the game id to ScoreBoardActivity, and the same key is read back from
        // the result in onPlayAgain. openGame lets the subclass add to the intent before launch.
        // newGame picks the launcher, and so the refresh path that handles the result.
        final Intent gameIntent = new Intent(this, ScoreBoardActivity.class);
        gameIntent.putExtra("GAME_ID", game.getGameId());
        openGame(gameIntent, game);
        (newGame ? newGameLauncher : playersLauncher).launch(gameIntent);
    }

    public abstract void openGame(final Intent intent, final Game game);

    /**
     * Called from onPlayAgain after the new-game tab is shown.
     */
    protected abstract void refreshGameList();

    /**
     * Called only from the new-game launcher, with result data that may be null.
     */
    public abstract void onNewGameResult(final Intent intent);

    /**
     * Rebuilds the drawer menu whenever the purchase verifier emits, so items gated by
     * enabledCheck appear or vanish with purchase status. It then selects identifier 0 and fires
     * its click handler, which can swap the shown fragment.
     */
    private final Observer<Boolean> purchaseStatusObserver =
            value -> {
                drawer.setItems(buildDrawerItems());
                drawer.getAdapter().notifyAdapterDataSetChanged();
                drawer.setSelection(0L, true);
            };

    /**
     * Finds the first GameManagementFragment, then searches that fragment's child manager for a
     * GameHistoryFragment. If either is absent, nothing is reloaded.
     */
    public final void refreshHistory(final boolean reset) {
        final Iterable fragments = getSupportFragmentManager().getFragments();
        Fragment managementFragment = null;
        Iterator it = fragments.iterator();
        while (it.hasNext()) {
            final Object element = it.next();
            if (element instanceof GameManagementFragment) {
                managementFragment = (Fragment) element;
                break;
            }
        }
        Object historyFragment = null;
        if (managementFragment != null) {
            final FragmentManager inner = managementFragment.getChildFragmentManager();
            if (inner != null) {
                Iterable innerFragments = inner.getFragments();
                Iterator innerIterator;
                Object innerElement;
                if (innerFragments != null) {
                    innerIterator = innerFragments.iterator();
                    while (innerIterator.hasNext()) {
                        innerElement = innerIterator.next();
                        if (innerElement instanceof GameHistoryFragment) {
                            historyFragment = innerElement;
                            break;
                        }
                    }
                }
            }
        }

        AbstractGameHistoryFragment gameHistoryFragment = (GameHistoryFragment) historyFragment;
        if (gameHistoryFragment != null) {
            // reset is true on the new-game path and false on the players path.
            gameHistoryFragment.loadGames(reset);
        }
    }

    /**
     * Uses the same two-level lookup as refreshHistory, but for a PlayersFragment, whose state is
     * cleared rather than reloaded. If either fragment is missing, nothing happens.
     */
    public final void refreshPlayers() {
        final Iterable fragments = getSupportFragmentManager().getFragments();
        Fragment managementFragment = null;
        Iterator it = fragments.iterator();
        while (it.hasNext()) {
            final Object element = it.next();
            if (element instanceof GameManagementFragment) {
                managementFragment = (Fragment) element;
                break;
            }
        }

        Object playersFragment = null;
        if (managementFragment != null) {
            final FragmentManager inner = managementFragment.getChildFragmentManager();
            if (inner != null) {
                Iterable innerFragments = inner.getFragments();
                Iterator innerIterator;
                Object innerElement;
                if (innerFragments != null) {
                    innerIterator = innerFragments.iterator();
                    while (innerIterator.hasNext()) {
                        innerElement = innerIterator.next();
                        if (innerElement instanceof PlayersFragment) {
                            playersFragment = innerElement;
                            break;
                        }
                    }
                }
            }
        }

        PlayersFragment foundPlayersFragment = (PlayersFragment) playersFragment;
        if (foundPlayersFragment != null) {
            foundPlayersFragment.clearState();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the request code ProductViewHolder passes to launchPurchaseFlow, so purchase
        // results arrive in the second branch.
        if (requestCode == 2000) {
            // loading becomes false whenever data is null, without asking the billing lifecycle.
            // Otherwise it takes the billing lifecycle's answer.
            setLoading(data != null && getBillingClientLifecycle().onActivityResult(data));
        }
        if (requestCode == 2001) {
            PurchaseResultHandler.handle(getBillingClientLifecycle(), this, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first returns the drawer to identifier 0. Only when the selection is 0 or below
        // does back leave the activity.
        if (drawer.getCurrentSelection() > 0) {
            drawer.setSelection(0L, true);
        } else {
            super.onBackPressed();
        }
    }

    public final PurchaseStatusManager getPurchaseStatusManager() {
        final PurchaseStatusManager purchaseStatusManager = this.purchaseStatusManager;
        if (purchaseStatusManager != null) {
            return purchaseStatusManager;
        }
        // Always throws, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("purchaseStatusManager");
        return null;
    }

    public final BillingLifecycle getBillingClientLifecycle() {
        final BillingLifecycle billingClientLifecycle = this.billingClientLifecycle;
        if (billingClientLifecycle != null) {
            return billingClientLifecycle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
        return null;
    }

    public final SharedPreferences getSharedPreferences() {
        final SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void setLoading(final boolean loading) {
        this.loading = loading;
    }

    /**
     * Returns the pending gameId or -1 if none available. After this method is called the pending id is cleared.
     */
    public final long consumePendingGameId() {
        final long gameId = this.pendingGameId;
        // A negative value means nothing is pending. A stored id is returned once and replaced by
        // -1. Example: with pendingGameId 42 the first call returns 42 and the next returns -1.
        if (gameId >= 0) {
            this.pendingGameId = -1L;
            return gameId;
        }

        return -1L;
    }

    /**
     * Checked on every onStart, together with the stored warning preference.
     */
    public abstract boolean shouldShowWarning();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // drawer must exist before the observer is registered, since the observer calls
        // drawer.setItems.
        this.drawer = createDrawer();
        this.getPurchaseStatusManager().getPurchaseVerifier().observeForever(this.purchaseStatusObserver);
    }

    @Override
    protected void onDestroy() {
        // Removes the observer that onCreate added with observeForever. That registration is not
        // tied to the lifecycle, so without this it would keep updating the drawer of a destroyed
        // activity.
        this.getPurchaseStatusManager().getPurchaseVerifier().removeObserver(this.purchaseStatusObserver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The dialog cannot be cancelled, and only the positive button turns the preference off.
        // It therefore reappears on each start until the user acknowledges it.
        if (this.shouldShowWarning() && AppPreferencesKt.isGameWarningEnabled(this.getSharedPreferences(), this.getResources())) {
            (new AlertDialog.Builder(this))
                    .setTitle(net.weltanex.universalscoretracker.R.string.warning)
                    .setCancelable(false)
                    .setMessage(net.weltanex.universalscoretracker.R.string.this_app_is_not_a_game_explanation)
                    .setPositiveButton(net.weltanex.universalscoretracker.R.string.i_understand, (dialog, which) -> {
                        AppPreferencesKt.setGameWarningEnabled(this.getSharedPreferences(), this.getResources(), false);
                    })
                    .create().show();

        }
    }

    /**
     * Builds the drawer with stable ids and only a sticky version footer. The menu items come
     * later from purchaseStatusObserver via buildDrawerItems.
     */
    private final Drawer createDrawer() {
        final DrawerBuilder drawerBuilder = new DrawerBuilder()
                .withActivity(this)
                .withHasStableIds(true)
                .withDisplayBelowStatusBar(true)
                .withSliderBackgroundColorRes(net.weltanex.universalscoretracker.R.color.drawerBackground)
                .withStickyFooterShadow(false)
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    Intrinsics.checkNotNullParameter(drawerItem, "drawerItem");
                    // Clicks are mapped back to MainMenuItems by comparing each item's stableId
                    // with the clicked drawer identifier. A click with no matching item does
                    // nothing.
                    final Iterable menuItems = MainMenuItems.getMenuItems();

                    Object result = null;
                    final Iterator iterator = menuItems.iterator();
                    while (iterator.hasNext()) {
                        final Object element = iterator.next();
                        final NavigationItem it = (NavigationItem) element;
                        boolean matches;
                        if (it.getStableId() == drawerItem.getIdentifier()) {
                            matches = true;
                        } else {
                            matches = false;
                        }

                        if (matches) {
                            result = element;
                            break;
                        }
                    }

                    NavigationItem navigationItem = (NavigationItem) result;
                    if (navigationItem != null) {
                        Fragment fragment;
                        final Function0 factory;
                        // An item may open a fragment, run an onClick action, or both. A null
                        // factory, or a factory that returns null, skips the transaction.
                        if (((factory = navigationItem.getFragmentFactory()) != null)
                                && (fragment = (Fragment) factory.invoke()) != null) {
                            final FragmentManager fm = this.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
                            final FragmentTransaction fragTx = fm.beginTransaction();
                            Intrinsics.checkNotNullExpressionValue(fragTx, "beginTransaction()");
                            fragTx.replace(net.weltanex.universalscoretracker.R.id.fragment_container, fragment, navigationItem.getTag());
                            this.drawer.closeDrawer();
                            fragTx.commit();
                        }

                        final Function1 onClick;
                        if (((onClick = navigationItem.getOnClick()) != null))
                            onClick.invoke(this);
                    }

                    // Returning true marks the click as handled, so the drawer library does not
                    // close the drawer itself. It is closed explicitly on the fragment path and
                    // stays open for items that have only onClick.
                    return true;
                });


        final Toolbar toolbar = this.getToolbar();
        // The toolbar is attached only when the binding provides one.
        if (toolbar != null)
            drawerBuilder.withToolbar(toolbar);


        final Drawer builtDrawer = drawerBuilder.build();
        // The version footer is not selectable, so clicking it leaves the current selection
        // unchanged.
        builtDrawer.addStickyFooterItem((IDrawerItem) ((new AppVersionItem()).withSelectable(false)));
        return builtDrawer;
    }

    @Override
    protected Toolbar getToolbar() {
        final ActivityGameManagementBinding binding = getBinding();
        // Guards against a null binding and a null appBar, returning null so the drawer is built
        // without a toolbar.
        return binding != null && binding.appBar != null ? binding.appBar.toolbar : null;
    }

    /**
     * Keeps MainMenuItems in order and drops any item whose enabledCheck, given this activity and
     * the purchase manager, returns false. Each remaining item becomes a styled PrimaryDrawerItem
     * whose identifier is the stableId the click listener matches on.
     */
    private final List<IDrawerItem<?>> buildDrawerItems() {
        final Iterable menuItems = MainMenuItems.getMenuItems();
        final Collection enabledItems = new ArrayList();
        final Iterator iterator = menuItems.iterator();

        Object element;
        while (true) {
            if (!iterator.hasNext()) {
                final Iterable filteredItems = enabledItems;

                final Collection drawerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredItems, 10));
                final Iterator itemIterator = filteredItems.iterator();

                while (itemIterator.hasNext()) {
                    element = itemIterator.next();
                    final NavigationItem item = (NavigationItem) element;
                    PrimaryDrawerItem primaryDrawerItem = new PrimaryDrawerItem()
                            .withIdentifier(item.getStableId())
                            .withName(item.getTitleRes())
                            .withTextColorRes(net.weltanex.universalscoretracker.R.color.onSurfaceTextColorVeryLight)
                            .withSelectedColorRes(net.weltanex.universalscoretracker.R.color.colorSecondaryAlpha)
                            .withSelectedTextColorRes(net.weltanex.universalscoretracker.R.color.onSurfaceActiveSecondaryTextColor)
                            .withIcon(item.getIconRes())
                            .withSelectedIconColorRes(net.weltanex.universalscoretracker.R.color.onSurfaceActiveSecondaryTextColor)
                            .withIconColorRes(net.weltanex.universalscoretracker.R.color.onSurfaceTextColorVeryLight)
                            .withIconTintingEnabled(true);

                    drawerItems.add(primaryDrawerItem);
                }

                final List mutableItems = CollectionsKt.toMutableList(drawerItems);

                // The header goes in at index 0, which shifts menu items to positions 1 onward.
                // Example: 5 menu items with 3 enabled give a list of 4, with the header at 0 and
                // the enabled items at 1 to 3.
                mutableItems.add(0, new AppHeaderItem());

                return mutableItems;
            }

            element = iterator.next();
            final NavigationItem it = (NavigationItem) element;
            final Function2 enabledCheck = it.getEnabledCheck();
            final PurchaseStatusManager statusManager = this.getPurchaseStatusManager();
            // enabledCheck is called for each item on every rebuild, so the menu follows the
            // current purchase state.
            if ((Boolean) enabledCheck.invoke(this, statusManager)) {
                enabledItems.add(element);
            }
        }
    }

    /**
     * Called with the result data when returning from the score board.
     */
    private void onPlayAgain(final Intent data) {
        // Position 1 is the first enabled menu item because the header sits at 0. Passing true
        // fires its click handler, as a user tap would.
        drawer.setSelectionAtPosition(1, true);

        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        // Takes the first fragment in the activity's manager, if there is one, as the
        // GameManagementFragment.
        final GameManagementFragment gmFrag = (GameManagementFragment) CollectionsKt.getOrNull(fragments, 0);
        if (gmFrag != null)
            gmFrag.showNewGameTab();
        refreshGameList();
        // Missing data and a missing GAME_ID extra both store -1, which means nothing is pending.
        this.pendingGameId = data != null ? data.getLongExtra("GAME_ID", -1) : -1L;
    }
}
