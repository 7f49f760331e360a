package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.buttons.LayoutMode;
import net.weltanex.belotescore.adapter.ButtonValueAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner of ButtonSet choices. The same list instance is passed to the adapter, and every
 * change to it is followed by notifyDataSetChanged.
 */
public final class ButtonValuesSpinner extends AppCompatSpinner {
    private boolean moreButton = true;
    /**
     * A trailing null entry stands for the "more" slot.
     */
    private final List<ButtonSet> items = new ArrayList<>();
    private ButtonValueAdapter dataAdapter;

    public ButtonValuesSpinner(Context context) {
        this(context, null, 0);
    }

    public ButtonValuesSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonValuesSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Created on first use and set as this spinner's adapter.
    private ButtonValueAdapter getDataAdapter() {
        if (dataAdapter == null) {
            // The adapter receives moreButton as it is when the adapter is created. Since setItems
            // clears the flag first, an adapter first created there receives false.
            dataAdapter = new ButtonValueAdapter(getContext(), items, getMoreButton());
            setAdapter(dataAdapter);
        }
        return dataAdapter;
    }

    public final void setDisplayConfig(LayoutMode buttonDisplayConfig) {
        getDataAdapter().setLayoutMode(buttonDisplayConfig);
        getDataAdapter().notifyDataSetChanged();
    }

    public final void setItems(List<ButtonSet> items, boolean showMoreButton) {
        moreButton = false;
        this.items.clear();
        this.items.addAll(items);
        if (showMoreButton) {
            this.items.add(null);
        }
        getDataAdapter().notifyDataSetChanged();
    }

    public final boolean getMoreButton() {
        return moreButton;
    }

    public final ButtonSet getSelectedValue() {
        int position = getSelectedItemPosition();
        // Falls back in steps: first the selected entry, then the first entry, then the first
        // preset. The preset is used when nothing valid is selected and the list is empty or
        // begins with the null "more" slot.
        ButtonSet selected = position >= 0 && position < items.size() ? items.get(position) : null;
        if (selected == null) {
            selected = items.isEmpty() ? null : items.get(0);
            if (selected == null) {
                selected = ButtonSet.Companion.getPresets().get(0);
            }
        }
        return selected;
    }

    public final void setActiveButton(int value) {
        List<Integer> indexes = new ArrayList<>(items.size());
        for (ButtonSet item : items) {
            // The null "more" slot maps to null, so it never matches.
            indexes.add(item == null ? null : Integer.valueOf(item.getSelectedIndex()));
        }
        // Selects the first item whose selected index equals value. For example, items with
        // indexes 0 and 3 and a "more" slot, with value 3, select position 1. If nothing matches,
        // indexOf returns -1.
        setSelection(indexes.indexOf(Integer.valueOf(value)));
    }

    public final void setMoreButton(boolean moreButton) {
        this.moreButton = moreButton;
    }
}
