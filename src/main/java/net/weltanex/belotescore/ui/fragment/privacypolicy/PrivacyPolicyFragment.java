/*
 * Shows a web page inside a WebView and sets the action bar title. onActivityCreated titles the
 * host's action bar. onViewCreated turns on JavaScript, keeps navigation inside the view and hides
 * a spinner when loading reaches 100 percent. It also applies forced dark rendering in night mode,
 * then loads a URL taken from string resources. The nested factory builds instances with no
 * arguments.
 */
package net.weltanex.belotescore.ui.fragment.privacypolicy;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import net.weltanex.belotescore.base.ASimpleBaseFragment;
import net.weltanex.belotescore.binding.FragmentPrivacyPolicyBinding;
import net.weltanex.universalscoretracker.R;

/**
 * Fragment that shows the privacy policy
 */
public final class PrivacyPolicyFragment extends ASimpleBaseFragment<FragmentPrivacyPolicyBinding> {

    /**
     * Never assigned in this class, so usesEventBus returns false.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private boolean eventBusEnabled;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be an AppCompatActivity, because any other activity type makes this cast
        // throw; a null activity passes the cast and is skipped.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getResources().getString(R.string.privacy_policy));
                actionBar.setDisplayShowTitleEnabled(true);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentPrivacyPolicyBinding binding = getBinding();
        if (binding != null && binding.webView != null) {
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // A plain WebViewClient makes links load inside this WebView instead of being handed
            // to another app.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Only the final progress value hides the spinner; the binding is read again
                    // at callback time and may be null then.
                    if (progress == 100) {
                        FragmentPrivacyPolicyBinding binding = getBinding();
                        if (binding != null) {
                            binding.webViewLoading.setVisibility(View.GONE);
                        }
                    }
                }
            });

            // The mask keeps only the night-mode bits of uiMode, so the comparison ignores the
            // other mode bits.
            int currentNightMode = getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;
            // Forced dark is applied only when the WebView supports it and the device is in night
            // mode; otherwise the page renders unchanged.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK") &&
                    currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                WebSettingsCompat.setForceDark(binding.webView.getSettings(),
                        WebSettingsCompat.FORCE_DARK_ON);
            }

            // Loading starts last, after the settings and clients are in place, so the first
            // progress events reach the chrome client.
            binding.webView.loadUrl(getResources().getString(R.string.privacy_app_link));
        }
    }

    @Override
    public FragmentPrivacyPolicyBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrivacyPolicyBinding.inflate(inflater, container, false);
    }

    @Override
    protected boolean usesEventBus() {
        return eventBusEnabled;
    }

    /**
     * Factory to make it easy to create instances of this fragment.
     */
    public static final PrivacyPolicyFragmentFactory Companion = new PrivacyPolicyFragmentFactory();

    public static final class PrivacyPolicyFragmentFactory {

        /**
         * Creates a new instance of [PrivacyPolicyFragment].
         */
        public PrivacyPolicyFragment newInstance() {
            return new PrivacyPolicyFragment();
        }
    }
}
