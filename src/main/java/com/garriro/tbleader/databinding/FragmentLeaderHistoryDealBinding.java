/*
 * Binds the fragment_leader_history_deal layout to its root LinearLayout plus a
 * HorizontalRecyclerView, a SwipeHorizontalScrollView and two TextViews. Either inflate overload
 * passes the inflated root to bind, which resolves the four children by id in order and builds the
 * binding only when all exist. Otherwise it throws a NullPointerException naming the first id that
 * was not found.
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

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

/**
 * A view binding for the fragment_leader_history_deal.xml layout resource.
 */
@SuppressWarnings("ALL")
public final class FragmentLeaderHistoryDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvHistoryDeal;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContractName;

  /**
   * Private, so bind is the only way to get an instance, and it passes views only after null
   * checks.
   */
  private FragmentLeaderHistoryDealBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvHistoryDeal,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAccountName,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.rvHistoryDeal = rvHistoryDeal;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHistoryDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, leaving the root detached without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHistoryDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value passed to bind is always this layout's
    // root; with attachToParent true the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leader_history_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryDealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is rvHistoryDeal, swipeHorizontalView, tv_account_name, tv_contract_name; a
    // failure breaks out with id still naming the failed view and skips the remaining checks.
    missingId: {
      id = R.id.rvHistoryDeal;
      HorizontalRecyclerView rvHistoryDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDeal == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      return new FragmentLeaderHistoryDealBinding((LinearLayout) rootView, rvHistoryDeal,
          swipeHorizontalView, tvAccountName, tvContractName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
