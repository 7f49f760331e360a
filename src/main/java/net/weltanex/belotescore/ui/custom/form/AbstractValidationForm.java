/*
 * Linear layout that serves as the base for the setup forms and gives each one a slot for a
 * listener that is told when the form's validity changes. Only the listener accessors live here.
 * Both subclasses shown override these accessors and keep their own field, so the field in this
 * class stays unset for them.
 */
package net.weltanex.belotescore.ui.custom.form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractValidationForm extends LinearLayoutCompat {
    @Nullable
    private FormValidatorListener validatorListener;

    public AbstractValidationForm(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public AbstractValidationForm(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Default-argument constructor: bits 2 and 4 of the mask mark attrs and defStyleAttr as left out.
    public AbstractValidationForm(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Nullable
    public FormValidatorListener getFormValidatorListener() {
        return this.validatorListener;
    }

    public void setFormValidatorListener(@Nullable FormValidatorListener listener) {
        this.validatorListener = listener;
    }
}
