package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.PlayerQueryDao;
import org.jetbrains.annotations.NotNull;

public final class RoundDataAccessProvider {
    public RoundDataAccessProvider() {
    }

    /**
     * Yields the PlayerQueryDao from DatabaseModule.provideRoundDataAccess. A null result throws
     * here.
     */
    @NotNull
    public static PlayerQueryDao provideRoundDataAccess(@NotNull DatabaseModule instance, @NotNull DatabaseHelper databaseHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideRoundDataAccess(databaseHelper));
    }
}
