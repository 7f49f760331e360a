/*
 * Binds the fragment_players layout: a FrameLayout root with a ContentLoadingProgressBar and a
 * RecyclerView. The only entry point for creating the layout is the three-argument inflate, which
 * passes the inflated root to bind. bind resolves both ids and throws naming the first one
 * missing.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class FragmentPlayersBinding implements ViewBinding {

    private final FrameLayout rootView;

    /**
     * The field name differs from its id. It is found under fragment_player_loading, so renaming
     * that id means changing the lookup in bind, not this field.
     */
    public final ContentLoadingProgressBar loadingProgress;

    public final RecyclerView playersRecyclerView;

    private FragmentPlayersBinding(
            FrameLayout rootView,
            ContentLoadingProgressBar loadingProgress,
            RecyclerView playersRecyclerView
    ) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
        this.playersRecyclerView = playersRecyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the FrameLayout root is returned. addView then attaches it when
        // requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_players, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayersBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fragment_player_loading;
            ContentLoadingProgressBar loadingProgress = rootView.findViewById(id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.players_recycler_view;
            RecyclerView playersRecyclerView = rootView.findViewById(id);
            if (playersRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; getRoot relies on it to
            // return that type.
            return new FragmentPlayersBinding((FrameLayout) rootView, loadingProgress,
                    playersRecyclerView);
        }
        // getResourceName turns the failing numeric id into its name, such as one ending in
        // id/players_recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
