/*
 * Binds the item_nature layout: a RelativeLayout root with an ImageView and a TextView. Both
 * inflate overloads create the view tree and pass it to bind. bind returns a binding only after
 * both children are found, and the root is also exposed as rlNature.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemNatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPricePriceDown;

  @NonNull
  public final RelativeLayout rlNature;

  @NonNull
  public final TextView tvTypeName;

  private ItemNatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPricePriceDown, @NonNull RelativeLayout rlNature,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imgPricePriceDown = imgPricePriceDown;
    this.rlNature = rlNature;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; the manual add needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The image lookup runs before the root cast below, so a missing img_price_price_down is
      // reported even when the root is not a RelativeLayout.
      id = R.id.img_price_price_down;
      ImageView imgPricePriceDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPricePriceDown == null) {
        break missingId;
      }

      // The root is not searched by the child lookup, so it is cast directly. rlNature and getRoot
      // are the same view.
      RelativeLayout rlNature = (RelativeLayout) rootView;

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // If tv_type_name is absent, this line is never reached and the exception names that id.
      return new ItemNatureBinding((RelativeLayout) rootView, imgPricePriceDown, rlNature,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
