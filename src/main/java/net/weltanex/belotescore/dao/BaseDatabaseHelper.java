package net.weltanex.belotescore.dao;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * BaseDatabaseHelper
 */
public abstract class BaseDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Constructor
     *
     * @param context context
     * @param dbName database name
     * @param dbVersion database version
     */
    public BaseDatabaseHelper(Context context, String dbName, int dbVersion) {
        // Passes no cursor factory, so SQLite's default cursor is used.
        super(context, dbName, null, dbVersion);
    }

}
