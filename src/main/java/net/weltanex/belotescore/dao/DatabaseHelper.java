/*
 * Opens the app's SQLite database through ORMLite. On a fresh install it creates every table and
 * the default button value rows, and on upgrade it moves an older schema forward one step at a
 * time. Some upgrade steps also change app preferences and notification channels, which is why the
 * helper keeps its context. The DAO loaders in this package call getDao on an instance of this
 * helper, and use rethrow to pass a SQLException through code that cannot declare it.
 */
package net.weltanex.belotescore.dao;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.IOUtils;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import kotlin.collections.ArraysKt;
import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.extensions.AppPreferencesKt;
import net.weltanex.belotescore.buttons.ButtonSet;

/**
 * Database helper
 */
public final class DatabaseHelper extends BaseDatabaseHelper {

    public static final Companion Companion = new Companion();

    /**
     * Used only by onUpgrade, for the default preferences and the notification service.
     */
    private final Context context;

    /**
     * @param context context
     */
    public DatabaseHelper(final Context context) {
        // Version 10 is the current schema; raising it makes onUpgrade run with the stored
        // version, so each new change needs its own step there, keyed on the old version.
        super(context, "universalscoretracker.db", 10);
        this.context = context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final SQLiteDatabase db, final ConnectionSource connectionSource) {
        try {
            // The button values table is not created here but inside seedButtonValues, which
            // onUpgrade also calls.
            TableUtils.createTableIfNotExists(connectionSource, Game.class);
            TableUtils.createTableIfNotExists(connectionSource, Round.class);
            TableUtils.createTableIfNotExists(connectionSource, Player.class);
            TableUtils.createTableIfNotExists(connectionSource, GamePlayer.class);
            seedButtonValues();
        } catch (final SQLException e) {
            timber.log.Timber.e(e, "Can't create database");
            // The error is wrapped in an unchecked exception because onCreate cannot declare
            // SQLException.
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public void onUpgrade(final SQLiteDatabase db, final ConnectionSource connectionSource,
                          final int oldVersion, final int newVersion) {
        try {
            // Each step runs when the old version is at or below it, except the version 6 step,
            // which runs only above version 4. An upgrade from version 1 runs every other step in
            // order, and later steps rely on columns added by earlier ones.
            if (oldVersion <= 1) {
                getDao(Game.class).executeRaw("ALTER TABLE game ADD COLUMN name VARCHAR;");
            }
            if (oldVersion <= 2) {
                final Dao<Round, Integer> dao = getDao(Round.class);
                try {
                    // Probes for the score column. If the query succeeds, the table already has
                    // the new shape and nothing changes, and closeQuietly releases the result so
                    // no cursor stays open. Only a failed probe leads to the rebuild below.
                    IOUtils.closeQuietly(dao.queryRaw("SELECT score from round"));
                } catch (SQLException ex) {
                    // need to update schema
                    dao.executeRaw("ALTER TABLE round RENAME TO round_orig;");
                    dao.executeRaw("DROP INDEX round_game_id;");
                    TableUtils.createTableIfNotExists(connectionSource, Round.class);
                    // Copies each old row into the recreated table, moving points into score; the
                    // old table is dropped only after the copy.
                    dao.executeRaw("INSERT INTO round(id,player_id,score, creation_date,game_id) " +
                            "SELECT id,player_id,points, creation_date,game_id FROM round_orig;");
                    dao.executeRaw("DROP TABLE round_orig;");
                }
            }
            if (oldVersion <= 3) {
                // NOT NULL needs a default, so existing games get 0; player_color is added as a
                // nullable column.
                getDao(Game.class).executeRaw("ALTER TABLE game ADD COLUMN buttons_value INTEGER NOT NULL DEFAULT 0;");
                getDao(GamePlayer.class).executeRaw("ALTER TABLE game_player ADD COLUMN player_color INTEGER;");
            }
            if (oldVersion <= 4) {
                // Creates the button values table if it is absent and inserts one row per preset.
                seedButtonValues();
            }
            if (oldVersion <= 5) {
                getDao(Game.class).executeRaw("ALTER TABLE game ADD COLUMN modification_date DATE;");
            }
            // an upgrade from version 4 or below gets the column and the -1 row from seedButtonValues
            if (oldVersion > 4 && oldVersion <= 6) {
                final Dao<ButtonValues, Integer> dao = getDao(ButtonValues.class);
                dao.executeRaw("ALTER TABLE button_values ADD COLUMN input_method INTEGER NOT NULL DEFAULT 0;");
                dao.executeRaw("INSERT INTO button_values(id,button_values,active,input_method) VALUES (-1,'',1,1)");
            }
            if (oldVersion <= 7) {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                // Turns the leaving-warning setting off for anyone upgrading from version 7 or
                // below.
                AppPreferencesKt.setLeavingWarningEnabled(prefs, context.getResources(), false);
            }
            if (oldVersion <= 8) {
                final Dao<Game, Integer> dao = getDao(Game.class);
                dao.executeRaw("ALTER TABLE game ADD COLUMN pause INTEGER;");
                dao.executeRaw("ALTER TABLE game ADD COLUMN next_timer INTEGER;");
            }
            if (oldVersion <= 9) {
                final int currentAndroidVersion = Build.VERSION.SDK_INT;
                // Notification channels exist only from Android 8 (API 26), so older devices skip
                // this step.
                if (currentAndroidVersion >= Build.VERSION_CODES.O) {
                    final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    notificationManager.deleteNotificationChannel("TIMER_CHANNEL");
                }
            }
        } catch (final SQLException e) {
            // Passes the SQLException on unwrapped, since onUpgrade cannot declare it.
            throw rethrow(e);
        }
    }

    /**
     * Seeds default button values
     */
    private void seedButtonValues() throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, ButtonValues.class);
        final Dao<ButtonValues, Integer> dao = getDao(ButtonValues.class);
        // Each preset becomes one row: id is its selected index, button_values its values joined
        // by commas with no limit on count, active is 1, and input_method is its bonus. For
        // example, values 10, 20, 50 with selected index 2 and bonus 0 insert VALUES
        // (2,'10,20,50',1,0).
        for (ButtonSet buttonSet : ButtonSet.Companion.getPresets()) {
            final Integer[] values = buttonSet.getValues();
            dao.executeRaw("INSERT INTO button_values(id,button_values,active,input_method) "
                    + "VALUES (" + buttonSet.getSelectedIndex() + ",'"
                    + (values == null ? null : ArraysKt.joinToString(values, ",", "", "", -1, "...", null))
                    + "',1," + buttonSet.getBonus() + ')');
        }
    }

    /**
     * Rethrows a checked exception from a place that cannot declare it
     */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> RuntimeException rethrow(final Throwable throwable) throws E {
        // The cast to E is unchecked and erased, so the original throwable is thrown as it is,
        // unwrapped. Nothing is ever returned; the RuntimeException return type only lets callers
        // write throw rethrow(e) so that branch visibly ends.
        throw (E) throwable;
    }

    public static final class Companion {

        private Companion() {
        }
    }

}
