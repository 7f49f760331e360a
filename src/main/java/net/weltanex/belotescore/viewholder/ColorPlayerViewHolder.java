/*
 * List row for one selectable player color. bind paints the row in that color and wires a click
 * that hands the color to the callback. It also shows a marker when any game player already has
 * that color. The player list and the callback come from the constructor and are shared by every
 * bind.
 */
package net.weltanex.belotescore.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import net.weltanex.belotescore.binding.TeamColorPickerBinding;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.common.model.PlayerColor;

public final class ColorPlayerViewHolder extends BaseBindingViewHolder<PlayerColor> {
   private final TeamColorPickerBinding binding;
   private final List<GamePlayer> gamePlayers;
   private final Function1<PlayerColor, Unit> colorPickerCallback;

   private static final void onColorClick(ColorPlayerViewHolder holder, PlayerColor item, View view) {
      holder.colorPickerCallback.invoke(item);
   }

   public ColorPlayerViewHolder(TeamColorPickerBinding binding, List<GamePlayer> gamePlayers, Function1<? super PlayerColor, Unit> colorPickerCallback) {
      super(binding.getRoot());
      this.binding = binding;
      this.gamePlayers = gamePlayers;
      // The cast is needed because the field is typed for PlayerColor exactly. A function
      // accepting any supertype of PlayerColor still accepts every PlayerColor passed to invoke.
      this.colorPickerCallback = (Function1)colorPickerCallback;
   }

   @Override
   public void bind(final PlayerColor item) {
      // Resolves the color resource to a packed color int for the current theme.
      this.binding.container.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), item.getColorRes()));
      this.binding.container.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ColorPlayerViewHolder.onColorClick(ColorPlayerViewHolder.this, item, view);
         }
      });
      // Look for a player that already uses this color.
      Iterator<GamePlayer> iterator = this.gamePlayers.iterator();
      // Stays null unless a match is found. The loop stops at the first player that matches.
      GamePlayer usedBy = null;
      while (iterator.hasNext()) {
         GamePlayer gamePlayer = iterator.next();
         Integer playerColor = gamePlayer.getPlayerColor();
         // Compares the player's stored color int with the resolved color. Players with no color
         // (null) never match, and the check before unboxing avoids a NullPointerException.
         if (playerColor != null && playerColor == ContextCompat.getColor(this.itemView.getContext(), item.getColorRes())) {
            usedBy = gamePlayer;
            break;
         }
      }

      // The color stays clickable even when already used.
      this.binding.alreadyUsedColor.setVisibility(usedBy == null ? View.GONE : View.VISIBLE);
   }
}
