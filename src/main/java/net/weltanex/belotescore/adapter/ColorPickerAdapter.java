/*
 * Creates the rows of a color picker list of PlayerColor items. Each row is inflated from the team
 * color picker layout and gets the game's players and one shared callback. The view holder can
 * then show each color next to the players and pass the picked color back through
 * colorPickerCallback.
 */
package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.weltanex.belotescore.binding.TeamColorPickerBinding;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.common.model.PlayerColor;
import net.weltanex.belotescore.viewholder.ColorPlayerViewHolder;

public final class ColorPickerAdapter extends GenericListAdapter<PlayerColor, ColorPlayerViewHolder> {
    private final Function1<PlayerColor, Unit> colorPickerCallback;
    private final List<GamePlayer> gamePlayers;

    public ColorPickerAdapter(List<GamePlayer> gamePlayers, Function1<? super PlayerColor, Unit> colorPickerCallback) {
        this.gamePlayers = gamePlayers;
        // The cast only narrows the declared parameter type so the callback can be stored in the
        // field. Generics are erased, so nothing is checked at run time.
        this.colorPickerCallback = (Function1<PlayerColor, Unit>) colorPickerCallback;
    }

    @Override
    public ColorPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TeamColorPickerBinding binding = TeamColorPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ColorPlayerViewHolder(binding, gamePlayers, colorPickerCallback);
    }
}
