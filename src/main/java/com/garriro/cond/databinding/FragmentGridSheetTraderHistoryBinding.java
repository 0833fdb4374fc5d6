/*
 * Binds the fragment_grid_sheet_trader_history layout: a LinearLayout root with an ImageView, a
 * HorizontalRecyclerView, a SwipeHorizontalScrollView and a TbTextView below it. The field names
 * and ID constants match those of FragmentGridSheetOrderHistoryBinding, but inflate loads a
 * different layout. bind checks the four IDs in order and either returns a fully filled binding or
 * throws naming the first absent ID.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class FragmentGridSheetTraderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final HorizontalRecyclerView rvGridHistory;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvContractName;

  /**
   * Private constructor; instances exist only after bind has confirmed all four views are present.
   */
  private FragmentGridSheetTraderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull HorizontalRecyclerView rvGridHistory,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
    this.rvGridHistory = rvGridHistory;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridSheetTraderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridSheetTraderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this method keeps the layout root; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_grid_sheet_trader_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridSheetTraderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run imgMarkView, rvGridHistory, swipeHorizontalView, tv_contract_name. If
    // rvGridHistory is missing, id is R.id.rvGridHistory at the break and the two later views are
    // never looked up.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      // R.id constants are shared across the R class, so this is the same integer the
      // order-history binding uses; only the inflated layout differs.
      id = R.id.rvGridHistory;
      HorizontalRecyclerView rvGridHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvGridHistory == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other type throws ClassCastException after the
      // lookups have passed.
      return new FragmentGridSheetTraderHistoryBinding((LinearLayout) rootView, imgMarkView,
          rvGridHistory, swipeHorizontalView, tvContractName);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
