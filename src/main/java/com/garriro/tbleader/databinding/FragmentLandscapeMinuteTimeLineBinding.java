/*
 * Binds the fragment_landscape_minute_time_line layout, whose root is a RelativeLayout, to typed
 * references for three child views, among them the app's LandscapeMinuteLineChart. Both inflate
 * overloads feed the inflated root into bind, which finds each child by id in turn. It returns the
 * binding only if all three exist, and otherwise throws with the first missing id's name.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.chart.LandscapeMinuteLineChart;

/**
 * A view binding for the fragment_landscape_minute_time_line.xml layout resource.
 */
@SuppressWarnings("ALL")
public final class FragmentLandscapeMinuteTimeLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRightView;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final LandscapeMinuteLineChart minuteLineChart;

  private FragmentLandscapeMinuteTimeLineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRightView, @NonNull ImageView imgOpenClose,
      @NonNull LandscapeMinuteLineChart minuteLineChart) {
    this.rootView = rootView;
    this.flRightView = flRightView;
    this.imgOpenClose = imgOpenClose;
    this.minuteLineChart = minuteLineChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeMinuteTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeMinuteTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is left to the next step so bind
    // receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_landscape_minute_time_line, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeMinuteTimeLineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run fl_right_view, img_open_close, then minute_line_chart; a break on the chart
    // leaves id as R.id.minute_line_chart, so the message names it even though the first two were
    // found.
    missingId: {
      id = R.id.fl_right_view;
      FrameLayout flRightView = ViewBindings.findChildViewById(rootView, id);
      if (flRightView == null) {
        break missingId;
      }

      id = R.id.img_open_close;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.minute_line_chart;
      LandscapeMinuteLineChart minuteLineChart = ViewBindings.findChildViewById(rootView, id);
      if (minuteLineChart == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new FragmentLandscapeMinuteTimeLineBinding((RelativeLayout) rootView, flRightView,
          imgOpenClose, minuteLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
