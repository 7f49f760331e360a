/*
 * A list cell for one Game in the game history. Subclasses bind the game with setGame and fill the
 * shared binding, and a tap on their click target opens a popup menu. From that menu the game can
 * be deleted after a confirmation dialog, displayed or resumed, or replayed. Each of these actions
 * finds the history fragment nested in the game management fragment and hands it the game. An
 * action does nothing when no game is set or that fragment can't be found.
 */
package net.weltanex.belotescore.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.weltanex.belotescore.binding.CellGameHistoryBinding;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.dialog.DeleteGameDialog;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;
import net.weltanex.belotescore.ui.fragment.history.AbstractGameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.universalscoretracker.R;

public abstract class AbstractGameHistoryViewHolder extends BaseBindingViewHolder<Game> {
   private final CellGameHistoryBinding binding;
   private final SimpleDateFormat dateFormat;
   private Game game;

   public AbstractGameHistoryViewHolder(final CellGameHistoryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // Two-digit day and short month name in the device locale, for example "05 Mar" in English.
      this.dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
      Context context = this.itemView.getContext();
      // The menu is wired only when the view's context is itself an AppCompatActivity. A wrapped
      // context, such as a ContextThemeWrapper, leaves the cell without a menu.
      final AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity)context : null;
      if (activity != null) {
         // This runs inside the super constructor path, before any subclass fields are
         // initialised. getClickTarget must therefore rely only on what is already set, such as
         // getBinding(). A null target leaves the cell without a menu.
         View clickTarget = this.getClickTarget();
         if (clickTarget != null) {
            clickTarget.setOnClickListener(view -> AbstractGameHistoryViewHolder.showPopupMenu(activity, this, view));
         }
      }

   }

   public abstract View getClickTarget();

   /**
    * Gives Unit when the history fragment received the game. It gives null when no game is set or
    * no fragment was found, and its only caller ignores the result.
    */
   private final Unit deleteGame() {
      Game game = this.game;
      Unit result = null;
      if (game != null) {
         AbstractGameHistoryFragment historyFragment = this.findHistoryFragment();
         if (historyFragment != null) {
            historyFragment.deleteGame(game);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }

   /**
    * Protected, unlike delete and replay, so a subclass can call it directly, for example on a
    * plain tap.
    */
   protected final void displayGame() {
      Game game = this.game;
      if (game != null) {
         GameHistoryFragment historyFragment = this.findHistoryFragment();
         if (historyFragment != null) {
            historyFragment.onGameSelected(game);
         }
      }

   }

   private final Unit replayGame() {
      Game game = this.game;
      Unit result = null;
      if (game != null) {
         GameHistoryFragment historyFragment = this.findHistoryFragment();
         if (historyFragment != null) {
            historyFragment.copyGame(game);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }

   // The history fragment is nested inside the game management fragment of the hosting activity.
   private final GameHistoryFragment findHistoryFragment() {
      Context context = this.itemView.getContext();
      AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity)context : null;
      FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : null;
      List<Fragment> fragments = manager != null ? manager.getFragments() : null;

      // Only the first GameManagementFragment among the activity's top-level fragments is used.
      Fragment management = null;
      if (fragments != null) {
         Iterator<Fragment> iterator = fragments.iterator();
         while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (fragment instanceof GameManagementFragment) {
               management = fragment;
               break;
            }
         }
      }

      // Only the direct children of that fragment are searched. A history fragment nested deeper,
      // or no management fragment at all, yields null.
      FragmentManager innerManager = management != null ? management.getChildFragmentManager() : null;
      List<Fragment> innerFragments = innerManager != null ? innerManager.getFragments() : null;

      Fragment history = null;
      if (innerFragments != null) {
         Iterator<Fragment> iterator = innerFragments.iterator();
         while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (fragment instanceof GameHistoryFragment) {
               history = fragment;
               break;
            }
         }
      }

      // The instanceof check also maps a null history to null.
      return history instanceof GameHistoryFragment ? (GameHistoryFragment)history : null;
   }

   protected final CellGameHistoryBinding getBinding() {
      return this.binding;
   }

   protected final SimpleDateFormat getDateFormat() {
      return this.dateFormat;
   }

   protected final Game getGame() {
      return this.game;
   }

   protected final void setGame(Game game) {
      this.game = game;
   }

   /**
    * Static with the holder passed in, so the game is read each time the menu opens. The title
    * therefore follows whatever game is bound at that moment.
    */
   private static final void showPopupMenu(AppCompatActivity activity, AbstractGameHistoryViewHolder holder, final View view) {
      PopupMenu popup = new PopupMenu(activity, view);
      popup.getMenuInflater().inflate(R.menu.menu_game_history, popup.getMenu());
      MenuItem displayItem = popup.getMenu().findItem(R.id.menu_game_display);
      if (displayItem != null) {
         Game game = holder.getGame();
         // Finished games get the display title. Unfinished games, and a holder with no game yet,
         // get the resume title.
         displayItem.setTitle(holder.itemView.getResources().getString(game != null && game.isFinished() ? R.string.display_this_game : R.string.resume_this_game));
      }

      popup.setOnMenuItemClickListener(menuItem -> onMenuItemClick(holder, menuItem));
      popup.show();
   }

   /**
    * Only the positive button deletes; any other button does nothing here.
    */
   private static final void onDeleteConfirmed(AbstractGameHistoryViewHolder holder, DialogInterface dialog, int which) {
      if (which == DialogInterface.BUTTON_POSITIVE) {
         holder.deleteGame();
      }

   }

   /**
    * Every id returns true, so a click on an unknown item is still reported as handled.
    */
   private static final boolean onMenuItemClick(AbstractGameHistoryViewHolder holder, MenuItem menuItem) {
      switch (menuItem.getItemId()) {
         case R.id.menu_game_delete:
            DeleteGameDialog dialog = DeleteGameDialog.INSTANCE;
            Context context = holder.itemView.getContext();
            // deleteGame reads the holder's game when the positive button is pressed, not when the
            // menu was opened.
            DialogInterface.OnClickListener onDeleteGameClickListener = (dialogInterface, which) -> onDeleteConfirmed(holder, dialogInterface, which);
            dialog.createDeleteGameDialog(context, onDeleteGameClickListener).show();
            break;
         case R.id.menu_game_display:
            holder.displayGame();
            break;
         case R.id.menu_game_replay:
            holder.replayGame();
            break;
         default:
            return true;
      }

      return true;
   }
}
