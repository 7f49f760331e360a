/*
 * Builds the data-access objects, with each DAO wrapping a DatabaseHelper that the caller passes
 * in rather than one made here. Only provideDatabaseHelper creates a helper, built around the
 * stored application object. DAOs therefore share a helper only when they are given the same
 * instance, and the DAO factories never call provideDatabaseHelper themselves.
 */
package net.weltanex.belotescore.di.module;

import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.dao.ButtonValuesDao;
import net.weltanex.belotescore.dao.ButtonValuesDaoImpl;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.GameSessionDao;
import net.weltanex.belotescore.dao.GameSessionDaoImpl;
import net.weltanex.belotescore.dao.PlayerDaoImpl;
import net.weltanex.belotescore.dao.PlayerQueryDao;
import net.weltanex.belotescore.dao.RoundDaoImpl;
import net.weltanex.belotescore.dao.RoundQueryDao;
import org.jetbrains.annotations.NotNull;

public class DatabaseModule {

    @NotNull
    private final ScoreApp application;

    public DatabaseModule(@NotNull ScoreApp application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @NotNull
    public final ButtonValuesDao provideButtonValuesDao(@NotNull DatabaseHelper databaseHelper) {
        // Each DAO factory rejects a null helper first, so a null fails here, naming
        // databaseHelper, before any DAO is built.
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new ButtonValuesDaoImpl(databaseHelper);
    }

    @NotNull
    public final DatabaseHelper provideDatabaseHelper() {
        // No caching: every call returns a new DatabaseHelper over the same ScoreApp.
        return new DatabaseHelper(this.application);
    }

    @NotNull
    public final GameSessionDao provideGameSessionDao(@NotNull DatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new GameSessionDaoImpl(databaseHelper);
    }

    @NotNull
    public final PlayerQueryDao providePlayerDao(@NotNull DatabaseHelper databaseHelper) {
        // Returns PlayerDaoImpl typed as PlayerQueryDao, so callers reach it only through that
        // interface.
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new PlayerDaoImpl(databaseHelper);
    }

    /**
     * Hands out RoundDaoImpl typed as RoundQueryDao.
     */
    @NotNull
    public final RoundQueryDao provideRoundDao(@NotNull DatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new RoundDaoImpl(databaseHelper);
    }
}
