/*
 * Binds the item_ctp_option_position_info layout, a LinearLayout root holding an ImageView, an
 * AutofitTextView and four TbTextView children, to typed final fields. The inflate overloads
 * inflate the layout and pass its root to bind, which finds all six children in a fixed order and
 * builds the binding only if none is missing, throwing otherwise.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.option.R;

public final class ItemCtpOptionPositionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TbTextView tvCostprice;

  @NonNull
  public final AutofitTextView tvGoodsName;

  @NonNull
  public final TbTextView tvLastprice;

  @NonNull
  public final TbTextView tvPosvol;

  @NonNull
  public final TbTextView tvProfit;

  /**
   * Only bind calls this, after all six lookups succeeded.
   */
  private ItemCtpOptionPositionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull TbTextView tvCostprice,
      @NonNull AutofitTextView tvGoodsName, @NonNull TbTextView tvLastprice,
      @NonNull TbTextView tvPosvol, @NonNull TbTextView tvProfit) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvCostprice = tvCostprice;
    this.tvGoodsName = tvGoodsName;
    this.tvLastprice = tvLastprice;
    this.tvPosvol = tvPosvol;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpOptionPositionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container supplies the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpOptionPositionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent is used only for layout
    // parameters, and the attach, which needs a non-null parent, is done by addView below.
    View root = inflater.inflate(R.layout.item_ctp_option_position_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpOptionPositionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // img_check is checked first, so when it and any later child are both absent, only img_check
      // is named in the exception.
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_costprice;
      TbTextView tvCostprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      // Assigned without an explicit cast: the generic return is checked against AutofitTextView
      // here, so a view of another class under this id throws ClassCastException.
      AutofitTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_lastprice;
      TbTextView tvLastprice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastprice == null) {
        break missingId;
      }

      id = R.id.tv_posvol;
      TbTextView tvPosvol = ViewBindings.findChildViewById(rootView, id);
      if (tvPosvol == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TbTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCtpOptionPositionInfoBinding((LinearLayout) rootView, imgCheck, tvCostprice,
          tvGoodsName, tvLastprice, tvPosvol, tvProfit);
    }
    // id is the id that caused the break; its resource name, for example one ending in
    // id/tv_posvol, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
