/*
 * Shows a promoted score app (title, subtitle and logo). On tap it logs the promote click and
 * opens the app's store page through MarketLauncher.
 */
package net.weltanex.belotescore.viewholder;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.binding.ScoreAppPromoteBinding;
import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.belotescore.common.model.ScoreApp;
import net.weltanex.belotescore.ui.reveal.MarketLauncher;

public final class ScoreAppViewHolder extends BaseBindingViewHolder<ScoreApp> {

    /**
     * The binding instance.
     */
    private final ScoreAppPromoteBinding binding;

    private ScoreApp item;

    /**
     * Assigned from outside. getTrackingManager throws UninitializedPropertyAccessException if a
     * tap arrives before it is set.
     */
    public GameAnalytics trackingManager;

    public ScoreAppViewHolder(final ScoreAppPromoteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The listener is set once and reads the item field that bind replaces. A recycled holder
        // therefore acts on its latest item, and a tap before any bind does nothing.
        binding.scoreAppContainer.setOnClickListener(v -> {
            if (item != null) {
                getTrackingManager().logPromoteClick(item.getStorePackage());
            }
            if (item != null) {
                MarketLauncher marketLauncher = MarketLauncher.INSTANCE;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // openMarket does nothing when no activity resolves the store intent, but the
                // click has already been logged either way.
                marketLauncher.openMarket(context, item.getStorePackage());
            }
        });
    }

    public final GameAnalytics getTrackingManager() {
        final GameAnalytics trackingManager = this.trackingManager;
        if (trackingManager != null) {
            return trackingManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingManager");
        return null;
    }

    @Override
    public void bind(final ScoreApp item) {
        this.item = item;

        binding.appTitle.setText(itemView.getContext().getString(item.getTitleRes()));
        binding.appSubtitle.setText(itemView.getContext().getString(item.getSubTitleRes()));
        binding.appLogo.setImageResource(item.getLogoRes());
    }

}
