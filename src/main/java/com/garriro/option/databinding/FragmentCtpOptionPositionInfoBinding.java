/*
 * Binds the fragment_ctp_option_position_info layout, a LinearLayout root holding an ImageView, a
 * RecyclerView and four TbTextViews. Views enter through inflate, which creates the tree from the
 * layout resource, or through bind on an existing tree. Both paths meet in bind, which resolves
 * every child by ID and builds the holder, whose fields are final, only when all six are present.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

public final class FragmentCtpOptionPositionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAll;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TbTextView tvCostprice;

  @NonNull
  public final TbTextView tvGoodsName;

  @NonNull
  public final TbTextView tvPosvol;

  @NonNull
  public final TbTextView tvProfit;

  private FragmentCtpOptionPositionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAll, @NonNull RecyclerView rvPosition,
      @NonNull TbTextView tvCostprice, @NonNull TbTextView tvGoodsName,
      @NonNull TbTextView tvPosvol, @NonNull TbTextView tvProfit) {
    this.rootView = rootView;
    this.imgCheckAll = imgCheckAll;
    this.rvPosition = rvPosition;
    this.tvCostprice = tvCostprice;
    this.tvGoodsName = tvGoodsName;
    this.tvPosvol = tvPosvol;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpOptionPositionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so the root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpOptionPositionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attaching is requested, the root is added to parent
    // afterwards, so bind receives the layout root itself rather than the parent the inflater
    // would return.
    View root = inflater.inflate(R.layout.fragment_ctp_option_position_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpOptionPositionInfoBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups, and each records its ID first. A null from any one breaks out, so
    // only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.img_check_all;
      ImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.rv_position;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.tv_costprice;
      TbTextView tvCostprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TbTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      // The cast assumes the layout's root is a LinearLayout; otherwise this throws
      // ClassCastException after all lookups succeed.
      return new FragmentCtpOptionPositionInfoBinding((LinearLayout) rootView, imgCheckAll,
          rvPosition, tvCostprice, tvGoodsName, tvPosvol, tvProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
