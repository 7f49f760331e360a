/*
 * Shows a DarkModeSelector preset to the stored night mode code, falling back to the system mode's
 * code when none is stored. OK writes the selected mode's code back under the same key and passes
 * its value to AppCompatDelegate, so the app switches at once; Cancel and dismissal change
 * nothing. sharedPreferences must be injected in onCreate before onCreateDialog reads it.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import net.weltanex.belotescore.common.model.NightMode;
import net.weltanex.belotescore.ui.custom.preferences.DarkModeSelector;
import net.weltanex.belotescore.ui.reveal.DependencyInjector;
import net.weltanex.universalscoretracker.R;

/**
 * Dark mode choice: OK stores the checked mode under dark_mode_key and applies it at once.
 */
public final class DarkModeDialogFragmentCompat extends DialogFragment {

    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DependencyInjector.INSTANCE.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The same key is used to read and to write, so the next opening presets the last saved
        // choice.
        final String key = getString(R.string.dark_mode_key);
        final DarkModeSelector selector = new DarkModeSelector(requireContext(), null, 0,
                sharedPreferences.getString(key, NightMode.SYSTEM.getCode()));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dark_mode)
                .setView(selector)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    NightMode mode = selector.getNightMode();
                    // A null selection leaves both the stored preference and the current mode
                    // untouched.
                    if (mode != null) {
                        // apply writes to disk asynchronously, but the in-memory value is updated
                        // at once, so the next read already sees it.
                        sharedPreferences.edit().putString(key, mode.getCode()).apply();
                        AppCompatDelegate.setDefaultNightMode(mode.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
