package net.weltanex.belotescore.ui.custom.preferences

import android.content.Context
import android.util.AttributeSet

import androidx.preference.EditTextPreference

/**
 * Custom EditTextPreference that allows for storing and retrieving Integers
 */
class EditIntegerPreference : EditTextPreference {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context,
        attributeSet
    )

    override fun getSummary(): CharSequence {
        val preference = super.getText()
        // Text that does not parse as an integer falls back to the raw value stored under the key in
        // the shared preferences.
        val pref = preference.toIntOrNull()
        return pref?.toString() ?: "${sharedPreferences.all[key]}"
    }

    override fun getPersistedString(s: String?): String {
        // A null or non-numeric string is replaced by the value stored under the key, which must be an
        // Int or the cast throws.
        return getPersistedInt(s?.toIntOrNull() ?: sharedPreferences.all[key] as Int).toString()
    }

    override fun persistString(s: String?): Boolean {
        return if (s == null) {
            persistInt(sharedPreferences.all[key] as Int)
        } else {
            persistInt(s.toIntOrNull() ?: sharedPreferences.all[key] as Int)
        }
    }
}
