/*
 * Produces the names of the given game players on each call, for use as a Kotlin Function0.
 */
package net.weltanex.belotescore.ui.custom;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;

final class PlayerNamesSupplier implements Function0<List<String>> {
    final List<GamePlayer> players;

    PlayerNamesSupplier(List<GamePlayer> players) {
        this.players = players;
    }

    @Override
    public List<String> invoke() {
        // Players without a Player or with a null name are skipped. A null list yields an empty
        // list, so callers never receive null.
        List<String> names = players == null ? null : players.stream()
                .map(GamePlayer::getPlayer)
                .filter(Objects::nonNull)
                .map(Player::getPlayerName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        return names == null ? Collections.emptyList() : names;
    }
}
