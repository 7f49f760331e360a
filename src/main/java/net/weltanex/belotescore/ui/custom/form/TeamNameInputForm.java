/*
 * Form for entering player names. A PlayerFormAdapter shows the players in a RecyclerView, and the
 * form counts as valid only when every name is present and no two are equal. setGamePlayers loads
 * a copy of the caller's list, and getGamePlayers returns the adapter's current items.
 * setFormValidatorListener passes the listener on to the adapter so the adapter can report
 * validity changes.
 */
package net.weltanex.belotescore.ui.custom.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.weltanex.belotescore.binding.TeamNameInputBinding;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.adapter.PlayerFormAdapter;

public final class TeamNameInputForm extends AbstractValidationForm {
    @NotNull
    private final TeamNameInputBinding binding;
    @NotNull
    private final PlayerFormAdapter playersAdapter;
    @Nullable
    private FormValidatorListener validatorListener;

    public TeamNameInputForm(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Mask 1 leaves the listener argument at its default, and the real listener arrives later
        // through setFormValidatorListener.
        this.playersAdapter = new PlayerFormAdapter((FormValidatorListener) null, 1, (DefaultConstructorMarker) null);
        TeamNameInputBinding inflated = TeamNameInputBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflated;
        this.binding.teamNameChoiceRecyclerView.setAdapter(this.playersAdapter);
        this.setOrientation(VERTICAL);
        // Wraps its content in height, whereas the count-choice form fills its parent.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Default-argument constructor: bits 2 and 4 of the mask mark attrs and defStyleAttr as left out.
    public TeamNameInputForm(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Valid when every player has a name and no two names are equal.
    private final boolean hasUniqueNames() {
        // Traced examples: names A, B, A give a set of 2 against 3 players, so the result is
        // false. A player with a null name is left out of the set, so the count falls short and
        // the form is invalid. An empty list gives 0 against 0, so the result is true.
        Iterable<GamePlayer> players = this.playersAdapter.getItems();
        Integer distinctNameCount;
        if (players != null) {
            Collection<String> names = new ArrayList<>();
            for (GamePlayer player : players) {
                String name = player.getName();
                if (name != null) {
                    names.add(name);
                }
            }

            Set<String> distinctNames = CollectionsKt.toSet(names);
            if (distinctNames != null) {
                distinctNameCount = distinctNames.size();
            } else {
                distinctNameCount = null;
            }
        } else {
            // With no item list both sides are null, and Intrinsics.areEqual treats two nulls as
            // equal, so the result is true.
            distinctNameCount = null;
        }

        List<GamePlayer> items = this.playersAdapter.getItems();
        return Intrinsics.areEqual(distinctNameCount, items != null ? Integer.valueOf(items.size()) : null);
    }

    @Nullable
    @Override
    public FormValidatorListener getFormValidatorListener() {
        return this.validatorListener;
    }

    public final List<GamePlayer> getGamePlayers() {
        return this.playersAdapter.getItems();
    }

    public boolean getSelectionValidity() {
        return this.hasUniqueNames();
    }

    @Override
    public void setFormValidatorListener(@Nullable FormValidatorListener listener) {
        this.validatorListener = listener;
        this.playersAdapter.setFormListener(listener);
    }

    public final void setGamePlayers(@NotNull List<GamePlayer> gamePlayers) {
        // toMutableList builds a new list, so later changes made through the adapter's list do not
        // alter the caller's list object.
        this.playersAdapter.setItems(CollectionsKt.toMutableList(gamePlayers));
    }
}
