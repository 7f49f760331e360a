/*
 * Maps one saved set of score buttons to the button_values table through ORMLite. Both
 * constructors mark the row active with 1. The ButtonSet constructor also copies the bonus as the
 * input method, the selected index as the id, and the values as a comma-separated string.
 */
package net.weltanex.belotescore.data.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import net.weltanex.belotescore.buttons.ButtonSet;

@DatabaseTable(tableName = "button_values")
public final class ButtonValues implements Serializable, Identifiable<Integer> {
    public static final Companion Companion = new Companion(null);

    @DatabaseField(columnName = "active")
    private int active;

    @DatabaseField(columnName = "button_values")
    private String buttonValues;

    @DatabaseField(columnName = "id", generatedId = true)
    private Integer buttonsId;

    @DatabaseField(columnName = "input_method")
    private int inputMethod;

    @DatabaseField(columnName = "label")
    private String label;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * ORMLite builds the rows it reads through this no-argument constructor, so a fresh object
     * starts active (1) before any column is filled.
     */
    public ButtonValues() {
        this.active = 1;
    }

    public final int getActive() {
        return this.active;
    }

    public final String getButtonValues() {
        return this.buttonValues;
    }

    public final Integer getButtonsId() {
        return this.buttonsId;
    }

    @Override // net.weltanex.belotescore.data.models.Identifiable
    public Integer getId() {
        return this.buttonsId;
    }

    public final int getInputMethod() {
        return this.inputMethod;
    }

    public final void setActive(int active) {
        this.active = active;
    }

    public ButtonValues(ButtonSet buttonSet) {
        Intrinsics.checkNotNullParameter(buttonSet, "value");
        this.active = 1;
        this.inputMethod = buttonSet.getBonus();
        // A negative selected index leaves buttonsId null, so the generated id column gets its
        // value on insert.
        if (buttonSet.getSelectedIndex() >= 0) {
            this.buttonsId = Integer.valueOf(buttonSet.getSelectedIndex());
        }
        Integer[] values = buttonSet.getValues();
        // Stored as a comma-separated list
        this.buttonValues = values == null ? null : ArraysKt.joinToString(values, ",", "", "", -1, "...", null);
    }
}
