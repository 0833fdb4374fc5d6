/*
 * Binds kline_chart_marker_view, a LinearLayout holding nine text views. inflate builds the tree
 * and passes its root to bind, which finds the nine children by ID in a fixed order and gives them
 * with the root to the private constructor. Every field is final and set only there, so the
 * binding can be held and its views reached without repeated lookups.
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

public final class KlineChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView closeText;

  @NonNull
  public final TbTextView highPriceText;

  @NonNull
  public final TbTextView lowPriceText;

  @NonNull
  public final TbTextView openText;

  /**
   * posLabel and posText are separate views with their own IDs, pos_label and pos_text; bind
   * requires both.
   */
  @NonNull
  public final TbTextView posLabel;

  @NonNull
  public final TbTextView posText;

  @NonNull
  public final TbTextView timeText;

  @NonNull
  public final TbTextView upDownText;

  @NonNull
  public final TbTextView volumeText;

  private KlineChartMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView closeText, @NonNull TbTextView highPriceText,
      @NonNull TbTextView lowPriceText, @NonNull TbTextView openText,
      @NonNull TbTextView posLabel, @NonNull TbTextView posText, @NonNull TbTextView timeText,
      @NonNull TbTextView upDownText, @NonNull TbTextView volumeText) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.highPriceText = highPriceText;
    this.lowPriceText = lowPriceText;
    this.openText = openText;
    this.posLabel = posLabel;
    this.posText = posText;
    this.timeText = timeText;
    this.upDownText = upDownText;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches when asked, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.kline_chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineChartMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each of the nine lookups, so a break leaves it on the first missing ID;
    // e.g. with open_text absent, close_text, high_price_text and low_price_text were found and
    // open_text is reported.
    missingId: {
      id = R.id.close_text;
      // Each lookup assigns a generic result to a TbTextView, so a view of another class under
      // close_text throws ClassCastException rather than taking the missing-ID path.
      TbTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.high_price_text;
      TbTextView highPriceText = ViewBindings.findChildViewById(rootView, id);
      if (highPriceText == null) {
        break missingId;
      }

      id = R.id.low_price_text;
      TbTextView lowPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceText == null) {
        break missingId;
      }

      id = R.id.open_text;
      TbTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.pos_label;
      TbTextView posLabel = ViewBindings.findChildViewById(rootView, id);
      if (posLabel == null) {
        break missingId;
      }

      id = R.id.pos_text;
      TbTextView posText = ViewBindings.findChildViewById(rootView, id);
      if (posText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TbTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.up_down_text;
      TbTextView upDownText = ViewBindings.findChildViewById(rootView, id);
      if (upDownText == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TbTextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the LinearLayout cast throws ClassCastException
      // if the root has another type.
      return new KlineChartMarkerViewBinding((LinearLayout) rootView, closeText, highPriceText,
          lowPriceText, openText, posLabel, posText, timeText, upDownText, volumeText);
    }
    // getResourceName expands the numeric id to its package:type/name form so the message points
    // at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
