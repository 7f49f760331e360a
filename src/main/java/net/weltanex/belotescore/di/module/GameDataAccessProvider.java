package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.GameSessionDao;
import org.jetbrains.annotations.NotNull;

public final class GameDataAccessProvider {
    public GameDataAccessProvider() {
    }

    /**
     * Static bridge to DatabaseModule.provideGameDataAccess. A null DAO throws here.
     */
    @NotNull
    public static GameSessionDao provideGameDataAccess(@NotNull DatabaseModule instance, @NotNull DatabaseHelper databaseHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideGameDataAccess(databaseHelper));
    }
}
