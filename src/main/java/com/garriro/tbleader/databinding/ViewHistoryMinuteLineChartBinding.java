/*
 * Binds a FrameLayout-rooted chart layout to final fields: an image, a bar chart, a nested
 * FrameLayout and two TbTimeLineChart views. inflate creates the tree and defers to bind. bind
 * resolves the five children by ID in a fixed order and builds the binding, or throws a
 * NullPointerException naming the first one absent.
 */
package com.garriro.tbleader.databinding;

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
import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.chart.TbTimeLineChart;

/**
 * A view binding class for the layout resource {@code view_history_minute_line_chart.xml}.
 */
public final class ViewHistoryMinuteLineChartBinding implements ViewBinding {
  /**
   * getRoot returns this. bind fills it by casting the view it was given, so the layout root must
   * be a FrameLayout.
   */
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
   * Same class as lineChart, so the two charts are told apart only by their IDs.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_history_minute_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryMinuteLineChartBinding bind(@NonNull View rootView) {
    // id is assigned only inside each null branch. The read after the block still compiles because
    // every break that exits it is preceded by an assignment.
    int id;
    missingId: {
      ImageView animView = ViewBindings.findChildViewById(rootView, R.id.anim_view);
      if (animView == null) {
        id = R.id.anim_view;
        break missingId;
      }

      // Lookups run anim_view, bar_chart, circle_frame_time, line_chart, then time_vol_char. If
      // both bar_chart and line_chart are missing, the exception names bar_chart.
      TimeBarChart barChart = ViewBindings.findChildViewById(rootView, R.id.bar_chart);
      if (barChart == null) {
        id = R.id.bar_chart;
        break missingId;
      }

      FrameLayout circleFrameTime = ViewBindings.findChildViewById(rootView, R.id.circle_frame_time);
      if (circleFrameTime == null) {
        id = R.id.circle_frame_time;
        break missingId;
      }

      TbTimeLineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
      if (lineChart == null) {
        id = R.id.line_chart;
        break missingId;
      }

      TbTimeLineChart timeVolChar = ViewBindings.findChildViewById(rootView, R.id.time_vol_char);
      if (timeVolChar == null) {
        id = R.id.time_vol_char;
        break missingId;
      }

      // The root is cast only here, after all five lookups. A root that is not a FrameLayout but
      // has every child present therefore fails with a ClassCastException at this point.
      return new ViewHistoryMinuteLineChartBinding((FrameLayout) rootView, animView, barChart,
          circleFrameTime, lineChart, timeVolChar);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
