/*
 * Binds the fragment_market_trade_child_minute_time_line layout, whose RelativeLayout root must
 * contain one TradeMinuteLineChart under minute_line_chart. inflate builds the tree and calls
 * bind, which either returns a holder with that chart or throws naming the missing ID.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.chart.TradeMinuteLineChart;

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
    // Attaching is done by the explicit addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_trade_child_minute_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketTradeChildMinuteTimeLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means minute_line_chart was not found, and id
    // holds that ID.
    missingId: {
      id = R.id.minute_line_chart;
      TradeMinuteLineChart minuteLineChart = ViewBindings.findChildViewById(rootView, id);
      if (minuteLineChart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentMarketTradeChildMinuteTimeLineBinding((RelativeLayout) rootView,
          minuteLineChart);
    }
    // getResourceName turns the numeric ID into its resource name, so the message ends with
    // id/minute_line_chart rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
