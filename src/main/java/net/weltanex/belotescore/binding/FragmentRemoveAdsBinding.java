/*
 * Binds the fragment_remove_ads layout: a LinearLayoutCompat root and a RelativeLayout loading
 * container. It also holds a progress bar, a failure text, three message texts and a RecyclerView
 * named skus. The single inflate entry point passes the unattached root to bind, which looks up
 * seven ids in a fixed order and throws naming the first missing one. All fields are final, so a
 * binding never refers to views from a later inflation.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class FragmentRemoveAdsBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    /**
     * Looked up by its own id. progressBar and loadingFailure are separate fields, so neither is
     * reached through this container.
     */
    public final RelativeLayout loadingContainer;

    public final AppCompatTextView loadingFailure;

    public final AppCompatTextView message1;

    public final AppCompatTextView message2;

    public final AppCompatTextView message3;

    public final ContentLoadingProgressBar progressBar;

    /**
     * The field and id share the name skus; nothing here attaches an adapter or layout manager.
     */
    public final RecyclerView skus;

    private FragmentRemoveAdsBinding(
            LinearLayoutCompat rootView,
            RelativeLayout loadingContainer,
            AppCompatTextView loadingFailure,
            AppCompatTextView message1,
            AppCompatTextView message2,
            AppCompatTextView message3,
            ContentLoadingProgressBar progressBar,
            RecyclerView skus
    ) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.loadingFailure = loadingFailure;
        this.message1 = message1;
        this.message2 = message2;
        this.message3 = message3;
        this.progressBar = progressBar;
        this.skus = skus;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the LinearLayoutCompat root is returned. addView then attaches it
        // when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_remove_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoveAdsBinding bind(@NonNull View rootView) {
        // The id is kept across lookups so the failure path knows which one broke. With message_2
        // and skus both absent, the message names message_2.
        int id;
        missingId:
        {
            id = R.id.loading_container;
            RelativeLayout loadingContainer = rootView.findViewById(id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.loading_failure;
            AppCompatTextView loadingFailure = rootView.findViewById(id);
            if (loadingFailure == null) {
                break missingId;
            }

            id = R.id.message_1;
            AppCompatTextView message1 = rootView.findViewById(id);
            if (message1 == null) {
                break missingId;
            }

            id = R.id.message_2;
            AppCompatTextView message2 = rootView.findViewById(id);
            if (message2 == null) {
                break missingId;
            }

            id = R.id.message_3;
            AppCompatTextView message3 = rootView.findViewById(id);
            if (message3 == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ContentLoadingProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.skus;
            RecyclerView skus = rootView.findViewById(id);
            if (skus == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat. The arguments follow
            // the constructor order, which matches the lookup order.
            return new FragmentRemoveAdsBinding((LinearLayoutCompat) rootView, loadingContainer,
                    loadingFailure, message1, message2, message3, progressBar, skus);
        }
        // getResourceName converts the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
