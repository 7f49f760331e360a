package iap.lib.billing.preference;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * Stand-in for the maker's billing library (not served): a LiveData of one boolean preference.
 * It holds the stored value from the start and follows every later change of the key.
 */
public final class BooleanPreferenceLiveData extends LiveData<Boolean> {
    private final SharedPreferences preferences;
    // Kept in a field: SharedPreferences holds its listeners weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public BooleanPreferenceLiveData(SharedPreferences preferences, final String key, final boolean defaultValue) {
        super(preferences.getBoolean(key, defaultValue));
        this.preferences = preferences;
        listener = (prefs, changedKey) -> {
            if (changedKey == null || changedKey.equals(key)) {
                setValue(prefs.getBoolean(key, defaultValue));
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
