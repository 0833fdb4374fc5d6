/*
 * Holds the minute time chart layout: a TradeMinuteLineChart plus four TbTextViews (tvAvgPrice,
 * tvPrice, tvTime, tvUpDown), all under a LinearLayout root. Bind resolves the children in a fixed
 * order and builds the holder only once every one is found; otherwise it throws naming the first
 * missing id. The rlBase field and getRoot both return the root, giving two names for one view.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.chart.topView.chart.TradeMinuteLineChart;
import com.garriro.common.widget.TbTextView;

public final class FragmentMinuteTimeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TradeMinuteLineChart minuteLineChart;

  @NonNull
  public final LinearLayout rlBase;

  @NonNull
  public final TbTextView tvAvgPrice;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvUpDown;

  private FragmentMinuteTimeChartBinding(@NonNull LinearLayout rootView,
      @NonNull TradeMinuteLineChart minuteLineChart, @NonNull LinearLayout rlBase,
      @NonNull TbTextView tvAvgPrice, @NonNull TbTextView tvPrice, @NonNull TbTextView tvTime,
      @NonNull TbTextView tvUpDown) {
    this.rootView = rootView;
    this.minuteLineChart = minuteLineChart;
    this.rlBase = rlBase;
    this.tvAvgPrice = tvAvgPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinuteTimeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinuteTimeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_minute_time_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinuteTimeChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // minute_line_chart is checked first, so if it and a text view are both absent the message
      // names minute_line_chart.
      id = R.id.minute_line_chart;
      TradeMinuteLineChart minuteLineChart = ViewBindings.findChildViewById(rootView, id);
      if (minuteLineChart == null) {
        break missingId;
      }

      // rlBase is the root itself, taken by cast rather than looked up, so it has no null check
      // and can never be the id reported; it is the same object getRoot returns.
      LinearLayout rlBase = (LinearLayout) rootView;

      // The four text views are checked in order tvAvgPrice, tvPrice, tvTime, tvUpDown; for
      // example, if only tvTime and tvUpDown are missing, id stops at tvTime and only that name is
      // reported.
      id = R.id.tvAvgPrice;
      TbTextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TbTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      return new FragmentMinuteTimeChartBinding((LinearLayout) rootView, minuteLineChart, rlBase,
          tvAvgPrice, tvPrice, tvTime, tvUpDown);
    }
    // getResourceName turns the stored int back into a readable name in package:type/entry form,
    // such as one ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
