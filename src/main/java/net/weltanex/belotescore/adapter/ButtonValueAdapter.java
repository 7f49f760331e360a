package net.weltanex.belotescore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.buttons.LayoutMode;
import net.weltanex.belotescore.ui.custom.ButtonValueCell;
import net.weltanex.belotescore.ui.custom.ButtonValueMore;
import net.weltanex.universalscoretracker.R;

/**
 * Custom base adapter for the buttons panel layout
 * selection spinner.
 */
public final class ButtonValueAdapter extends BaseAdapter {

  /**
   * The spinner context.
   */
  private final Context context;
  /**
   * The available buttons layouts.
   */
  private final List<ButtonSet> buttonValues;
  /**
   * The boolean flag that indicates if the last row of the spinner is displayed as a "More" row.
   */
  private final boolean hasMore;
  /**
   * The layout mode of the rows.
   */
  private LayoutMode layoutMode;

  /**
   * Constructor that creates the spinner adapter.
   *
   * @param context      The context.
   * @param buttonValues The {@link List} of {@link ButtonSet} instances.
   * @param hasMore      The boolean flag that indicates if a "More" row has to be added.
   */
  public ButtonValueAdapter(final Context context, final List<ButtonSet> buttonValues, final boolean hasMore) {
    super();
    this.context = context;
    this.buttonValues = buttonValues;
    this.hasMore = hasMore;
    // Rows start in DEFAULT mode until setLayoutMode is called.
    layoutMode = LayoutMode.DEFAULT;
  }

  /**
   * Returns the layout mode.
   *
   * @return the {@link LayoutMode} that has been selected.
   */
  public final LayoutMode getLayoutMode() {
    return layoutMode;
  }

  /**
   * Returns the {@link ButtonSet} instance located at
   * the specified position.
   *
   * @param position The position.
   * @return The {@link ButtonSet} instance.
   */
  @Override
  public ButtonSet getItem(final int position) {
    return CollectionsKt.getOrNull(buttonValues, position);
  }

  /**
   * Sets the layout mode.
   *
   * @param layoutMode The {@link LayoutMode} that has been selected.
   */
  public final void setLayoutMode(final LayoutMode layoutMode) {
    // Already shown rows keep the old mode until they are bound again; nothing here notifies the
    // spinner.
    this.layoutMode = layoutMode;
  }

  /**
   * Returns the number of items that are present in the list.
   *
   * @return the number of items.
   */
  @Override
  public int getCount() {
    // The count includes the last element even when hasMore is set. In that case the last slot is
    // drawn as the "More" row, and its ButtonSet is never shown as a cell.
    return buttonValues.size();
  }

  /**
   * Returns the drop down views.
   *
   * @param position    The position of the view in the adapter.
   * @param convertView The old view to reuse, if possible..
   * @param parent      The parent that this view will eventually be attached to.
   * @return The created view.
   */
  @Override
  public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
    final View view = getView(position, convertView, parent);
    // Drop-down rows reuse getView and only add the dark surface background. A recycled view keeps
    // that colour.
    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.surfaceColorDark));
    return view;
  }

  /**
   * Returns the id associated with the row.
   *
   * @param position The position of the item within the adapter's data set whose row id we want.
   * @return The id of the item at the specified position, or {@link Long#MAX_VALUE} when there is no item.
   */
  @Override
  public long getItemId(final int position) {
    final ButtonSet buttonSet = CollectionsKt.getOrNull(buttonValues, position);
    // Long.MAX_VALUE marks a missing item. Otherwise the id is the set's selected index, so two
    // sets with the same index share an id.
    return buttonSet == null ? Long.MAX_VALUE : buttonSet.getSelectedIndex();
  }

  /**
   * Gets the view type for the position.
   *
   * @param position The position.
   * @return the view type, depending on the "More" flag.
   */
  @Override
  public int getItemViewType(final int position) {
    // Type 1 is only for the last position, and only when hasMore is set. Every other row is type
    // 0.
    if (!hasMore || position < getCount() - 1) {
      return 0;
    } else {
      return 1;
    }
  }

  /**
   * Returns the view that will be used for the spinner.
   *
   * @param position    The position of the view in the adapter.
   * @param convertView The {@link View} instance to recycle.
   * @param parent      The parent {@link ViewGroup} instance.
   * @return The present {@link View} instance.
   */
  @Override
  public View getView(final int position, final View convertView, final ViewGroup parent) {
    final View view;
    if (getItemViewType(position) == 0) {
      // A recycled view is reused only when it is of the class the row type needs; otherwise a new
      // one is created.
      final ButtonValueCell cell = convertView instanceof ButtonValueCell ? (ButtonValueCell) convertView : new ButtonValueCell(context, null, 0);
      final ButtonSet buttonSet = getItem(position);
      // With a null set, a recycled cell keeps its previous binding.
      if (buttonSet != null) {
        cell.bindButtonValues(buttonSet, getLayoutMode());
      }
      view = cell;
    } else {
      view = convertView instanceof ButtonValueMore ? convertView : new ButtonValueMore(context, null, 0);
    }
    return view;
  }
}
