/*
 * Exposes DatabaseModule's ButtonValuesDao construction as a static call that takes the module and
 * a DatabaseHelper, with no state of its own.
 */
package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.dao.ButtonValuesDao;
import net.weltanex.belotescore.dao.DatabaseHelper;
import org.jetbrains.annotations.NotNull;

public final class ButtonValuesDaoProvider {
    /**
     * Holds nothing; callers use the static method, not an instance.
     */
    public ButtonValuesDaoProvider() {
    }

    /**
     * Static bridge to DatabaseModule.provideButtonValuesDao. A null DAO throws here.
     */
    @NotNull
    public static ButtonValuesDao provideButtonValuesDao(@NotNull DatabaseModule instance, @NotNull DatabaseHelper databaseHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideButtonValuesDao(databaseHelper));
    }
}
