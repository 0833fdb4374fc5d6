/*
 * Connects the fragment_market_child_future layout to a holder of eight views under a LinearLayout
 * root: a MarketBottomView, two RelativeLayouts, three RecyclerViews, a project
 * HorizontalScrollView and a TextView. inflate builds the tree from the layout and hands the root
 * to bind, which finds each view by ID in a fixed order and builds the holder only when all eight
 * exist. Any absent view stops the search and raises a NullPointerException naming that ID, so
 * every field is non-null once a holder is returned.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.HorizontalScrollView;
import com.garriro.tbleader.widget.MarketBottomView;

public final class FragmentMarketChildFutureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under ID market_bottom_view must be a MarketBottomView. findChildViewById infers this
   * type from the assignment, so a view of another class there throws ClassCastException in bind.
   */
  @NonNull
  public final MarketBottomView marketBottomView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final RecyclerView rvType;

  /**
   * This is com.garriro.tbleader.widget.HorizontalScrollView, not the android.widget class of the
   * same simple name.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvContractName;

  /**
   * Private, so bind is the only way to get an instance, and only after all eight views were
   * found.
   */
  private FragmentMarketChildFutureBinding(@NonNull LinearLayout rootView,
      @NonNull MarketBottomView marketBottomView, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvName, @NonNull RecyclerView rvType,
      @NonNull HorizontalScrollView scrollviewH, @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.marketBottomView = marketBottomView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.rvType = rvType;
    this.scrollviewH = scrollviewH;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketChildFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChildFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // Attaching happens next only when asked, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_child_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChildFutureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups follow the field order. The first one that returns null breaks out with id
    // holding that view's ID, and later views are not searched.
    missingId: {
      id = R.id.market_bottom_view;
      MarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
      if (marketBottomView == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scrollview_h;
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      return new FragmentMarketChildFutureBinding((LinearLayout) rootView, marketBottomView,
          rlContract, rlGroupName, rvData, rvName, rvType, scrollviewH, tvContractName);
    }
    // The name comes out in package:id/entry form, such as one ending in id/rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
