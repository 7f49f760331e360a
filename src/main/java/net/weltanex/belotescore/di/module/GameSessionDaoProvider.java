/*
 * Exposes DatabaseModule's GameSessionDao construction as a static call over a supplied
 * DatabaseHelper; the class keeps no state.
 */
package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.GameSessionDao;
import org.jetbrains.annotations.NotNull;

public final class GameSessionDaoProvider {
    public GameSessionDaoProvider() {
    }

    /**
     * Static bridge to DatabaseModule.provideGameSessionDao. A null DAO throws here.
     */
    @NotNull
    public static GameSessionDao provideGameSessionDao(@NotNull DatabaseModule instance, @NotNull DatabaseHelper databaseHelper) {
        // The same DatabaseHelper the caller supplies is passed to the module unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideGameSessionDao(databaseHelper));
    }
}
