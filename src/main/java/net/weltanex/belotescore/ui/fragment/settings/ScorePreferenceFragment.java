/*
 * Intercepts preference clicks by key: the two dialog keys each show a new DialogFragment on the
 * parent fragment manager and report the click handled, while every other key falls to the default
 * handling.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.Preference;

import net.weltanex.belotescore.ui.reveal.DependencyInjector;
import net.weltanex.universalscoretracker.R;

/**
 * Opens the dark mode and button values dialogs from their entries; the switches store
 * themselves.
 */
public final class ScorePreferenceFragment extends AbstractScorePreferenceFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DependencyInjector.INSTANCE.inject(this);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        // Calling equals on the resource string is null safe, so a preference without a key goes
        // to the default handling.
        if (getString(R.string.dark_mode_key).equals(key)) {
            new DarkModeDialogFragmentCompat().show(getParentFragmentManager(), "dark_mode");
            return true;
        }
        if (getString(R.string.button_values_key).equals(key)) {
            new ButtonsCustomizationDialogFragmentCompat().show(getParentFragmentManager(), "button_values");
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }
}
