/*
 * Wraps one inflated item_patter_entrust_layout row and exposes its SwipeHorizontalScrollView and
 * thirteen text views as final fields, so callers can read them without calling findViewById
 * again. Both inflate overloads inflate the layout and hand its root to bind. bind looks up every
 * child, builds the object once, and throws if any child is absent. The fields are fixed at
 * construction and point into the same view tree that getRoot returns.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemPatterEntrustLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it is given to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDealCount;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDirection;

  /**
   * Declared as AutofitTextView, so the widget in the layout must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AutofitTextView tvGoods;

  @NonNull
  public final AutofitTextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private ItemPatterEntrustLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAccount,
      @NonNull TextView tvCode, @NonNull TextView tvDealCount, @NonNull TextView tvDealPrice,
      @NonNull TextView tvDealTime, @NonNull TextView tvDirection, @NonNull AutofitTextView tvGoods,
      @NonNull AutofitTextView tvInfo, @NonNull TextView tvNumber, @NonNull TextView tvOpenClose,
      @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvDealCount = tvDealCount;
    this.tvDealPrice = tvDealPrice;
    this.tvDealTime = tvDealTime;
    this.tvDirection = tvDirection;
    this.tvGoods = tvGoods;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
    this.tvOpenClose = tvOpenClose;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatterEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatterEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams match its type, but attach is always false. Attaching
    // here would make inflate return the parent, and bind needs the row's own root.
    View root = inflater.inflate(R.layout.item_patter_entrust_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatterEntrustLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break skips the return and falls to the throw below, with id still holding the ID of
    // the lookup that failed.
    missingId: {
      // Lookups run in this fixed order. If tv_code and tv_time are both absent, the break happens
      // at tv_code and only tv_code is named; tv_time would be reported only once tv_code exists.
      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_deal_count;
      TextView tvDealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCount == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      AutofitTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all
      // children were found.
      return new ItemPatterEntrustLayoutBinding((LinearLayout) rootView, swipeHorizontalView,
          tvAccount, tvCode, tvDealCount, tvDealPrice, tvDealTime, tvDirection, tvGoods, tvInfo,
          tvNumber, tvOpenClose, tvPrice, tvState, tvTime);
    }
    // getResourceName returns the full name in package:type/entry form, such as a name ending in
    // id/tv_code, which makes the message easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
