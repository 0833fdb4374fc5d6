/*
 * Binds the view_history_minute_line_chart layout: a FrameLayout holding an ImageView, a
 * TimeBarChart, a nested FrameLayout and two TbTimeLineChart views. The inflate overloads create
 * the layout and pass the root to bind. bind checks the five children in a fixed order and builds
 * the binding only when all are present. Otherwise it throws, naming the first absent id.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretro.charting.stockChart.charts.TimeBarChart;
import com.garriro.chart.R;
import com.garriro.chart.chart.TbTimeLineChart;

public final class ViewHistoryMinuteLineChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final TimeBarChart barChart;

  @NonNull
  public final FrameLayout circleFrameTime;

  @NonNull
  public final TbTimeLineChart lineChart;

  /**
   * timeVolChar has the same type as lineChart but a separate id, so swapping the two ids in the
   * layout would bind each field to the other view without any error.
   */
  @NonNull
  public final TbTimeLineChart timeVolChar;

  private ViewHistoryMinuteLineChartBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView animView, @NonNull TimeBarChart barChart,
      @NonNull FrameLayout circleFrameTime, @NonNull TbTimeLineChart lineChart,
      @NonNull TbTimeLineChart timeVolChar) {
    this.rootView = rootView;
    this.animView = animView;
    this.barChart = barChart;
    this.circleFrameTime = circleFrameTime;
    this.lineChart = lineChart;
    this.timeVolChar = timeVolChar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_history_minute_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryMinuteLineChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.anim_view;
      // A missing anim_view is reported before any chart, because this lookup runs first.
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      // The assignment casts the match to TimeBarChart, so a view with this id of another class
      // throws ClassCastException here.
      TimeBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.circle_frame_time;
      FrameLayout circleFrameTime = ViewBindings.findChildViewById(rootView, id);
      if (circleFrameTime == null) {
        break missingId;
      }

      id = R.id.line_chart;
      TbTimeLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Last check: reaching the return means all five views were found.
      id = R.id.time_vol_char;
      TbTimeLineChart timeVolChar = ViewBindings.findChildViewById(rootView, id);
      if (timeVolChar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot; a different root type throws
      // ClassCastException.
      return new ViewHistoryMinuteLineChartBinding((FrameLayout) rootView, animView, barChart,
          circleFrameTime, lineChart, timeVolChar);
    }
    // id holds whichever lookup failed. If both bar_chart and line_chart are missing, only
    // bar_chart is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
