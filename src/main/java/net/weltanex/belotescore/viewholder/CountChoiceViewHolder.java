/*
 * Row button for one choice in a score picker. bind records the entry and sets its label, selected
 * state and visibility. A click either reports that entry's points or, for a tracked entry, opens
 * a dialog holding a TeamCountMoreView where a custom count is picked. Both paths mark the form
 * valid and rewrite the confirmed flag of every entry in the shared list, so rows show the new
 * selection once they are rebound.
 */
package net.weltanex.belotescore.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;

import net.weltanex.belotescore.binding.CellTeamCountChoiceBinding;
import net.weltanex.belotescore.scoring.ScoreEntry;
import net.weltanex.belotescore.ui.custom.TeamCountMoreView;
import net.weltanex.belotescore.ui.custom.form.FormValidatorListener;
import net.weltanex.universalscoretracker.R;

public final class CountChoiceViewHolder extends BaseBindingViewHolder<ScoreEntry> {
   /**
    * Entry from the latest bind; it is null before the first bind. The click listener reads it at
    * click time, so a recycled holder reports whatever entry it shows now.
    */
   private ScoreEntry selectedItem;
   private final CellTeamCountChoiceBinding binding;

   private static final void onCountClick(CountChoiceViewHolder holder, final List<ScoreEntry> countList, final FormValidatorListener formValidatorListener, final Function2 countChoiceCallBack, View it) {
      ScoreEntry selected = holder.selectedItem;
      // A tracked entry is the "more" choice. Its points are not reported directly; the dialog's
      // callback reports the count the user picks.
      if (selected != null && selected.isTracked()) {
         // The "more" entry opens a dialog to pick a custom count.
         Context context = holder.itemView.getContext();
         final TeamCountMoreView view = new TeamCountMoreView(context, null, 0);
         final AlertDialog dialog = new AlertDialog.Builder(holder.itemView.getContext()).setView(view).create();
         Function2 moreCountCallback = new Function2() {
            @Override
            public Object invoke(Object points, Object isBonus) {
               // The dialog passes boxed values; they are unboxed to the points int and the bonus
               // flag.
               this.onMoreCountChosen(((Number)points).intValue(), (Boolean)isBonus);
               return Unit.INSTANCE;
            }

            public final void onMoreCountChosen(int points, boolean isBonus) {
               // Forwards the custom points and the bonus flag chosen in the dialog.
               countChoiceCallBack.invoke(points, isBonus);
               if (formValidatorListener != null) {
                  formValidatorListener.onValidityChanged(true);
               }

               if (countList != null) {
                  for (ScoreEntry entry : countList) {
                     // After a custom count, only tracked entries stay confirmed. The more button
                     // then shows as selected and every fixed count is cleared.
                     entry.setConfirmed(entry.isTracked());
                  }
               }

               // Closes the dialog only after the callback and the flag updates have run.
               dialog.dismiss();
            }
         };
         view.setCountChoiceCallBack(moreCountCallback);
         dialog.show();
      } else {
         if (countList != null) {
            for (ScoreEntry entry : countList) {
               int points = entry.getPoints();
               ScoreEntry current = holder.selectedItem;
               // Confirms every entry whose points equal the clicked entry's points. For example,
               // clicking 20 confirms each entry worth 20 and clears all others.
               entry.setConfirmed(current != null && points == current.getPoints());
            }
         }

         if (formValidatorListener != null) {
            formValidatorListener.onValidityChanged(true);
         }

         ScoreEntry current = holder.selectedItem;
         // With no bound entry, this reports 0 points.
         Integer points = current == null ? 0 : current.getPoints();
         // This branch runs only for an entry that is missing or not tracked, so the flag passed
         // here is false.
         countChoiceCallBack.invoke(points, current != null && current.isTracked());
      }

   }

   public CountChoiceViewHolder(CellTeamCountChoiceBinding binding, final FormValidatorListener formValidatorListener, final Function2<? super Integer, ? super Boolean, Unit> countChoiceCallBack, final List<ScoreEntry> countList) {
      super(binding.getRoot());
      this.binding = binding;
      // The listener is attached once, at construction. It reads selectedItem at click time
      // instead of capturing an entry.
      binding.button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            CountChoiceViewHolder.onCountClick(CountChoiceViewHolder.this, countList, formValidatorListener, countChoiceCallBack, it);
         }
      });
   }

   @Override
   public void bind(ScoreEntry item) {
      this.selectedItem = item;
      TextView countButton = this.binding.button;
      CharSequence text;
      // A tracked entry shows its bonus as text, for example 50 as "50". When the bonus is null,
      // it shows the "more" string lower-cased in the default locale.
      if (item.isTracked()) {
         Integer bonus = item.getBonus();
         String label;
         if (bonus != null) {
            label = bonus.toString();
         } else {
            label = null;
         }

         if (label == null) {
            String more = this.itemView.getResources().getString(R.string.more);
            Locale locale = Locale.getDefault();
            label = more.toLowerCase(locale);
         }

         text = label;
      } else {
         // A plain entry shows its points as its label.
         text = String.valueOf(item.getPoints());
      }

      countButton.setText(text);
      // The selected state mirrors confirmed.
      this.binding.button.setSelected(item.isConfirmed());
      // Hidden entries use GONE, so they take no space in the row.
      this.binding.button.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
   }
}
