/*
 * Static entry that asks a DatabaseModule for a DatabaseHelper and passes it through Dagger's
 * checkNotNullFromProvides, which throws on a null result.
 */
package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.dao.DatabaseHelper;
import org.jetbrains.annotations.NotNull;

public final class DatabaseHelperProvider {
    public DatabaseHelperProvider() {
    }

    @NotNull
    public static DatabaseHelper provideDatabaseHelper(@NotNull DatabaseModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper());
    }
}
