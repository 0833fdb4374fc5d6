/*
 * Binds the view_minute_line_chart layout. inflate creates the tree and calls bind, which looks up
 * five required children by id and keeps them, with the root, in final public fields. Unlike the
 * landscape binding, it holds a second TbTimeLineChart, timeVolChar, and has no img_switch_land
 * field. A missing child ends bind with a NullPointerException naming its id.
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

public final class ViewMinuteLineChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final TimeBarChart barChart;

  @NonNull
  public final FrameLayout circleFrameTime;

  /**
   * lineChart and timeVolChar share the TbTimeLineChart type but come from different ids,
   * line_chart and time_vol_char.
   */
  @NonNull
  public final TbTimeLineChart lineChart;

  @NonNull
  public final TbTimeLineChart timeVolChar;

  private ViewMinuteLineChartBinding(@NonNull FrameLayout rootView, @NonNull ImageView animView,
      @NonNull TimeBarChart barChart, @NonNull FrameLayout circleFrameTime,
      @NonNull TbTimeLineChart lineChart, @NonNull TbTimeLineChart timeVolChar) {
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

  /**
   * No parent is given, so the root carries no parent-derived layout params until the caller
   * attaches it.
   */
  @NonNull
  public static ViewMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. Attaching happens solely through the
    // addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.view_minute_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinuteLineChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks straight to the throw, with id naming that view. For
    // example, if time_vol_char is missing, the four earlier lookups succeed and id is
    // R.id.time_vol_char when the exception is built.
    missingId: {
      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bar_chart;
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

      id = R.id.time_vol_char;
      TbTimeLineChart timeVolChar = ViewBindings.findChildViewById(rootView, id);
      if (timeVolChar == null) {
        break missingId;
      }

      // Reached only with all five children present; the cast requires the layout root to be a
      // FrameLayout.
      return new ViewMinuteLineChartBinding((FrameLayout) rootView, animView, barChart,
          circleFrameTime, lineChart, timeVolChar);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
