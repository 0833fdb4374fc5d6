/*
 * Collects the views of an inflated fragment_leader_trade_deal tree into one typed holder. These
 * are a mark image, an included empty-state layout, a horizontal recycler, a swipe scroll view and
 * a contract-name text view. Callers either inflate a new tree or call bind on an existing one;
 * both paths end in bind, which checks the ids one after another and fails on the first absent
 * view.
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

import com.garriro.common.databinding.LayoutEmptyViewNewBinding;
import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentLeaderTradeDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final LayoutEmptyViewNewBinding layoutEmpty;

  @NonNull
  public final HorizontalRecyclerView rvMonitorDeal;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvContractName;

  /**
   * Only bind calls this, after each lookup has succeeded, so no field of a finished instance is
   * null.
   */
  private FragmentLeaderTradeDealBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull LayoutEmptyViewNewBinding layoutEmpty,
      @NonNull HorizontalRecyclerView rvMonitorDeal,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
    this.layoutEmpty = layoutEmpty;
    this.rvMonitorDeal = rvMonitorDeal;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderTradeDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderTradeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching happens
    // afterwards through addView, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_leader_trade_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderTradeDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup sequence decides which id a failure reports. With imgMarkView and layoutEmpty
    // present but rvMonitorDeal absent, id is R.id.rvMonitorDeal when break jumps past the
    // constructor call.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // The include root is matched as a bare View and then handed to
      // LayoutEmptyViewNewBinding.bind, which validates the included layout's own ids and may
      // throw before rvMonitorDeal is searched.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyViewNewBinding binding_layoutEmpty = LayoutEmptyViewNewBinding.bind(layoutEmpty);

      id = R.id.rvMonitorDeal;
      HorizontalRecyclerView rvMonitorDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitorDeal == null) {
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

      // Reached only when every lookup above returned non-null. The cast still throws
      // ClassCastException if the root view is not a LinearLayout.
      return new FragmentLeaderTradeDealBinding((LinearLayout) rootView, imgMarkView,
          binding_layoutEmpty, rvMonitorDeal, swipeHorizontalView, tvContractName);
    }
    // Runs only after a break, with id naming the first absent view; getResourceName throws
    // Resources.NotFoundException if that id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
