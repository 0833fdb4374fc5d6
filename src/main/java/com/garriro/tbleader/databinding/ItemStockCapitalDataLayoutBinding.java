/*
 * Gives typed access to the eight AutofitTextView fields of the item_stock_capital_data_layout
 * layout. Both inflate overloads end in bind, which can also be used on an existing root. bind
 * finds each child under the root in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find. The root must be a LinearLayout, since it is cast before the binding is
 * constructed.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * All references are final and assigned once, so a binding always reflects the view tree it was
 * bound against.
 */
public final class ItemStockCapitalDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvCanBuy;

  @NonNull
  public final AutofitTextView tvCanSell;

  @NonNull
  public final AutofitTextView tvHoldNum;

  @NonNull
  public final AutofitTextView tvMultiple;

  @NonNull
  public final AutofitTextView tvNum;

  @NonNull
  public final AutofitTextView tvRepayCash;

  @NonNull
  public final AutofitTextView tvRepayNum;

  @NonNull
  public final AutofitTextView tvUsableCash;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ItemStockCapitalDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCanBuy, @NonNull AutofitTextView tvCanSell,
      @NonNull AutofitTextView tvHoldNum, @NonNull AutofitTextView tvMultiple,
      @NonNull AutofitTextView tvNum, @NonNull AutofitTextView tvRepayCash,
      @NonNull AutofitTextView tvRepayNum, @NonNull AutofitTextView tvUsableCash) {
    this.rootView = rootView;
    this.tvCanBuy = tvCanBuy;
    this.tvCanSell = tvCanSell;
    this.tvHoldNum = tvHoldNum;
    this.tvMultiple = tvMultiple;
    this.tvNum = tvNum;
    this.tvRepayCash = tvRepayCash;
    this.tvRepayNum = tvRepayNum;
    this.tvUsableCash = tvUsableCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockCapitalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no container layout parameters applied; the caller must add
    // it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockCapitalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; the parent only supplies
    // layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.item_stock_capital_data_layout, parent, false);
    // A parent must be supplied when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockCapitalDataLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, which becomes the reported ID if that lookup fails.
    int id;
    // The first null lookup breaks out, so only one missing ID is ever reported. For example, if
    // tv_multiple is absent, tv_can_buy, tv_can_sell and tv_hold_num are found, id is
    // R.id.tv_multiple at the break, and tv_num through tv_usable_cash are not checked.
    missingId: {
      id = R.id.tv_can_buy;
      AutofitTextView tvCanBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBuy == null) {
        break missingId;
      }

      id = R.id.tv_can_sell;
      AutofitTextView tvCanSell = ViewBindings.findChildViewById(rootView, id);
      if (tvCanSell == null) {
        break missingId;
      }

      id = R.id.tv_hold_num;
      AutofitTextView tvHoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldNum == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      AutofitTextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AutofitTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_repay_cash;
      AutofitTextView tvRepayCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayCash == null) {
        break missingId;
      }

      id = R.id.tv_repay_num;
      AutofitTextView tvRepayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayNum == null) {
        break missingId;
      }

      id = R.id.tv_usable_cash;
      AutofitTextView tvUsableCash = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableCash == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type surfaces as ClassCastException only when
      // every child exists.
      return new ItemStockCapitalDataLayoutBinding((LinearLayout) rootView, tvCanBuy, tvCanSell,
          tvHoldNum, tvMultiple, tvNum, tvRepayCash, tvRepayNum, tvUsableCash);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
