/*
 * Binds the CTP main trade layout: a LinearLayout root with an order FrameLayout and an included
 * toolbar. inflate reads R.layout.fragment_trade_ctp_main and hands the root to bind. bind finds
 * fm_order, then finds the toolbar view and wraps it in its own LayoutToolbarBinding. Any missing
 * view, including one required inside the toolbar layout, stops binding with a
 * NullPointerException.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutToolbarBinding;
import com.garriro.trade.R;

public final class FragmentTradeCtpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOrder;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through
   * toolbarView.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarView;

  private FragmentTradeCtpMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOrder, @NonNull LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.fmOrder = fmOrder;
    this.toolbarView = toolbarView;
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
    // The parent supplies layout params only. Attaching stays manual so the returned View is the
    // layout root bind expects.
    View root = inflater.inflate(R.layout.fragment_trade_ctp_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeCtpMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // fm_order is checked first, so when both it and toolbarView are missing, only fm_order is
      // named.
      id = R.id.fm_order;
      FrameLayout fmOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmOrder == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind performs its own checks on the toolbar's children, and any
      // failure there is thrown from that call, not from the message below.
      LayoutToolbarBinding binding__toolbarView = LayoutToolbarBinding.bind(toolbarView);

      return new FragmentTradeCtpMainBinding((LinearLayout) rootView, fmOrder, binding__toolbarView);
    }
    // Reached only when fm_order or toolbarView itself is missing, since a failure inside the
    // toolbar binding never breaks out of this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
