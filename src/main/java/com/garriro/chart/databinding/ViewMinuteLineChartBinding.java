/*
 * Turns the view_minute_line_chart layout into an object with one final field per named view.
 * inflate builds the tree and passes its root to bind, which looks up ten views by id: two
 * ImageViews, a TimeBarChart, a FrameLayout, two plain Views, two TbTextViews and two
 * TbTimeLineCharts. If all ten are found, bind casts the root to FrameLayout and builds the
 * binding. Otherwise it throws with the name of the first missing id.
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
import com.garriro.common.widget.TbTextView;

/**
 * Only bind creates instances, so each one holds all ten views of one inflated tree.
 */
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
   * hLine and vLine are bound as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final TbTextView highTextLeft;

  @NonNull
  public final TbTextView highTextRight;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * lineChart and timeVolChar share the TbTimeLineChart type but come from the separate ids
   * line_chart and time_vol_char.
   */
  @NonNull
  public final TbTimeLineChart lineChart;

  @NonNull
  public final TbTimeLineChart timeVolChar;

  @NonNull
  public final View vLine;

  private ViewMinuteLineChartBinding(@NonNull FrameLayout rootView, @NonNull ImageView animView,
      @NonNull TimeBarChart barChart, @NonNull FrameLayout circleFrameTime, @NonNull View hLine,
      @NonNull TbTextView highTextLeft, @NonNull TbTextView highTextRight,
      @NonNull ImageView imgSwitch, @NonNull TbTimeLineChart lineChart,
      @NonNull TbTimeLineChart timeVolChar, @NonNull View vLine) {
    this.rootView = rootView;
    this.animView = animView;
    this.barChart = barChart;
    this.circleFrameTime = circleFrameTime;
    this.hLine = hLine;
    this.highTextLeft = highTextLeft;
    this.highTextRight = highTextRight;
    this.imgSwitch = imgSwitch;
    this.lineChart = lineChart;
    this.timeVolChar = timeVolChar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView
   * after being inflated unattached.
   */
  @NonNull
  public static ViewMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_minute_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinuteLineChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; for example, if bar_chart is absent, the break leaves id
    // as R.id.bar_chart, and circle_frame_time onward are skipped.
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

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.high_text_left;
      TbTextView highTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (highTextLeft == null) {
        break missingId;
      }

      id = R.id.high_text_right;
      TbTextView highTextRight = ViewBindings.findChildViewById(rootView, id);
      if (highTextRight == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ViewMinuteLineChartBinding((FrameLayout) rootView, animView, barChart,
          circleFrameTime, hLine, highTextLeft, highTextRight, imgSwitch, lineChart, timeVolChar,
          vLine);
    }
    // The message carries the resource name of the missing id, ending in bar_chart for the case
    // traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
