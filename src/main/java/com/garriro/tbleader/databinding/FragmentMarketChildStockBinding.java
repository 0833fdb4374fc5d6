/*
 * Wraps one inflated layout and holds typed references to eight of its descendant views, so
 * callers can reach them without repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a view tree they
 * already have. bind looks up each required child in a fixed order. The first child it cannot find
 * ends the lookup with a NullPointerException that names that view's resource. All references are
 * final, so they reflect the tree exactly as it was when bind ran.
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

public final class FragmentMarketChildStockBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the seven public fields below are all guaranteed non-null, because bind refuses
   * to construct the binding if any lookup fails.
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

  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvContractName;

  private FragmentMarketChildStockBinding(@NonNull LinearLayout rootView,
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

  /**
   * Passes a null parent, so layout params declared on the layout's root are not applied and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMarketChildStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChildStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the inflated root rather than the parent; a non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_market_child_stock, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChildStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it naming the view
    // that was not found. Example: if market_bottom_view is found but rl_contract is not, id still
    // holds R.id.rl_contract when control reaches the throw.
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentMarketChildStockBinding((LinearLayout) rootView, marketBottomView,
          rlContract, rlGroupName, rvData, rvName, rvType, scrollviewH, tvContractName);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
