/*
 * Wraps the item_index_nature layout, whose RelativeLayout root holds an ImageView and a TextView.
 * inflate builds the tree and calls bind. bind resolves both children by id, takes the root itself
 * as rlNature, and then calls the private constructor.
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

public final class ItemIndexNatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPricePriceDown;

  /**
   * The same object as the root, obtained by a cast rather than an id lookup.
   */
  @NonNull
  public final RelativeLayout rlNature;

  @NonNull
  public final TextView tvTypeName;

  private ItemIndexNatureBinding(@NonNull RelativeLayout rootView,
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
  public static ItemIndexNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_index_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexNatureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing one behind for the message
    // below. With both children absent, img_price_price_down is the one reported.
    missingId: {
      id = R.id.img_price_price_down;
      ImageView imgPricePriceDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPricePriceDown == null) {
        break missingId;
      }

      RelativeLayout rlNature = (RelativeLayout) rootView;

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemIndexNatureBinding((RelativeLayout) rootView, imgPricePriceDown, rlNature,
          tvTypeName);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
