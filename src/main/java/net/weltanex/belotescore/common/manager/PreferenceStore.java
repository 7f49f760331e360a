/*
 * Base for helpers that need both a SharedPreferences instance and a Context. Subclasses reach the
 * context through getContext.
 */
package net.weltanex.belotescore.common.manager;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceStore {

    private final SharedPreferences sharedPreferences;

    private final Context context;

    /**
     * Both references are stored as given; nothing is validated here.
     */
    public PreferenceStore(SharedPreferences sharedPreferences, Context context) {
        this.sharedPreferences = sharedPreferences;
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

}
