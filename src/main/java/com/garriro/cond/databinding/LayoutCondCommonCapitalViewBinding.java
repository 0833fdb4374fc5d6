/*
 * Wraps the layout_cond_common_capital_view layout, whose LinearLayout root holds three
 * TbTextViews, and exposes those views as final fields. Both inflate overloads end in bind. bind
 * looks up the three children and either builds the binding or throws, naming the first ID that is
 * missing.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class LayoutCondCommonCapitalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView textAvailable;

  @NonNull
  public final TbTextView textBalance;

  @NonNull
  public final TbTextView textRate;

  private LayoutCondCommonCapitalViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCondCommonCapitalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCondCommonCapitalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment happens through addView, so the return
    // value stays the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cond_common_capital_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCondCommonCapitalViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out jumps to the throw with id left at the failed lookup. Checks run in the order
    // available, balance, rate, so with text_balance and text_rate both absent the message names
    // text_balance.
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

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all three children were found.
      return new LayoutCondCommonCapitalViewBinding((LinearLayout) rootView, textAvailable,
          textBalance, textRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
