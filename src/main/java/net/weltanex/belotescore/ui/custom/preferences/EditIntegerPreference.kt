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

    override fun I(): CharSequence {
        val preference = super.getText()
        // Text that does not parse as an integer falls back to the raw value stored under x() in
        // the shared preferences.
        val pref = preference.toIntOrNull()
        return pref?.toString() ?: "${sharedPreferences.all[x()]}"
    }

    override fun getPersistedString(s: String?): String {
        // A null or non-numeric string is replaced by the value stored under x(), which must be an
        // Int or the cast throws.
        return getPersistedInt(s?.toIntOrNull() ?: sharedPreferences.all[x()] as Int).toString()
    }

    override fun persistString(s: String?): Boolean {
        return if (s == null) {
            m0(sharedPreferences.all[x()] as Int)
        } else {
            m0(s.toIntOrNull() ?: sharedPreferences.all[x()] as Int)
        }
    }
}
