/*
 * Binds the item_option_offer layout: a LinearLayout root holding four TbTextView children and one
 * AutofitTextView. inflate builds the tree from the layout resource and delegates to bind. bind
 * resolves each child by id in a fixed order and builds the holder only when all five are found.
 * The fields are final, so one holder stays tied to the view tree it was bound to.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.option.R;

public final class ItemOptionOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvOptionOfferDelta;

  @NonNull
  public final AutofitTextView tvOptionOfferGoods;

  @NonNull
  public final TbTextView tvOptionOfferImplicit;

  @NonNull
  public final TbTextView tvOptionOfferPrice;

  @NonNull
  public final TbTextView tvOptionOfferVolume;

  private ItemOptionOfferBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvOptionOfferDelta, @NonNull AutofitTextView tvOptionOfferGoods,
      @NonNull TbTextView tvOptionOfferImplicit, @NonNull TbTextView tvOptionOfferPrice,
      @NonNull TbTextView tvOptionOfferVolume) {
    this.rootView = rootView;
    this.tvOptionOfferDelta = tvOptionOfferDelta;
    this.tvOptionOfferGoods = tvOptionOfferGoods;
    this.tvOptionOfferImplicit = tvOptionOfferImplicit;
    this.tvOptionOfferPrice = tvOptionOfferPrice;
    this.tvOptionOfferVolume = tvOptionOfferVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent straight to the inflater would make it return the parent. Passing
    // false keeps root as the inflated item, so bind receives the item itself.
    View root = inflater.inflate(R.layout.item_option_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionOfferBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_option_offer_delta;
      TbTextView tvOptionOfferDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOfferDelta == null) {
        break missingId;
      }

      id = R.id.tv_option_offer_goods;
      // This lookup is typed as AutofitTextView, and the generic result is cast on assignment. A
      // view with this id but of another class fails with ClassCastException instead of the
      // missing-view error.
      AutofitTextView tvOptionOfferGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOfferGoods == null) {
        break missingId;
      }

      id = R.id.tv_option_offer_implicit;
      TbTextView tvOptionOfferImplicit = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOfferImplicit == null) {
        break missingId;
      }

      id = R.id.tv_option_offer_price;
      TbTextView tvOptionOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_offer_volume;
      TbTextView tvOptionOfferVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOfferVolume == null) {
        break missingId;
      }

      return new ItemOptionOfferBinding((LinearLayout) rootView, tvOptionOfferDelta,
          tvOptionOfferGoods, tvOptionOfferImplicit, tvOptionOfferPrice, tvOptionOfferVolume);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, with price and volume both absent, the message names
    // tv_option_offer_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
