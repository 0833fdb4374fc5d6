/*
 * Binds the activity_landscape_chart layout, exposing its two FrameLayout children fmKLine and
 * fmTick under a LinearLayout root. inflate creates the views, and bind returns a binding only
 * when both children are found by id, otherwise throwing with the missing id's resource name.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class ActivityLandscapeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmKLine;

  @NonNull
  public final FrameLayout fmTick;

  private ActivityLandscapeChartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmKLine, @NonNull FrameLayout fmTick) {
    this.rootView = rootView;
    this.fmKLine = fmKLine;
    this.fmTick = fmTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the return value the inflated root; attaching,
    // which needs a non-null parent, is done explicitly.
    View root = inflater.inflate(R.layout.activity_landscape_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeChartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // fmKLine is checked first, so when both FrameLayouts are absent the error names fmKLine.
      id = R.id.fmKLine;
      FrameLayout fmKLine = ViewBindings.findChildViewById(rootView, id);
      if (fmKLine == null) {
        break missingId;
      }

      id = R.id.fmTick;
      FrameLayout fmTick = ViewBindings.findChildViewById(rootView, id);
      if (fmTick == null) {
        break missingId;
      }

      return new ActivityLandscapeChartBinding((LinearLayout) rootView, fmKLine, fmTick);
    }
    // getResourceName turns id into package:id/entry, for example a name ending in id/fmTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
