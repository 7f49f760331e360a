/*
 * Exposes DatabaseModule.providePlayerDao as a static call that turns a DatabaseHelper into a
 * PlayerQueryDao, keeping no state.
 */
package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.PlayerQueryDao;
import org.jetbrains.annotations.NotNull;

public final class PlayerDaoProvider {
    public PlayerDaoProvider() {
    }

    /**
     * Yields the PlayerQueryDao from DatabaseModule.providePlayerDao. A null result throws
     * here.
     */
    @NotNull
    public static PlayerQueryDao providePlayerDao(@NotNull DatabaseModule instance, @NotNull DatabaseHelper databaseHelper) {
        // The caller's DatabaseHelper is passed to the module unchanged.
        return Preconditions.checkNotNullFromProvides(instance.providePlayerDao(databaseHelper));
    }
}
