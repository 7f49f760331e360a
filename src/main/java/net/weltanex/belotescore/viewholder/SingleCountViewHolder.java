/*
 * Row button for one point value. It shows the entry's points, and a click reports those points to
 * the callback, or 0 before any bind.
 */
package net.weltanex.belotescore.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.weltanex.belotescore.binding.CellTeamCountChoiceBinding;
import net.weltanex.belotescore.scoring.ScoreEntry;

public final class SingleCountViewHolder extends BaseBindingViewHolder<ScoreEntry> {
   /**
    * Entry from the latest bind, read at click time so a recycled holder reports its current
    * entry.
    */
   private ScoreEntry selectedItem;
   private final CellTeamCountChoiceBinding binding;

   private static final void onCountClick(Function1 countChoiceCallBack, SingleCountViewHolder holder, View view) {
      ScoreEntry selected = holder.selectedItem;
      countChoiceCallBack.invoke(selected == null ? 0 : selected.getPoints());
   }

   public SingleCountViewHolder(CellTeamCountChoiceBinding binding, final Function1<? super Integer, Unit> countChoiceCallBack) {
      super(binding.getRoot());
      this.binding = binding;
      binding.button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SingleCountViewHolder.onCountClick(countChoiceCallBack, SingleCountViewHolder.this, it);
         }
      });
   }

   @Override
   public void bind(ScoreEntry item) {
      this.selectedItem = item;
      this.binding.button.setText(String.valueOf(item.getPoints()));
      // Selected only for a confirmed entry that is not tracked; a confirmed tracked entry shows
      // as unselected.
      this.binding.button.setSelected(item.isConfirmed() && !item.isTracked());
      // Hidden entries use GONE, so they take no space in the row.
      this.binding.button.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
   }
}
