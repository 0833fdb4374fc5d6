/*
 * Binds the fragment_ord_price layout: a LinearLayout root containing the TbTextView fields
 * tvOffset and tvPriceType and two RelativeLayout fields, tvOffsetAdd and tvOffsetReduce. Both
 * inflate overloads produce the tree and pass it to bind. bind resolves tv_offset, tv_offset_add,
 * tv_offset_reduce and tv_price_type in that order and either builds the binding or throws naming
 * the first missing ID.
 */
package com.garriro.trade.databinding;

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
import com.garriro.trade.R;

public final class FragmentOrdPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvOffset;

  /**
   * Typed as RelativeLayout, so code using it gets a container, not a TextView; tvOffsetReduce is
   * the same.
   */
  @NonNull
  public final RelativeLayout tvOffsetAdd;

  @NonNull
  public final RelativeLayout tvOffsetReduce;

  @NonNull
  public final TbTextView tvPriceType;

  private FragmentOrdPriceBinding(@NonNull LinearLayout rootView, @NonNull TbTextView tvOffset,
      @NonNull RelativeLayout tvOffsetAdd, @NonNull RelativeLayout tvOffsetReduce,
      @NonNull TbTextView tvPriceType) {
    this.rootView = rootView;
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
  public static FragmentOrdPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ord_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdPriceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.tv_offset;
      TbTextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_offset_add;
      // findChildViewById is generic over the expected type, so the assignment needs no cast; a
      // view with this ID but another type would fail with ClassCastException here rather than
      // returning null.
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

      return new FragmentOrdPriceBinding((LinearLayout) rootView, tvOffset, tvOffsetAdd,
          tvOffsetReduce, tvPriceType);
    }
    // The message names the resource, for example an entry of tv_price_type when that view is
    // absent, which can be matched against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
