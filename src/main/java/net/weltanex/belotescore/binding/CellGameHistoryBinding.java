/*
 * Holds typed references to the views of the cell_game_history layout under a CardView root: date,
 * name and player-count text views, a nested RecyclerView, an inner LinearLayoutCompat and the
 * more image view. inflate creates the layout, optionally attaches it to parent, and calls bind.
 * bind resolves the six views by ID and fails on the first missing one.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class CellGameHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView gameDate;

  @NonNull
  public final RecyclerView gameHistoryPlayersRecyclerView;

  @NonNull
  public final AppCompatTextView gameName;

  @NonNull
  public final AppCompatTextView gamePlayerCount;

  @NonNull
  public final LinearLayoutCompat historyCell;

  @NonNull
  public final AppCompatImageView more;

  private CellGameHistoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView gameDate,
      @NonNull RecyclerView gameHistoryPlayersRecyclerView,
      @NonNull AppCompatTextView gameName,
      @NonNull AppCompatTextView gamePlayerCount, @NonNull LinearLayoutCompat historyCell,
      @NonNull AppCompatImageView more) {
    this.rootView = rootView;
    this.gameDate = gameDate;
    this.gameHistoryPlayersRecyclerView = gameHistoryPlayersRecyclerView;
    this.gameName = gameName;
    this.gamePlayerCount = gamePlayerCount;
    this.historyCell = historyCell;
    this.more = more;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout parameters; whether to
    // attach is left to the flag below.
    View root = inflater.inflate(R.layout.cell_game_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGameHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters; the first null breaks out and
    // skips the rest.
    missingId: {
      id = R.id.game_date;
      AppCompatTextView gameDate = rootView.findViewById(id);
      if (gameDate == null) {
        break missingId;
      }

      id = R.id.game_history_players_recycler_view;
      RecyclerView gameHistoryPlayersRecyclerView = rootView.findViewById(id);
      if (gameHistoryPlayersRecyclerView == null) {
        break missingId;
      }

      id = R.id.game_name;
      AppCompatTextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.game_player_count;
      AppCompatTextView gamePlayerCount = rootView.findViewById(id);
      if (gamePlayerCount == null) {
        break missingId;
      }

      id = R.id.history_cell;
      LinearLayoutCompat historyCell = rootView.findViewById(id);
      if (historyCell == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // The CardView cast is checked only after all six children are found, so a wrong root type
      // surfaces as ClassCastException.
      return new CellGameHistoryBinding((CardView) rootView, gameDate,
          gameHistoryPlayersRecyclerView, gameName, gamePlayerCount, historyCell, more);
    }
    // id still names the lookup that failed, for example R.id.history_cell when the first four
    // views exist, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
