/*
 * Binds the trade_minute_line_chart layout, a FrameLayout holding one TradeTimeLineChart. inflate
 * creates the layout and hands its root to bind. bind builds the binding only if the line_chart
 * child is found, and throws otherwise.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.chart.topView.chart.TradeTimeLineChart;

public final class TradeMinuteLineChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TradeTimeLineChart lineChart;

  private TradeMinuteLineChartBinding(@NonNull FrameLayout rootView,
      @NonNull TradeTimeLineChart lineChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, a non-null parent
    // is required for the addView call below.
    View root = inflater.inflate(R.layout.trade_minute_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeMinuteLineChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.line_chart;
      // The assignment casts the match to TradeTimeLineChart, so a view with this id but another
      // class throws ClassCastException.
      TradeTimeLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The root must be a FrameLayout, the type getRoot returns.
      return new TradeMinuteLineChartBinding((FrameLayout) rootView, lineChart);
    }
    // With a single lookup, id is always line_chart here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
