/*
 * Binds the fragment_cond_ord_price layout to typed fields: one RelativeLayout price area, two
 * TbTextView labels and two RelativeLayouts under offset names. Callers create it either through
 * inflate, which calls bind, or by calling bind directly on an existing view. bind looks up the
 * five children in order and throws naming the first absent one. Otherwise it casts the root to
 * LinearLayout for getRoot.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class FragmentCondOrdPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TbTextView tvOffset;

  /**
   * Typed as RelativeLayout despite the tv prefix; the lookup result is assigned as
   * RelativeLayout, so a different view type under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvOffsetAdd;

  /**
   * Same type rule as tvOffsetAdd.
   */
  @NonNull
  public final RelativeLayout tvOffsetReduce;

  @NonNull
  public final TbTextView tvPriceType;

  private FragmentCondOrdPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPrice, @NonNull TbTextView tvOffset,
      @NonNull RelativeLayout tvOffsetAdd, @NonNull RelativeLayout tvOffsetReduce,
      @NonNull TbTextView tvPriceType) {
    this.rootView = rootView;
    this.rlPrice = rlPrice;
    this.tvOffset = tvOffset;
    this.tvOffsetAdd = tvOffsetAdd;
    this.tvOffsetReduce = tvOffsetReduce;
    this.tvPriceType = tvPriceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCondOrdPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, after inflation has already run.
   */
  @NonNull
  public static FragmentCondOrdPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cond_ord_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCondOrdPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run rl_price, tv_offset, tv_offset_add, tv_offset_reduce, tv_price_type; the first
    // missing id ends the block.
    missingId: {
      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TbTextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_offset_add;
      RelativeLayout tvOffsetAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetAdd == null) {
        break missingId;
      }

      id = R.id.tv_offset_reduce;
      RelativeLayout tvOffsetReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetReduce == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TbTextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      return new FragmentCondOrdPriceBinding((LinearLayout) rootView, rlPrice, tvOffset,
          tvOffsetAdd, tvOffsetReduce, tvPriceType);
    }
    // A missing tv_offset_reduce leaves id at R.id.tv_offset_reduce, so the message ends with
    // id/tv_offset_reduce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
