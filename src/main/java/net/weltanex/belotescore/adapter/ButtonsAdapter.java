package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.binding.CellButtonValuesCustomizationBinding;
import net.weltanex.belotescore.viewholder.ButtonRowViewHolder;

/**
 * Recycler view adapter for the buttons panel.
 *
 * @property onEditClick   The edit click lambda.
 * @property onRemoveClick The remove click lambda.
 */
public final class ButtonsAdapter extends RecyclerView.Adapter<ButtonRowViewHolder> {
    /**
     * The edit click lambda.
     */
    private Function1<? super ButtonSet, Unit> onEditClick;

    /**
     * The remove click lambda.
     */
    private Function1<? super ButtonSet, Unit> onRemoveClick;

    /**
     * The items list that contains the data supplied to the adapter.
     */
    private final List<ButtonSet> items;

    /**
     * Constructor that creates the {@link ButtonsAdapter}.
     *
     * @param onEditClick   The edit click lambda.
     * @param onRemoveClick The remove click lambda.
     */
    public ButtonsAdapter(final Function1<? super ButtonSet, Unit> onEditClick, final Function1<? super ButtonSet, Unit> onRemoveClick) {
        super();
        this.onEditClick = onEditClick;
        this.onRemoveClick = onRemoveClick;
        // Starts empty and is filled by callers through getItems(). Nothing in this class notifies
        // RecyclerView, so callers must do that after editing the list.
        items = new ArrayList<>();
    }


    /**
     * Return the size of the list.
     *
     * @return the list size.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the items.
     *
     * @return the {@link List} that contains the items.
     */
    public final List<ButtonSet> getItems() {
        // Returns the backing list itself, so edits made to it change what the adapter holds.
        return items;
    }

    /**
     * Called when RecyclerView needs a new {@link ButtonRowViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ButtonRowViewHolder that holds a View of the given view type.
     */
    @Override
    public ButtonRowViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final CellButtonValuesCustomizationBinding binding = CellButtonValuesCustomizationBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each holder receives both click lambdas when it is created. viewType is ignored, so
        // every row uses the same layout.
        return new ButtonRowViewHolder(binding, onEditClick, onRemoveClick);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder   The ButtonRowViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final ButtonRowViewHolder holder, final int position) {
        final ButtonSet buttonSet = CollectionsKt.getOrNull(items, position);
        // A null element leaves the holder showing its previous binding.
        if (buttonSet != null) {
            holder.bind(buttonSet);
        }
    }

}
