/*
 * Binds the fragment_privacy_policy layout: a RelativeLayout root holding a WebView and a
 * ContentLoadingProgressBar. inflate builds the root and passes it to bind. bind finds web_view
 * and then web_view_loading, and throws naming whichever is first missing.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Only located here; nothing in this binding loads content into it or configures it.
     */
    public final WebView webView;

    public final ContentLoadingProgressBar webViewLoading;

    private FragmentPrivacyPolicyBinding(
            RelativeLayout rootView,
            WebView webView,
            ContentLoadingProgressBar webViewLoading
    ) {
        this.rootView = rootView;
        this.webView = webView;
        this.webViewLoading = webViewLoading;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the RelativeLayout root is returned. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.web_view_loading;
            ContentLoadingProgressBar webViewLoading = rootView.findViewById(id);
            if (webViewLoading == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other type fails with
            // a ClassCastException.
            return new FragmentPrivacyPolicyBinding((RelativeLayout) rootView, webView,
                    webViewLoading);
        }
        // When both views are absent, the message names web_view, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
