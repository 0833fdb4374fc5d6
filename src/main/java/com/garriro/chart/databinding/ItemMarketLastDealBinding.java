/*
 * Binds the last-deal row layout, holding its LinearLayout root and three text views for price,
 * time and volume as public final fields. inflate inflates without attaching and hands the root to
 * bind, which resolves each child in a fixed order and builds the instance only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing view.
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

public final class ItemMarketLastDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final AutofitTextView tvVol;

  private ItemMarketLastDealBinding(@NonNull LinearLayout rootView, @NonNull TbTextView tvPrice,
      @NonNull TbTextView tvTime, @NonNull AutofitTextView tvVol) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketLastDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketLastDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_market_last_deal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketLastDealBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_price;
      // Only descendants of rootView are searched; the root view itself never matches.
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      AutofitTextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, and
      // only after the lookups have passed.
      return new ItemMarketLastDealBinding((LinearLayout) rootView, tvPrice, tvTime, tvVol);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
