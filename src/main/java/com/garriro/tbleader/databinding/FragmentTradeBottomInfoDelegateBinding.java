/*
 * Provides typed, final fields for the fragment_trade_bottom_info_delegate layout, a RecyclerView
 * and five TextViews under a LinearLayout root. Both inflate overloads reach bind, which checks
 * the six children by id in order and constructs the binding only when all exist. The first
 * missing id is turned into its resource name and thrown in a NullPointerException.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTradeBottomInfoDelegateBinding implements ViewBinding {
  /**
   * The inflated layout root, returned as-is by getRoot; bind casts its argument to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDelegate;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private FragmentTradeBottomInfoDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDelegate, @NonNull TextView tvAccount, @NonNull TextView tvCancel,
      @NonNull TextView tvHands, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvDelegate = rvDelegate;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvHands = tvHands;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBottomInfoDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBottomInfoDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so the result is the layout root itself, then attach manually if asked;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_trade_bottom_info_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBottomInfoDelegateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With tv_cancel absent, id ends at R.id.tv_cancel, and
    // tv_hands, tv_time and tv_type are never searched.
    missingId: {
      id = R.id.rv_delegate;
      RecyclerView rvDelegate = ViewBindings.findChildViewById(rootView, id);
      if (rvDelegate == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a LinearLayout, even though
      // all six children were found.
      return new FragmentTradeBottomInfoDelegateBinding((LinearLayout) rootView, rvDelegate,
          tvAccount, tvCancel, tvHands, tvTime, tvType);
    }
    // Converts the failed numeric id into a package:type/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
