/*
 * A dialog fragment showing a four-column grid of every PlayerColor. showPicker stores the players
 * and a selection callback in fields and then calls super.show; onViewCreated later builds the
 * adapter from those fields. The fields must therefore be set before onViewCreated runs, and
 * they live only in this instance, not in an arguments Bundle.
 */
package net.weltanex.belotescore.ui.fragment.colorpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.weltanex.belotescore.base.ABaseDialogSimpleFragment;
import net.weltanex.belotescore.binding.CustomTeamColorPickerBinding;
import net.weltanex.belotescore.common.model.PlayerColor;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.adapter.ColorPickerAdapter;

public final class ColorPickerDialogFragment extends ABaseDialogSimpleFragment<CustomTeamColorPickerBinding> {

    public static final ColorPickerFactory FACTORY = new ColorPickerFactory();

    public static final class ColorPickerFactory {

        @NonNull
        public final ColorPickerDialogFragment newInstance() {
            return new ColorPickerDialogFragment();
        }
    }

    @NonNull
    private List<GamePlayer> players = new ArrayList<>();

    @NonNull
    private Function1<? super PlayerColor, Unit> colorCallback = NoOpColorCallback.instance;


    @NonNull
    @Override
    public CustomTeamColorPickerBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CustomTeamColorPickerBinding.inflate(inflater, container, false);
    }


    public final void showPicker(
            @NonNull FragmentManager manager,
            @Nullable String tag,
            @NonNull List<GamePlayer> gamePlayers,
            @NonNull Function1<? super PlayerColor, Unit> colorPickerCallback) {

        // Assigned before super.show so that onViewCreated sees these values when it creates the adapter.
        players = gamePlayers;
        colorCallback = colorPickerCallback;
        super.show(manager, tag);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the system, the dialog has lost its players and callback, so it closes
        // rather than drop the chosen colour.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        // The adapter captures the current players and callback, so later changes to the fields do
        // not reach it.
        var adapter = new ColorPickerAdapter(players, colorCallback);
        // Four columns per grid row.
        var layoutManager = new GridLayoutManager(this.getContext(), 4);
        var binding = getBinding();

        RecyclerView recyclerView = (binding == null) ? null : binding.recyclerView;
        if (recyclerView != null) recyclerView.setLayoutManager(layoutManager);

        var adapterBinding = getBinding();
        if (adapterBinding != null && adapterBinding.recyclerView != null)
            adapterBinding.recyclerView.setAdapter(adapter);

        // The items come from all PlayerColor constants, so adding a constant adds a cell.
        adapter.setItems(ArraysKt.toList(PlayerColor.values()));
    }
}
