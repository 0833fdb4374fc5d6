/*
 * Connects the fragment_market_child_minute_time_line layout to a holder of its LinearLayout root
 * and one MinuteLineChart. inflate builds the tree, and bind checks for the chart with ID
 * minute_line_chart before wrapping both.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.chart.MinuteLineChart;

public final class FragmentMarketChildMinuteTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MinuteLineChart minuteLineChart;

  private FragmentMarketChildMinuteTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull MinuteLineChart minuteLineChart) {
    this.rootView = rootView;
    this.minuteLineChart = minuteLineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketChildMinuteTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChildMinuteTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is added to it just below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_child_minute_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChildMinuteTimeLineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.minute_line_chart;
      // The chart may sit anywhere below the root; findChildViewById returns null if no descendant
      // has this ID.
      MinuteLineChart minuteLineChart = ViewBindings.findChildViewById(rootView, id);
      if (minuteLineChart == null) {
        break missingId;
      }

      return new FragmentMarketChildMinuteTimeLineBinding((LinearLayout) rootView, minuteLineChart);
    }
    // Reached only when the chart is absent, so the message names minute_line_chart in its
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
