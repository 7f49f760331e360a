/*
 * Binds the chart screen: a FrameLayout root holding a CardView container with a LineChart.
 * inflate creates it detached, optionally adds it to parent, and passes the new view to bind. bind
 * finds the chart and its container by id and throws, naming the absent id, if either is missing.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.LineChart;

import net.weltanex.universalscoretracker.R;

public final class FragmentGameChartBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChart gameLineChart;

  @NonNull
  public final CardView gameLineChartContainer;

  private FragmentGameChartBinding(@NonNull FrameLayout rootView,
      @NonNull LineChart gameLineChart, @NonNull CardView gameLineChartContainer) {
    this.rootView = rootView;
    this.gameLineChart = gameLineChart;
    this.gameLineChartContainer = gameLineChartContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added to parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_game_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chart is checked before its container, so if both are absent the message names
      // game_line_chart.
      id = R.id.game_line_chart;
      LineChart gameLineChart = rootView.findViewById(id);
      if (gameLineChart == null) {
        break missingId;
      }

      id = R.id.game_line_chart_container;
      CardView gameLineChartContainer = rootView.findViewById(id);
      if (gameLineChartContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a root of another type
      // throws ClassCastException at this point.
      return new FragmentGameChartBinding((FrameLayout) rootView, gameLineChart,
          gameLineChartContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
