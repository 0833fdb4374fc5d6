/*
 * Binds the futures last-deal row: a LinearLayout root with five TbTextView labels and one
 * AutofitTextView, all kept as public final fields for callers to fill. Creation runs through
 * inflate, which inflates without attaching, optionally adds the root to the parent and then calls
 * bind; bind can also be used on a view inflated elsewhere. bind resolves the six children in a
 * fixed order and constructs the instance only when every one is present, so no field is ever
 * null.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemMarketFutureLastDealBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvTimeSecond;

  @NonNull
  public final TbTextView tvType;

  @NonNull
  public final AutofitTextView tvVol;

  @NonNull
  public final TbTextView tvVolChange;

  private ItemMarketFutureLastDealBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvPrice, @NonNull TbTextView tvTime, @NonNull TbTextView tvTimeSecond,
      @NonNull TbTextView tvType, @NonNull AutofitTextView tvVol,
      @NonNull TbTextView tvVolChange) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeSecond = tvTimeSecond;
    this.tvType = tvType;
    this.tvVol = tvVol;
    this.tvVolChange = tvVolChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketFutureLastDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout_* attributes on the root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketFutureLastDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the row root; attachment, if asked for,
    // is done explicitly below.
    View root = inflater.inflate(R.layout.item_market_future_last_deal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketFutureLastDealBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_price;
      // Searches descendants of rootView only; a root that is not a ViewGroup makes this and every
      // later lookup return null.
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TbTextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      // tv_vol is the one child typed as AutofitTextView; a view of another type under this ID
      // fails the inferred cast with ClassCastException instead of being reported missing.
      AutofitTextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_vol_change;
      TbTextView tvVolChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVolChange == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ItemMarketFutureLastDealBinding((LinearLayout) rootView, tvPrice, tvTime,
          tvTimeSecond, tvType, tvVol, tvVolChange);
    }
    // With tv_time and tv_type both absent, the break at tv_time leaves id at R.id.tv_time, so
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
