/*
 * Creates name-input rows for GamePlayer items and connects each row to the EventBus default
 * instance while the row is on screen. Each holder receives this adapter and the form listener
 * current at the time it is created. A holder is registered when it is attached to the window and
 * unregistered when it is detached, so only attached rows receive bus events.
 */
package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import net.weltanex.belotescore.binding.CellTeamNameInputBinding;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.ui.custom.form.FormValidatorListener;
import net.weltanex.belotescore.viewholder.PlayerRowViewHolder;
import org.greenrobot.eventbus.EventBus;

/**
 * PlayerFormAdapter
 * Row holders are registered on the event bus while attached to the window
 */
public final class PlayerFormAdapter extends GenericListAdapter<GamePlayer, PlayerRowViewHolder> {
    private FormValidatorListener formListener;

    public PlayerFormAdapter(FormValidatorListener formValidatorListener) {
        this.formListener = formValidatorListener;
    }

    /**
     * Bit value 1 in the mask marks the listener as omitted, so mask 1 passes null and mask 0
     * keeps the given listener.
     */
    public PlayerFormAdapter(FormValidatorListener formValidatorListener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : formValidatorListener);
    }

    @Override
    public PlayerRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellTeamNameInputBinding binding = CellTeamNameInputBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlayerRowViewHolder(binding, this, this.formListener);
    }

    @Override
    public void onViewAttachedToWindow(PlayerRowViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // EventBus throws if a subscriber is registered twice without being unregistered, or if it
        // declares no subscribe method. This registration therefore depends on the matching
        // unregister in onViewDetachedFromWindow.
        EventBus.getDefault().register(holder);
    }

    @Override
    public void onViewDetachedFromWindow(PlayerRowViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EventBus.getDefault().unregister(holder);
    }

    public final void setFormListener(FormValidatorListener formValidatorListener) {
        this.formListener = formValidatorListener;
    }
}
