/*
 * Binds a LinearLayout-rooted layout and exposes its three TbTextView children, found by the ids
 * text_available, text_balance and text_rate. Both inflate overloads end in bind. bind resolves
 * every child once and stores it in a final field, or throws if any child is absent.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class LayoutTradeCommonCapitalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView textAvailable;

  @NonNull
  public final TbTextView textBalance;

  @NonNull
  public final TbTextView textRate;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private LayoutTradeCommonCapitalViewBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView textAvailable, @NonNull TbTextView textBalance,
      @NonNull TbTextView textRate) {
    this.rootView = rootView;
    this.textAvailable = textAvailable;
    this.textBalance = textBalance;
    this.textRate = textRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeCommonCapitalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeCommonCapitalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's root instead of the parent;
    // attaching, when asked, happens right after.
    View root = inflater.inflate(R.layout.layout_trade_common_capital_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeCommonCapitalViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the first absent view. The order
    // is text_available, then text_balance, then text_rate.
    missingId: {
      id = R.id.text_available;
      TbTextView textAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textAvailable == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TbTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TbTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; anything else fails with
      // ClassCastException.
      return new LayoutTradeCommonCapitalViewBinding((LinearLayout) rootView, textAvailable,
          textBalance, textRate);
    }
    // The message carries the resource name, for example one ending in id/text_balance when that
    // view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
