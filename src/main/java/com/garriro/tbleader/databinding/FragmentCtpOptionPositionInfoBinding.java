/*
 * Binds the fragment_ctp_option_position_info layout to final fields: an ImageView, a RecyclerView
 * and four TextViews under a LinearLayout root. Both inflate overloads produce the view tree and
 * pass it to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. When bind returns, every public field refers to a view
 * inside that root, and the root itself is exposed only through getRoot.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentCtpOptionPositionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAll;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView tvCostprice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPosvol;

  @NonNull
  public final TextView tvProfit;

  private FragmentCtpOptionPositionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAll, @NonNull RecyclerView rvPosition,
      @NonNull TextView tvCostprice, @NonNull TextView tvGoodsName, @NonNull TextView tvPosvol,
      @NonNull TextView tvProfit) {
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
    // Produces a detached root; a caller that adds it to a container later is responsible for its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpOptionPositionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ctp_option_position_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpOptionPositionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // img_check_all is checked first. If the root lacks it, none of the other five lookups run and
    // the message names img_check_all even if later views are also missing.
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
      TextView tvCostprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_posvol;
      TextView tvPosvol = ViewBindings.findChildViewById(rootView, id);
      if (tvPosvol == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown here.
      return new FragmentCtpOptionPositionInfoBinding((LinearLayout) rootView, imgCheckAll,
          rvPosition, tvCostprice, tvGoodsName, tvPosvol, tvProfit);
    }
    // Only reached by a break; the numeric id is turned into its package:type/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
