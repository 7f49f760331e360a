/*
 * Base for list rows that are bound with only their item. The constructor null-checks the row
 * view, passes it up to RecyclerView.ViewHolder, and then runs injection on the holder.
 */
package net.weltanex.belotescore.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ui.reveal.DependencyInjector;

public abstract class BaseBindingViewHolder<Item> extends RecyclerView.ViewHolder {

    public BaseBindingViewHolder(View itemView) {
        super(checkItemView(itemView));
        // This runs inside the base constructor, so it happens before any subclass constructor
        // body assigns its own fields.
        DependencyInjector.INSTANCE.inject(this);
    }

    public abstract void bind(Item item);

    private static View checkItemView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return itemView;
    }
}
