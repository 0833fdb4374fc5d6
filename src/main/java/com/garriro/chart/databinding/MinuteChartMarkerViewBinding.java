/*
 * Binds the minute_chart_marker_view layout to typed fields, so callers reach its five TbTextView
 * children without their own lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up each child by id in a fixed order and builds the instance only when
 * every view is found. Otherwise it throws, naming the first missing id.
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
import com.garriro.common.widget.TbTextView;

public final class MinuteChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView avgPriceText;

  @NonNull
  public final TbTextView positionText;

  @NonNull
  public final TbTextView priceText;

  @NonNull
  public final TbTextView timeText;

  @NonNull
  public final TbTextView volumeText;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private MinuteChartMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView avgPriceText, @NonNull TbTextView positionText,
      @NonNull TbTextView priceText, @NonNull TbTextView timeText,
      @NonNull TbTextView volumeText) {
    this.rootView = rootView;
    this.avgPriceText = avgPriceText;
    this.positionText = positionText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinuteChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinuteChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.minute_chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinuteChartMarkerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.avg_price_text;
      // The assignment casts the found view to TbTextView, so a view with this id but another
      // class throws ClassCastException here.
      TbTextView avgPriceText = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceText == null) {
        break missingId;
      }

      id = R.id.position_text;
      TbTextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TbTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TbTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TbTextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout to match getRoot; any other root type throws
      // ClassCastException.
      return new MinuteChartMarkerViewBinding((LinearLayout) rootView, avgPriceText, positionText,
          priceText, timeText, volumeText);
    }
    // id still holds the value set just before the failed lookup. If both time_text and
    // volume_text are absent, only time_text is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
