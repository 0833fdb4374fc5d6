/*
 * Binds the fragment_landscape_handicap layout to typed final fields: a FrameLayout, an arrow
 * ImageView, a StockTradeInfoSmallView and a TbTextView. Whether the view is created from the
 * resource through inflate or an existing view is wrapped through bind, both paths go through
 * bind's ID lookups. The private constructor runs only once all four are found; the first missing
 * ID ends in a NullPointerException.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.chart.widget.StockTradeInfoSmallView;
import com.garriro.common.widget.TbTextView;

public final class FragmentLandscapeHandicapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmDeal;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final StockTradeInfoSmallView infoView;

  @NonNull
  public final TbTextView tvDealDetail;

  /**
   * Private: every instance comes from bind, so each public field is non-null once set.
   */
  private FragmentLandscapeHandicapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmDeal, @NonNull ImageView imgArrow,
      @NonNull StockTradeInfoSmallView infoView, @NonNull TbTextView tvDealDetail) {
    this.rootView = rootView;
    this.fmDeal = fmDeal;
    this.imgArrow = imgArrow;
    this.infoView = infoView;
    this.tvDealDetail = tvDealDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself, which bind needs.
    // parent, if given, still supplies layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_landscape_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeHandicapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.fmDeal;
      FrameLayout fmDeal = ViewBindings.findChildViewById(rootView, id);
      if (fmDeal == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.info_view;
      // The generic lookup's result is cast to StockTradeInfoSmallView on assignment. A view of
      // another class under info_view throws ClassCastException rather than breaking out to the
      // missing-ID path.
      StockTradeInfoSmallView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.tvDealDetail;
      TbTextView tvDealDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDetail == null) {
        break missingId;
      }

      return new FragmentLandscapeHandicapBinding((LinearLayout) rootView, fmDeal, imgArrow,
          infoView, tvDealDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
