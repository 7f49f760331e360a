package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.dao.ButtonValuesDao;
import net.weltanex.belotescore.dao.DatabaseHelper;
import org.jetbrains.annotations.NotNull;

public final class DataAccessProvider {
    public DataAccessProvider() {
    }

    /**
     * Static bridge to DatabaseModule.provideDataAccess. A null DAO throws here.
     */
    @NotNull
    public static ButtonValuesDao provideDataAccess(@NotNull DatabaseModule instance, @NotNull DatabaseHelper databaseHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideDataAccess(databaseHelper));
    }
}
