/*
 * Binds the fragment_trade_monitor_filter layout: two Buttons, accomplish and reset, and four
 * RecyclerViews for account, condition, formula and goods, all under a LinearLayout root. inflate
 * creates the views from the layout resource and passes the root to bind. bind looks up the six
 * children by id in field order and builds the binding only when all are present. The fields are
 * public and final, so callers reach these views directly but cannot replace them on the binding.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTradeMonitorFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accomplish;

  @NonNull
  public final Button reset;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final RecyclerView rvGoods;

  private FragmentTradeMonitorFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button accomplish, @NonNull Button reset, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvCondition, @NonNull RecyclerView rvFormula,
      @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.accomplish = accomplish;
    this.reset = reset;
    this.rvAccount = rvAccount;
    this.rvCondition = rvCondition;
    this.rvFormula = rvFormula;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMonitorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMonitorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params, while
    // the addView below stays under attachToParent's control.
    View root = inflater.inflate(R.layout.fragment_trade_monitor_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMonitorFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.accomplish;
      // findChildViewById searches below rootView, so the root's own id never satisfies these
      // lookups. A root that is not a ViewGroup has no children, so this first lookup fails and
      // the message names accomplish.
      Button accomplish = ViewBindings.findChildViewById(rootView, id);
      if (accomplish == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.rv_formula;
      RecyclerView rvFormula = ViewBindings.findChildViewById(rootView, id);
      if (rvFormula == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; the four RecyclerViews are
      // adjacent and share a type, so swapping two still compiles but binds the wrong lists.
      return new FragmentTradeMonitorFilterBinding((LinearLayout) rootView, accomplish, reset,
          rvAccount, rvCondition, rvFormula, rvGoods);
    }
    // Example message: "Missing required view with ID: com.garriro.tbleader:id/rv_goods".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
