/*
 * Wraps the item_market_child_optional layout in one object whose final fields give direct access
 * to each label. The layout is a LinearLayout root with eight labels: tvName is an AutofitTextView
 * and the other seven are TextViews. Both inflate overloads create the views and delegate to bind.
 * bind checks that each label exists under the root before calling the private constructor. If any
 * label is absent, bind throws a NullPointerException whose message carries that view's resource
 * name.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemMarketChildOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDealVum;

  @NonNull
  public final TextView tvHoldVum;

  @NonNull
  public final TextView tvLastPrice;

  /**
   * Unlike the other labels, this one is an AutofitTextView, so the view under tv_name must be of
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownP;

  private ItemMarketChildOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClosePrice, @NonNull TextView tvCode, @NonNull TextView tvDealVum,
      @NonNull TextView tvHoldVum, @NonNull TextView tvLastPrice, @NonNull AutofitTextView tvName,
      @NonNull TextView tvUpDown, @NonNull TextView tvUpDownP) {
    this.rootView = rootView;
    this.tvClosePrice = tvClosePrice;
    this.tvCode = tvCode;
    this.tvDealVum = tvDealVum;
    this.tvHoldVum = tvHoldVum;
    this.tvLastPrice = tvLastPrice;
    this.tvName = tvName;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketChildOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketChildOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row as the return value. When attachToParent is
    // true, the row is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_market_child_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketChildOptionalBinding bind(@NonNull View rootView) {
    // Layout IDs here use underscores, for example R.id.tv_close_price, while the fields use camel
    // case. id holds the ID last searched, so the throw below names the missing view.
    int id;
    missingId: {
      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_deal_vum;
      TextView tvDealVum = ViewBindings.findChildViewById(rootView, id);
      if (tvDealVum == null) {
        break missingId;
      }

      id = R.id.tv_hold_vum;
      TextView tvHoldVum = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVum == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight labels are found. A root of another
      // ViewGroup type throws ClassCastException here rather than the missing-view error.
      return new ItemMarketChildOptionalBinding((LinearLayout) rootView, tvClosePrice, tvCode,
          tvDealVum, tvHoldVum, tvLastPrice, tvName, tvUpDown, tvUpDownP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
