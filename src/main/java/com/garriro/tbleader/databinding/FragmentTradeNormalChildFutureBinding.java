/*
 * Binds the fragment_trade_normal_child_future layout, a LinearLayout root with two required
 * FrameLayouts, fm_order and fm_other_info. It looks up the same two ids as
 * FragmentTradeCtpMainBinding but inflates a different layout resource. inflate builds the views
 * and hands the root to bind, which returns the binding or throws NullPointerException for the
 * first id not found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTradeNormalChildFutureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOrder;

  @NonNull
  public final FrameLayout fmOtherInfo;

  private FragmentTradeNormalChildFutureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOrder, @NonNull FrameLayout fmOtherInfo) {
    this.rootView = rootView;
    this.fmOrder = fmOrder;
    this.fmOtherInfo = fmOtherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeNormalChildFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeNormalChildFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_normal_child_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeNormalChildFutureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fm_order;
      FrameLayout fmOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmOrder == null) {
        break missingId;
      }

      id = R.id.fm_other_info;
      FrameLayout fmOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmOtherInfo == null) {
        break missingId;
      }

      // Both children have been found by this point; the root must still be a LinearLayout for the
      // cast to succeed.
      return new FragmentTradeNormalChildFutureBinding((LinearLayout) rootView, fmOrder,
          fmOtherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
