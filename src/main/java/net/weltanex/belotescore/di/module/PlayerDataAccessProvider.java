package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.RoundQueryDao;
import org.jetbrains.annotations.NotNull;

public final class PlayerDataAccessProvider {
    public PlayerDataAccessProvider() {
    }

    /**
     * Yields the RoundQueryDao from DatabaseModule.providePlayerDataAccess. A null result throws
     * here.
     */
    @NotNull
    public static RoundQueryDao providePlayerDataAccess(@NotNull DatabaseModule instance, @NotNull DatabaseHelper databaseHelper) {
        return Preconditions.checkNotNullFromProvides(instance.providePlayerDataAccess(databaseHelper));
    }
}
