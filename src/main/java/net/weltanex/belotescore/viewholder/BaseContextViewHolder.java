/*
 * Base for list rows whose bind also receives the adapter position. It null-checks the row view,
 * keeps that view's Context for subclasses through getContext, and runs injection on the holder.
 */
package net.weltanex.belotescore.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ui.reveal.DependencyInjector;

public abstract class BaseContextViewHolder<Item> extends RecyclerView.ViewHolder {

    private final Context context;

    public BaseContextViewHolder(View itemView) {
        super(checkItemView(itemView));
        // This is read after super, when itemView is already set. The Kotlin check throws if the
        // view reports no context.
        Context activityContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(activityContext, "itemView.context");
        this.context = activityContext;
        DependencyInjector.INSTANCE.inject(this);
    }

    protected final Context getContext() {
        return context;
    }

    public abstract void bind(Item item, int position);

    /**
     * This is static because the null check must run before super, which has to be the
     * constructor's first call.
     */
    private static View checkItemView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return itemView;
    }
}
