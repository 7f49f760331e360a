/*
 * Binds the custom_button_values_selector layout to six AppCompatEditText fields, three minus and
 * three plus, named after their ids. Unlike the activity bindings, inflation adds the layout into
 * a caller-given parent, and that parent itself becomes the root, so bind searches the parent's
 * tree. bind resolves the ids in a fixed order and throws naming the first one it cannot find.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class CustomButtonValuesSelectorBinding implements ViewBinding {

    /**
     * Typed as View because the root is whatever parent inflate received, not a view taken from
     * this layout.
     */
    private final View rootView;

    /**
     * Field names follow the ids, so minus1 comes from minus_1. The constructor order is minus1,
     * minus10, minus5, plus1, plus10, plus5, which is not numeric order.
     */
    public final AppCompatEditText minus1;

    public final AppCompatEditText minus10;

    public final AppCompatEditText minus5;

    public final AppCompatEditText plus1;

    public final AppCompatEditText plus10;

    public final AppCompatEditText plus5;

    private CustomButtonValuesSelectorBinding(
            View rootView,
            AppCompatEditText minus1,
            AppCompatEditText minus10,
            AppCompatEditText minus5,
            AppCompatEditText plus1,
            AppCompatEditText plus10,
            AppCompatEditText plus5
    ) {
        this.rootView = rootView;
        this.minus1 = minus1;
        this.minus10 = minus10;
        this.minus5 = minus5;
        this.plus1 = plus1;
        this.plus10 = plus10;
        this.plus5 = plus5;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomButtonValuesSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup parent) {
        // Enforces the @NonNull contract at runtime, so a null parent fails here with the message
        // parent instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
        // parent and returns parent. The result is not kept because bind is given parent directly.
        inflater.inflate(R.layout.custom_button_values_selector, parent);
        // bind searches all of parent's descendants, so these ids must be unique within parent for
        // each field to refer to the view from this layout.
        return bind(parent);
    }

    @NonNull
    public static CustomButtonValuesSelectorBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the failure path can report which one was
        // absent.
        int id;
        missingId:
        {
            id = R.id.minus_1;
            AppCompatEditText minus1 = rootView.findViewById(id);
            if (minus1 == null) {
                break missingId;
            }

            id = R.id.minus_10;
            AppCompatEditText minus10 = rootView.findViewById(id);
            if (minus10 == null) {
                break missingId;
            }

            id = R.id.minus_5;
            AppCompatEditText minus5 = rootView.findViewById(id);
            if (minus5 == null) {
                break missingId;
            }

            id = R.id.plus_1;
            AppCompatEditText plus1 = rootView.findViewById(id);
            if (plus1 == null) {
                break missingId;
            }

            id = R.id.plus_10;
            AppCompatEditText plus10 = rootView.findViewById(id);
            if (plus10 == null) {
                break missingId;
            }

            id = R.id.plus_5;
            AppCompatEditText plus5 = rootView.findViewById(id);
            if (plus5 == null) {
                break missingId;
            }

            return new CustomButtonValuesSelectorBinding(rootView, minus1, minus10, minus5, plus1,
                    plus10, plus5);
        }
        // The message names the first id in the order minus_1, minus_10, minus_5, plus_1, plus_10,
        // plus_5 that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
