/*
 * Binds the custom_buttons_customization layout: two AppCompatButtons and a RecyclerView. inflate
 * adds the layout into the given parent and binds from that parent, which becomes the root. bind
 * throws naming the first of add_buttons, buttons_values and leave that it cannot find.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class CustomButtonsCustomizationBinding implements ViewBinding {

    /**
     * Holds the caller's parent, not a view of this layout, so getRoot returns the container the
     * content was added to.
     */
    private final View rootView;

    public final AppCompatButton addButtons;

    public final RecyclerView buttonsValues;

    public final AppCompatButton leave;

    private CustomButtonsCustomizationBinding(
            View rootView,
            AppCompatButton addButtons,
            RecyclerView buttonsValues,
            AppCompatButton leave
    ) {
        this.rootView = rootView;
        this.addButtons = addButtons;
        this.buttonsValues = buttonsValues;
        this.leave = leave;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomButtonsCustomizationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // A null parent is rejected up front, before inflation is attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the content to parent; the returned view is ignored because it is parent
        // itself.
        inflater.inflate(R.layout.custom_buttons_customization, parent);
        return bind(parent);
    }

    @NonNull
    public static CustomButtonsCustomizationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go add_buttons, buttons_values, leave. If several are absent, only the first in
        // this order appears in the message.
        missingId:
        {
            id = R.id.add_buttons;
            AppCompatButton addButtons = rootView.findViewById(id);
            if (addButtons == null) {
                break missingId;
            }

            id = R.id.buttons_values;
            RecyclerView buttonsValues = rootView.findViewById(id);
            if (buttonsValues == null) {
                break missingId;
            }

            id = R.id.leave;
            AppCompatButton leave = rootView.findViewById(id);
            if (leave == null) {
                break missingId;
            }

            // rootView is passed without a cast, since any View is accepted as the root here.
            return new CustomButtonsCustomizationBinding(rootView, addButtons, buttonsValues, leave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
