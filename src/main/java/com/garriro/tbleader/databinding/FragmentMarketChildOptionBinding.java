/*
 * Connects the fragment_market_child_option layout to a holder of eight views under a LinearLayout
 * root. It follows the same steps as the future-market binding but types the bottom bar as
 * StockMarketBottomView. inflate builds the tree and passes the root to bind. bind finds the views
 * by ID in field order and either returns a holder with all eight set or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.garriro.tbleader.widget.StockMarketBottomView;

public final class FragmentMarketChildOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its ID, market_bottom_view, is the same one the future and optional bindings read as a
   * MarketBottomView. Here the view must be a StockMarketBottomView, or the inferred cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final StockMarketBottomView marketBottomView;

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
   * Project widget from com.garriro.tbleader.widget, not android.widget.HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvContractName;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private FragmentMarketChildOptionBinding(@NonNull LinearLayout rootView,
      @NonNull StockMarketBottomView marketBottomView, @NonNull RelativeLayout rlContract,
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
  public static FragmentMarketChildOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChildOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater uses parent only for the root's layout params. The addView below
    // attaches it on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market_child_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChildOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks out with id left at the failing ID. For example, a missing rv_name
    // stops the search before rv_type, scrollview_h and tv_contract_name are looked up.
    missingId: {
      id = R.id.market_bottom_view;
      StockMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new FragmentMarketChildOptionBinding((LinearLayout) rootView, marketBottomView,
          rlContract, rlGroupName, rvData, rvName, rvType, scrollviewH, tvContractName);
    }
    // getResourceName gives the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
