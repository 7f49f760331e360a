/*
 * Inflates its preference tree from an XML resource and, once the view exists, sets the host's
 * action bar title. Companion.newInstance returns the concrete ScorePreferenceFragment, which adds
 * handling for the dialog entries.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import net.weltanex.belotescore.extensions.ActivityExtensionsKt;
import net.weltanex.universalscoretracker.R;

/**
 * The settings screen: the preferences of res/xml/preferences.xml, under the settings title.
 */
public abstract class AbstractScorePreferenceFragment extends PreferenceFragmentCompat {

    public static final Companion Companion = new Companion();

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        // rootKey is passed through, so a null key inflates the tree from its root.
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // A null or non-AppCompat host fails this check and keeps its current title.
        if (activity instanceof AppCompatActivity) {
            ActivityExtensionsKt.setActionBarTitle((AppCompatActivity) activity, R.string.menu_settings);
        }
    }

    public static final class Companion {

        /**
         * Private, so the static Companion field is its only instance.
         */
        private Companion() {
        }

        public final Fragment newInstance() {
            return new ScorePreferenceFragment();
        }
    }
}
