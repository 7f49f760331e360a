/*
 * Lists purchasable products reported by an injected BillingLifecycle and drives the purchase flow
 * through a presenter. onActivityCreated sets the title, attaches a ProductAdapter to the skus
 * RecyclerView and observes the billing lifecycle's product map. Each update is turned into a
 * list, sorted by SkuComparator and shown. onResume uses the host's loading flag to choose between
 * asking the presenter to start the purchase flow and showing the failure state. showSkus and
 * showEmptyState each leave exactly one of three panels visible: skus, loadingContainer or
 * loadingFailure.
 */
package net.weltanex.belotescore.ui.fragment.removeads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import iap.lib.billing.product.model.Sku;

import kotlin.collections.CollectionsKt;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.binding.FragmentRemoveAdsBinding;
import net.weltanex.belotescore.adapter.ProductAdapter;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementView;
import net.weltanex.monetization.business.manager.BillingLifecycle;
import net.weltanex.universalscoretracker.R;

/**
 * Fragment that lists the in-app purchases that remove ads from the app
 */
public final class RemoveAdsFragment extends ABaseFragment<FragmentRemoveAdsBinding, RemoveAdsView> implements RemoveAdsView {

    /**
     * Both fields are set by RemoveAdsFragmentInjector and read through throwing getters; they
     * must be set before onActivityCreated and onResume run.
     */
    public RemoveAdsPresenter presenter;
    public BillingLifecycle billingClientLifecycle;
    @SuppressWarnings("FieldCanBeLocal")
    private ProductAdapter inAppPurchaseSkusAdapter;

    @SuppressWarnings("FieldCanBeLocal")
    private boolean eventBusEnabled;

    @Override
    public void showEmptyState() {
        FragmentRemoveAdsBinding binding = getBinding();
        if (binding != null) {
            binding.skus.setVisibility(View.GONE);
            binding.loadingContainer.setVisibility(View.GONE);
            binding.loadingFailure.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be an AppCompatActivity for this cast to succeed.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getResources().getString(R.string.menu_remove_ads));
                actionBar.setDisplayShowTitleEnabled(true);
            }
        }

        FragmentRemoveAdsBinding binding = getBinding();
        if (binding != null) {
            binding.skus.setHasFixedSize(true);
        }
        inAppPurchaseSkusAdapter = new ProductAdapter();
        FragmentRemoveAdsBinding binding2 = getBinding();
        RecyclerView skusRecycler = binding2 == null ? null : binding2.skus;
        if (skusRecycler != null) {
            skusRecycler.setAdapter(inAppPurchaseSkusAdapter);
        }
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed,
        // and a recreated view registers again.
        getBillingClientLifecycle().getSkuDetails().observe(getViewLifecycleOwner(), map -> onSkuMapChanged(RemoveAdsFragment.this, map));

        FragmentRemoveAdsBinding binding3 = getBinding();
        if (binding3 != null) {
            // Tints the progress bar with colorPrimary; each step is skipped when the binding,
            // drawable or context is missing.
            Drawable progressDrawable = binding3.progressBar.getProgressDrawable();
            if (progressDrawable != null) {
                Context context = getContext();
                if (context != null) {
                    DrawableCompat.setTint(progressDrawable, ContextCompat.getColor(context, R.color.colorPrimary));
                }
            }
        }
    }

    private static void onSkuMapChanged(RemoveAdsFragment fragment, Map<String, Sku> map) {
        // Copies the map's values into a list; the order is set later by the sort in showSkus.
        List<Sku> values = CollectionsKt.toList(map.values());
        fragment.showSkus(values);
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        GameManagementView gameView = null;
        // Hosts that are not a GameManagementView get neither the purchase flow nor the empty
        // state.
        if (activity instanceof GameManagementView) {
            gameView = (GameManagementView) activity;
        }
        if (gameView != null) {
            // When the host flag is false, the failure panel is shown and the flag is set to true.
            // A later resume that still reads true then launches the purchase flow with the
            // current activity.
            if (gameView.isLoading()) {
                requirePresenter().launchPurchaseFlow(requireActivity());
            } else {
                showEmptyState();
                gameView.setLoading(true);
            }
        }
    }

    @Override
    public Presenter<RemoveAdsView> getPresenter() {
        return requirePresenter();
    }

    @Override
    protected boolean usesEventBus() {
        return eventBusEnabled;
    }

    public void showSkus(List<? extends Sku> skuList) {
        FragmentRemoveAdsBinding binding = getBinding();
        if (binding != null) {
            binding.skus.setVisibility(View.VISIBLE);
            binding.loadingContainer.setVisibility(View.GONE);
            binding.loadingFailure.setVisibility(View.GONE);
        }
        // The list is sorted into a new mutable list before the adapter receives it; for sort keys
        // 3, 1 and 2 the adapter gets them as 1, 2, 3.
        inAppPurchaseSkusAdapter.setItems(CollectionsKt.toMutableList(CollectionsKt.sortedWith(skuList, new SkuComparator<>())));
        // notifyDataSetChanged redraws every row after the new list is set.
        inAppPurchaseSkusAdapter.notifyDataSetChanged();
    }

    @Override
    public RemoveAdsView getViewContract() {
        return this;
    }

    public final BillingLifecycle getBillingClientLifecycle() {
        if (billingClientLifecycle == null) {
            throw new IllegalStateException("billingClientLifecycle must not be null");
        }
        return billingClientLifecycle;
    }

    public final RemoveAdsPresenter requirePresenter() {
        if (presenter == null) {
            throw new IllegalStateException("presenter must not be null");
        }
        return presenter;
    }

    @Override
    public FragmentRemoveAdsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRemoveAdsBinding.inflate(inflater, container, false);
    }

    /**
     * Factory to make it easy to create instances of this fragment.
     */
    public static final RemoveAdsFragmentFactory Companion = new RemoveAdsFragmentFactory();

    public static final class RemoveAdsFragmentFactory {

        /**
         * Creates a new instance of [RemoveAdsFragment].
         */
        public RemoveAdsFragment newInstance() {
            return new RemoveAdsFragment();
        }
    }
}
