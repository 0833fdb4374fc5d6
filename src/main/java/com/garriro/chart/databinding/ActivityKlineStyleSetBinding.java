/*
 * Binds the activity_kline_style_set layout, whose ten named children come in LinearLayout and
 * ImageView pairs sharing a name stem, such as candleFill and candleFillChecked. inflate produces
 * the view tree, and bind resolves every child by id before constructing the binding, throwing on
 * the first one absent. The class only holds references: it sets no listeners, and nothing here
 * ties a row to its checked image.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class ActivityKlineStyleSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each LinearLayout field has a partner ImageView named with the same stem plus Checked; both
   * are looked up separately, and either one missing makes bind throw.
   */
  @NonNull
  public final LinearLayout americanLine;

  @NonNull
  public final ImageView americanLineChecked;

  @NonNull
  public final LinearLayout candleFill;

  @NonNull
  public final ImageView candleFillChecked;

  @NonNull
  public final LinearLayout candleNormal;

  @NonNull
  public final ImageView candleNormalChecked;

  /**
   * Comes before closeLine in lookup order, so when both close_checked and close_line are absent,
   * the error names close_checked.
   */
  @NonNull
  public final ImageView closeChecked;

  @NonNull
  public final LinearLayout closeLine;

  @NonNull
  public final LinearLayout pagodaLine;

  @NonNull
  public final ImageView pagodaLineChecked;

  /**
   * Eleven positional arguments alternate LinearLayout and ImageView, except that closeChecked
   * precedes closeLine. bind's call must follow this exact order, because a swap between two
   * arguments of the same type still compiles.
   */
  private ActivityKlineStyleSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout americanLine, @NonNull ImageView americanLineChecked,
      @NonNull LinearLayout candleFill, @NonNull ImageView candleFillChecked,
      @NonNull LinearLayout candleNormal, @NonNull ImageView candleNormalChecked,
      @NonNull ImageView closeChecked, @NonNull LinearLayout closeLine,
      @NonNull LinearLayout pagodaLine, @NonNull ImageView pagodaLineChecked) {
    this.rootView = rootView;
    this.americanLine = americanLine;
    this.americanLineChecked = americanLineChecked;
    this.candleFill = candleFill;
    this.candleFillChecked = candleFillChecked;
    this.candleNormal = candleNormal;
    this.candleNormalChecked = candleNormalChecked;
    this.closeChecked = closeChecked;
    this.closeLine = closeLine;
    this.pagodaLine = pagodaLine;
    this.pagodaLineChecked = pagodaLineChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineStyleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineStyleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by inflate itself, so the
    // returned root is the layout's top view and not parent.
    View root = inflater.inflate(R.layout.activity_kline_style_set, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineStyleSetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // A failed check leaves the block with id naming that view, for example R.id.candle_fill
      // when candle_fill is absent, and the method throws after the block.
      id = R.id.american_line;
      LinearLayout americanLine = ViewBindings.findChildViewById(rootView, id);
      if (americanLine == null) {
        break missingId;
      }

      id = R.id.american_line_checked;
      ImageView americanLineChecked = ViewBindings.findChildViewById(rootView, id);
      if (americanLineChecked == null) {
        break missingId;
      }

      id = R.id.candle_fill;
      LinearLayout candleFill = ViewBindings.findChildViewById(rootView, id);
      if (candleFill == null) {
        break missingId;
      }

      id = R.id.candle_fill_checked;
      ImageView candleFillChecked = ViewBindings.findChildViewById(rootView, id);
      if (candleFillChecked == null) {
        break missingId;
      }

      id = R.id.candle_normal;
      LinearLayout candleNormal = ViewBindings.findChildViewById(rootView, id);
      if (candleNormal == null) {
        break missingId;
      }

      id = R.id.candle_normal_checked;
      ImageView candleNormalChecked = ViewBindings.findChildViewById(rootView, id);
      if (candleNormalChecked == null) {
        break missingId;
      }

      id = R.id.close_checked;
      ImageView closeChecked = ViewBindings.findChildViewById(rootView, id);
      if (closeChecked == null) {
        break missingId;
      }

      id = R.id.close_line;
      LinearLayout closeLine = ViewBindings.findChildViewById(rootView, id);
      if (closeLine == null) {
        break missingId;
      }

      id = R.id.pagoda_line;
      LinearLayout pagodaLine = ViewBindings.findChildViewById(rootView, id);
      if (pagodaLine == null) {
        break missingId;
      }

      id = R.id.pagoda_line_checked;
      ImageView pagodaLineChecked = ViewBindings.findChildViewById(rootView, id);
      if (pagodaLineChecked == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the LinearLayout cast requires the layout's
      // top element to be one.
      return new ActivityKlineStyleSetBinding((LinearLayout) rootView, americanLine,
          americanLineChecked, candleFill, candleFillChecked, candleNormal, candleNormalChecked,
          closeChecked, closeLine, pagodaLine, pagodaLineChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
