/*
 * Binds the fragment_trade_bottom_info_deal layout, a LinearLayout with a RecyclerView and four
 * TextViews, to final fields. The inflate overloads inflate the layout and call bind. bind
 * resolves the five children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentTradeBottomInfoDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeal;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private because bind is the only caller, so every field it sets has already been checked
   * non-null.
   */
  private FragmentTradeBottomInfoDealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeal, @NonNull TextView tvAccount, @NonNull TextView tvHands,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvDeal = rvDeal;
    this.tvAccount = tvAccount;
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
  public static FragmentTradeBottomInfoDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBottomInfoDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; parent only
    // contributes layout parameters here.
    View root = inflater.inflate(R.layout.fragment_trade_bottom_info_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBottomInfoDealBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id set to that lookup. For example, a missing
    // tv_time leaves id at R.id.tv_time after rv_deal, tv_account and tv_hands were found, and
    // tv_type is never searched.
    missingId: {
      id = R.id.rv_deal;
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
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

      return new FragmentTradeBottomInfoDealBinding((LinearLayout) rootView, rvDeal, tvAccount,
          tvHands, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
