/*
 * Binds the view_landscape_minute_line_chart layout. inflate builds the tree and passes its root
 * to bind. bind finds five required children by id, including a TimeBarChart and a
 * TbTimeLineChart, and stores them with the root in final public fields. A missing child stops
 * bind with a NullPointerException naming that child's id.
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

public final class ViewLandscapeMinuteLineChartBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to FrameLayout; getRoot returns it.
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
  public final ImageView imgSwitchLand;

  @NonNull
  public final TbTimeLineChart lineChart;

  private ViewLandscapeMinuteLineChartBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView animView, @NonNull TimeBarChart barChart,
      @NonNull FrameLayout circleFrameTime, @NonNull ImageView imgSwitchLand,
      @NonNull TbTimeLineChart lineChart) {
    this.rootView = rootView;
    this.animView = animView;
    this.barChart = barChart;
    this.circleFrameTime = circleFrameTime;
    this.imgSwitchLand = imgSwitchLand;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandscapeMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandscapeMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The root is
    // attached only through addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_landscape_minute_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandscapeMinuteLineChartBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed, so the throw
    // below names the first missing child in lookup order.
    missingId: {
      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      // The generic lookup is typed by this assignment; a view with this id but of a different
      // class would fail here with a ClassCastException.
      TimeBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.circle_frame_time;
      FrameLayout circleFrameTime = ViewBindings.findChildViewById(rootView, id);
      if (circleFrameTime == null) {
        break missingId;
      }

      id = R.id.img_switch_land;
      ImageView imgSwitchLand = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchLand == null) {
        break missingId;
      }

      id = R.id.line_chart;
      TbTimeLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // All five children were found; the cast assumes the layout root is a FrameLayout.
      return new ViewLandscapeMinuteLineChartBinding((FrameLayout) rootView, animView, barChart,
          circleFrameTime, imgSwitchLand, lineChart);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
