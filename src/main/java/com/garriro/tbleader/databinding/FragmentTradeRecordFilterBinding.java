/*
 * Binds the fragment_trade_record_filter layout: two Buttons, two EditTexts and three
 * RecyclerViews under a LinearLayout root. Either inflate method inflates the layout and hands the
 * root to bind. bind finds each child by ID in declaration order and builds the instance only when
 * all seven are present. Otherwise it throws, naming the resource of the first missing ID.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTradeRecordFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two Buttons are looked up first and fourth in bind, with the two price fields between
   * them, matching the field order here.
   */
  @NonNull
  public final Button accomplish;

  /**
   * editPriceEnd is declared and looked up before editPriceStart; that order only decides which
   * missing ID is reported when both are absent.
   */
  @NonNull
  public final EditText editPriceEnd;

  @NonNull
  public final EditText editPriceStart;

  @NonNull
  public final Button reset;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * Reachable only from bind, after each argument has been checked non-null.
   */
  private FragmentTradeRecordFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button accomplish, @NonNull EditText editPriceEnd, @NonNull EditText editPriceStart,
      @NonNull Button reset, @NonNull RecyclerView rvAccount, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvStatus) {
    this.rootView = rootView;
    this.accomplish = accomplish;
    this.editPriceEnd = editPriceEnd;
    this.editPriceStart = editPriceStart;
    this.reset = reset;
    this.rvAccount = rvAccount;
    this.rvGoods = rvGoods;
    this.rvStatus = rvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_record_filter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeRecordFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // If accomplish and edit_price_end are found but edit_price_start is not, the block exits with
    // id equal to R.id.edit_price_start, and that name ends up in the exception.
    missingId: {
      id = R.id.accomplish;
      Button accomplish = ViewBindings.findChildViewById(rootView, id);
      if (accomplish == null) {
        break missingId;
      }

      id = R.id.edit_price_end;
      EditText editPriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (editPriceEnd == null) {
        break missingId;
      }

      id = R.id.edit_price_start;
      EditText editPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (editPriceStart == null) {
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

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even after all lookups succeed.
      return new FragmentTradeRecordFilterBinding((LinearLayout) rootView, accomplish, editPriceEnd,
          editPriceStart, reset, rvAccount, rvGoods, rvStatus);
    }
    // Runs only after a break, when id holds the last ID tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
