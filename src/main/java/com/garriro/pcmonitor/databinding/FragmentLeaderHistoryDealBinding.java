/*
 * Wraps the inflated fragment_leader_history_deal layout in an object that holds typed references
 * to its root and five child views. Both inflate overloads create the view tree and then call
 * bind. bind looks up each required child by id and stops at the first one that is absent. Code
 * that already has a view tree can call bind directly, but only if its root is a LinearLayout.
 */
package com.garriro.pcmonitor.databinding;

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
import com.garriro.pcmonitor.R;

public final class FragmentLeaderHistoryDealBinding implements ViewBinding {
  /**
   * This stays private and is reached only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final HorizontalRecyclerView rvHistoryDeal;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvContractName;

  private FragmentLeaderHistoryDealBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull HorizontalRecyclerView rvHistoryDeal,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvAccountName, @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHistoryDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that parent's type. Attaching
    // is done by hand below, so the same path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.fragment_leader_history_deal, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryDealBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when any check breaks out of this labeled block, id names
    // the view that was just not found.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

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
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed. The cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new FragmentLeaderHistoryDealBinding((LinearLayout) rootView, imgMarkView,
          rvHistoryDeal, swipeHorizontalView, tvAccountName, tvContractName);
    }
    // For example, if imgMarkView is found but rvHistoryDeal is not, id still holds
    // R.id.rvHistoryDeal here and the last three views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
