/*
 * Exposes DatabaseModule.provideRoundDao as a static call that turns a DatabaseHelper into a
 * RoundQueryDao, keeping no state.
 */
package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.RoundQueryDao;
import org.jetbrains.annotations.NotNull;

public final class RoundDaoProvider {
    public RoundDaoProvider() {
    }

    /**
     * Yields the RoundQueryDao from DatabaseModule.provideRoundDao. A null result throws
     * here.
     */
    @NotNull
    public static RoundQueryDao provideRoundDao(@NotNull DatabaseModule instance, @NotNull DatabaseHelper databaseHelper) {
        // The caller's DatabaseHelper goes to the module as given.
        return Preconditions.checkNotNullFromProvides(instance.provideRoundDao(databaseHelper));
    }
}
