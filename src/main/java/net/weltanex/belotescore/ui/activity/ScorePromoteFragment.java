/*
 * Shows a list of promoted apps. When the host activity is created, the fragment sets the action
 * bar title to more_score and attaches its ScoreAppAdapter to the RecyclerView in PromoteBinding.
 * It then fills the adapter with PromotedApps.fetchPromotedApps(context) copied into a mutable
 * list. Instances are made through Companion.create().
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.ASimpleBaseFragment;
import net.weltanex.belotescore.binding.PromoteBinding;
import net.weltanex.belotescore.adapter.ScoreAppAdapter;
import net.weltanex.belotescore.common.model.PromotedApps;
import net.weltanex.universalscoretracker.R;

/**
 * This class is used to display a list of promoted apps.
 */
public final class ScorePromoteFragment extends ASimpleBaseFragment<PromoteBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Created with the fragment, so the same adapter instance is reattached and given fresh items
     * each time onActivityCreated runs.
     */
    private final ScoreAppAdapter adapter= new ScoreAppAdapter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the host is not an AppCompatActivity;
        // getActivity() returns null when the fragment is detached.
        AppCompatActivity activity  = (AppCompatActivity)this.getActivity();
        if (activity != null) {
            ActionBar actionbar = activity.getSupportActionBar();
            if (actionbar != null) {
                actionbar.setTitle(this.getResources().getString(R.string.more_score));
                actionbar.setDisplayShowTitleEnabled(true);
            }
        }
        PromoteBinding binding = this.getBinding();
        // The list is skipped if the binding or its RecyclerView is null, but the adapter items
        // below are still set.
        RecyclerView recyclerView = binding == null ? null : binding.promoteRecyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // toMutableList copies the fetched apps into a new list before they are handed to the
        // adapter.
        adapter.setItems(CollectionsKt.toMutableList(PromotedApps.fetchPromotedApps(context)));
    }

    @Override
    protected boolean usesEventBus() {
        // Returns false unless eventBusEnabled is assigned, since a boolean field defaults to
        // false and this class never sets it.
        return eventBusEnabled;
    }

    private boolean eventBusEnabled;

    public ScorePromoteFragment() {
    }

    @Override
    public PromoteBinding inflateBinding(final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        PromoteBinding binding = PromoteBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ScorePromoteFragment create() {
            return new ScorePromoteFragment();
        }

        /**
         * Called with null by the static Companion field initializer; the marker only separates
         * this signature from the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
