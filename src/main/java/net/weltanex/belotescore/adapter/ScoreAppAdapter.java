/*
 * Creates a row for each ScoreApp entry. The row is inflated from the score app promote layout and
 * wrapped in a ScoreAppViewHolder. The adapter keeps no state beyond its base class.
 */
package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import net.weltanex.belotescore.binding.ScoreAppPromoteBinding;
import net.weltanex.belotescore.common.model.ScoreApp;
import net.weltanex.belotescore.viewholder.ScoreAppViewHolder;

public final class ScoreAppAdapter extends GenericListAdapter<ScoreApp, ScoreAppViewHolder> {

    @Override
    public ScoreAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScoreAppPromoteBinding binding = ScoreAppPromoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScoreAppViewHolder(binding);
    }
}
