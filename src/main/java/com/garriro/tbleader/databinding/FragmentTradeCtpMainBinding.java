/*
 * Binds the fragment_trade_ctp_main layout to typed fields. Both inflate overloads build the views
 * from the layout resource and hand the root to bind. bind finds the two required FrameLayouts,
 * fm_order and fm_other_info, below that root and stores them with it. Callers can also call bind
 * on views that already exist, and both paths go through the same checks, so a binding is built
 * only when both children are present.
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

public final class FragmentTradeCtpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOrder;

  @NonNull
  public final FrameLayout fmOtherInfo;

  private FragmentTradeCtpMainBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTradeCtpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeCtpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params can come from the
    // parent while attaching stays under attachToParent's control below.
    View root = inflater.inflate(R.layout.fragment_trade_ctp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeCtpMainBinding bind(@NonNull View rootView) {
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

      // The cast needs the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentTradeCtpMainBinding((LinearLayout) rootView, fmOrder, fmOtherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
