/*
 * Base row for typing a player's name into the shared players list. The name field is given an
 * exclusion list of the trimmed names of the other players. After each text change, the typed text
 * is written to the current player and form validity is recomputed over the whole list. Subclasses
 * choose the edited player through setCurrentPlayer; until one is set, typing updates no player
 * but still triggers validation.
 */
package net.weltanex.belotescore.viewholder;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.weltanex.belotescore.binding.CellTeamNameInputBinding;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.ui.custom.form.FormValidatorListener;

public abstract class PlayerNameViewHolder extends BaseBindingViewHolder<GamePlayer> {

    private final CellTeamNameInputBinding binding;
    /**
     * This list is read on every text change and every exclusion lookup, so changes to its players
     * show up the next time either runs.
     */
    private final List<GamePlayer> players;
    private GamePlayer currentPlayer;

    public PlayerNameViewHolder(CellTeamNameInputBinding binding,
                                List<GamePlayer> players,
                                FormValidatorListener formValidatorListener) {
        super(rootOf(binding));
        this.binding = binding;
        this.players = players;

        // Passed as a method reference, so the names are computed from the players list whenever
        // the field asks for them, not captured here.
        binding.teamName.setPlayerNamesToExclude(this::collectExcludedNames);
        binding.teamName.setAfterTextChanged(editable -> {
            GamePlayer player = currentPlayer;
            if (player != null) {
                // The name is stored before validation runs, so the count below already includes
                // this row's new text.
                player.setName(String.valueOf(editable));
            }
            if (formValidatorListener != null) {
                Set<String> filledNames = null;
                List<GamePlayer> all = players;
                if (all != null) {
                    // Blank names are filtered out and duplicates collapse in the set. Example:
                    // names Ann, Ann and blank for three players give a set of size 1 against a
                    // list size of 3, which is invalid.
                    filledNames = CollectionsKt.toSet(
                            CollectionsKt.mapNotNull(
                                    all.stream()
                                            .filter(it -> !StringsKt.isBlank(it.getName() == null ? "" : it.getName()))
                                            .collect(Collectors.toList()),
                                    GamePlayer::getName));
                }
                // Valid only when every player has a non-blank name and no name is repeated
                formValidatorListener.onValidityChanged(Objects.equals(
                        filledNames != null ? filledNames.size() : null,
                        players != null ? players.size() : null
                ));
            }
            return Unit.INSTANCE;
        });
    }

    // Trimmed names of all players other than the current one
    private List<String> collectExcludedNames() {
        // Players are matched by position, not identity, so every player at the current position
        // is skipped. With no current player, all names are kept; a null list yields an empty
        // list.
        List<String> names = null;
        if (players != null) {
            names = CollectionsKt.mapNotNull(
                    players.stream()
                            .filter(it -> !(currentPlayer != null && it.getPosition() == currentPlayer.getPosition()))
                            .collect(Collectors.toList()),
                    it -> it.getName() == null ? null : StringsKt.trim((CharSequence) it.getName()).toString());
        }
        return names == null ? CollectionsKt.emptyList() : names;
    }

    protected CellTeamNameInputBinding getBinding() {
        return binding;
    }

    protected GamePlayer getCurrentPlayer() {
        return currentPlayer;
    }

    protected void setCurrentPlayer(GamePlayer currentPlayer) {
        this.currentPlayer = currentPlayer;
    }

    private static LinearLayoutCompat rootOf(CellTeamNameInputBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        LinearLayoutCompat root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
