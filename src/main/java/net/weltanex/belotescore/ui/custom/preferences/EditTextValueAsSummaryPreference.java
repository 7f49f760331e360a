/*
 * An EditTextPreference whose only change is overriding getSummary() to return the superclass's getText()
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
    public CharSequence getSummary() {
        return super.getText();
    }
}
