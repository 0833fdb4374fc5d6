/*
 * Binds the fragment_trade_bottom_info_position layout's RecyclerView and five TextViews to typed,
 * final fields. inflate turns the layout into a view tree and passes its root to bind. bind looks
 * up the six children in a fixed order, and only a complete set reaches the private constructor;
 * the first absent id ends in a NullPointerException.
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

public final class FragmentTradeBottomInfoPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvType;

  /**
   * Kept private so that an instance exists only after bind has found all six children.
   */
  private FragmentTradeBottomInfoPositionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPosition, @NonNull TextView tvAccount, @NonNull TextView tvHands,
      @NonNull TextView tvLever, @NonNull TextView tvProfit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvPosition = rvPosition;
    this.tvAccount = tvAccount;
    this.tvHands = tvHands;
    this.tvLever = tvLever;
    this.tvProfit = tvProfit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBottomInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout parameters apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBottomInfoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root rather than parent, so bind wraps
    // the right view; a true attachToParent relies on parent being non-null.
    View root = inflater.inflate(R.layout.fragment_trade_bottom_info_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBottomInfoPositionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return. For example, if tv_lever is absent, id stays
    // R.id.tv_lever and the later tv_profit and tv_type lookups are skipped.
    missingId: {
      id = R.id.rv_position;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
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

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentTradeBottomInfoPositionBinding((LinearLayout) rootView, rvPosition,
          tvAccount, tvHands, tvLever, tvProfit, tvType);
    }
    // id names the view that failed, read back as its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
