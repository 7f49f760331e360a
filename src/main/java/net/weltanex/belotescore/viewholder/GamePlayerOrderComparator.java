/*
 * Orders GamePlayer objects by ascending position. Each argument is cast to GamePlayer, so
 * comparing any other type throws ClassCastException.
 */
package net.weltanex.belotescore.viewholder;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import net.weltanex.belotescore.data.models.GamePlayer;

public final class GamePlayerOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((GamePlayer) a).getPosition(), ((GamePlayer) b).getPosition());
    }
}
