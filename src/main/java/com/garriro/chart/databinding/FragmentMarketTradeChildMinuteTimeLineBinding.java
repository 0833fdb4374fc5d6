/*
 * Holds the layout of a single minute line chart inside a RelativeLayout root and exposes that
 * TradeMinuteLineChart as a field. The no-parent inflate delegates to the three-argument form,
 * which inflates without attaching, optionally adds the view itself, and then calls bind. Bind is
 * the only place an instance is built, so every instance has a non-null chart.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.chart.topView.chart.TradeMinuteLineChart;

public final class FragmentMarketTradeChildMinuteTimeLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TradeMinuteLineChart minuteLineChart;

  private FragmentMarketTradeChildMinuteTimeLineBinding(@NonNull RelativeLayout rootView,
      @NonNull TradeMinuteLineChart minuteLineChart) {
    this.rootView = rootView;
    this.minuteLineChart = minuteLineChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketTradeChildMinuteTimeLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketTradeChildMinuteTimeLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the returned view is always this
    // layout's own top view, which bind needs for its RelativeLayout cast; letting the inflater
    // attach would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_market_trade_child_minute_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketTradeChildMinuteTimeLineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // With one required child, a missing minute_line_chart is the only way to reach the throw
      // below.
      id = R.id.minute_line_chart;
      TradeMinuteLineChart minuteLineChart = ViewBindings.findChildViewById(rootView, id);
      if (minuteLineChart == null) {
        break missingId;
      }

      return new FragmentMarketTradeChildMinuteTimeLineBinding((RelativeLayout) rootView,
          minuteLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
