/*
 * An EditTextPreference whose only change is overriding I() to return the superclass's R0()
 * result; both constructors just forward to the superclass.
 */
package net.weltanex.belotescore.ui.custom.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

public final class EditTextValueAsSummaryPreference extends EditTextPreference {

    public EditTextValueAsSummaryPreference(Context context) {
        super(context);
    }

    public EditTextValueAsSummaryPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CharSequence I() {
        return super.R0();
    }
}
