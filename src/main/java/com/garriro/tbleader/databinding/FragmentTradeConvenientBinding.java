/*
 * Gives typed access to the fragment_trade_convenient layout, two FrameLayout containers and three
 * AutofitTextView fields under a LinearLayout root. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the five children in turn and builds the binding only if
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentTradeConvenientBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting its argument, so the layout root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmAccountInfo;

  @NonNull
  public final FrameLayout fmOrder;

  @NonNull
  public final AutofitTextView tvAvailable;

  @NonNull
  public final AutofitTextView tvLastAmount;

  @NonNull
  public final AutofitTextView tvPreProfit;

  private FragmentTradeConvenientBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmAccountInfo, @NonNull FrameLayout fmOrder,
      @NonNull AutofitTextView tvAvailable, @NonNull AutofitTextView tvLastAmount,
      @NonNull AutofitTextView tvPreProfit) {
    this.rootView = rootView;
    this.fmAccountInfo = fmAccountInfo;
    this.fmOrder = fmOrder;
    this.tvAvailable = tvAvailable;
    this.tvLastAmount = tvLastAmount;
    this.tvPreProfit = tvPreProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeConvenientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeConvenientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not parent, so the binding
    // wraps the layout. A non-null parent is still used for layout parameters, and is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trade_convenient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeConvenientBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's id. If fm_order is missing, id
    // is R.id.fm_order and none of the three text views is searched.
    missingId: {
      id = R.id.fm_account_info;
      FrameLayout fmAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmAccountInfo == null) {
        break missingId;
      }

      id = R.id.fm_order;
      FrameLayout fmOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmOrder == null) {
        break missingId;
      }

      id = R.id.tv_available;
      AutofitTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_last_amount;
      AutofitTextView tvLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAmount == null) {
        break missingId;
      }

      id = R.id.tv_pre_profit;
      AutofitTextView tvPreProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreProfit == null) {
        break missingId;
      }

      return new FragmentTradeConvenientBinding((LinearLayout) rootView, fmAccountInfo, fmOrder,
          tvAvailable, tvLastAmount, tvPreProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
