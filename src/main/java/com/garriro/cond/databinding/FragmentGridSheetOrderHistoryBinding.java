/*
 * Binds the fragment_grid_sheet_order_history layout: a LinearLayout root with an ImageView, a
 * HorizontalRecyclerView, a SwipeHorizontalScrollView and a TbTextView below it. Both inflate
 * overloads end in bind, which looks up the four IDs in order and returns a binding only when all
 * are present. A missing ID stops the lookup and is reported through a NullPointerException
 * carrying its resource name.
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

public final class FragmentGridSheetOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from a non-null lookup result, so callers need no null check.
   */
  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final HorizontalRecyclerView rvGridHistory;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvContractName;

  /**
   * Private so that bind, after its null checks, is the only way to create an instance.
   */
  private FragmentGridSheetOrderHistoryBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGridSheetOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridSheetOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and attached afterwards only on request, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_grid_sheet_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridSheetOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Order is imgMarkView, rvGridHistory, swipeHorizontalView, tv_contract_name. If
    // swipeHorizontalView is absent, the first two succeed, id holds R.id.swipeHorizontalView, and
    // tv_contract_name is not checked.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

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

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // at this cast.
      return new FragmentGridSheetOrderHistoryBinding((LinearLayout) rootView, imgMarkView,
          rvGridHistory, swipeHorizontalView, tvContractName);
    }
    // Only reachable through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
