/*
 * Binds item_tb_quant_deal, a LinearLayout root with six text views for open or close, long or
 * short, name, quantity, price and time. The inflate overloads build the tree and pass it to bind.
 * Bind searches for the six views one after another and either returns a complete object or throws
 * for the first one missing. Callers then fill the fields directly.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemTbQuantDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView openClose;

  @NonNull
  public final TbTextView tvMuchEmpty;

  @NonNull
  public final TbTextView tvName;

  @NonNull
  public final TbTextView tvNum;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvTime;

  /**
   * Private, so every instance has passed bind's null checks on all six views.
   */
  private ItemTbQuantDealBinding(@NonNull LinearLayout rootView, @NonNull TbTextView openClose,
      @NonNull TbTextView tvMuchEmpty, @NonNull TbTextView tvName, @NonNull TbTextView tvNum,
      @NonNull TbTextView tvPrice, @NonNull TbTextView tvTime) {
    this.rootView = rootView;
    this.openClose = openClose;
    this.tvMuchEmpty = tvMuchEmpty;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTbQuantDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTbQuantDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching, if requested, is done by addView so
    // the binding wraps the layout root.
    View root = inflater.inflate(R.layout.item_tb_quant_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbQuantDealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in the order open_close, tv_much_empty, tv_name, tv_num, tv_price, tv_time.
    // With tv_name and tv_time both absent, the third lookup breaks with id set to R.id.tv_name,
    // and tv_num onward are never searched.
    missingId: {
      id = R.id.open_close;
      TbTextView openClose = ViewBindings.findChildViewById(rootView, id);
      if (openClose == null) {
        break missingId;
      }

      id = R.id.tv_much_empty;
      TbTextView tvMuchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMuchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TbTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child gives
      // NullPointerException before a non-LinearLayout root could give ClassCastException.
      return new ItemTbQuantDealBinding((LinearLayout) rootView, openClose, tvMuchEmpty, tvName,
          tvNum, tvPrice, tvTime);
    }
    // Reached only by a break, so id holds the failed lookup's id and the resource name tells
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
