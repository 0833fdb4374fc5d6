/*
 * Connects the fragment_market_child_optional layout to a holder of eleven views under a
 * LinearLayout root. These are the eight views of the future-market layout plus the LinearLayout
 * ll_group_empty and the TextViews tv_add_contract and tv_add_self. inflate builds the tree from
 * the layout and hands its root to bind, which looks every view up by ID in alphabetical field
 * order. The holder is built only if all eleven exist; otherwise a NullPointerException names the
 * first missing ID.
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

public final class FragmentMarketChildOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID ll_group_empty. The lookup is typed as LinearLayout, so that view must be one or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llGroupEmpty;

  /**
   * Typed as MarketBottomView, as in the future-market binding; the option binding reads the same
   * ID as a StockMarketBottomView.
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
   * Project widget from com.garriro.tbleader.widget, not the android.widget class.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAddContract;

  @NonNull
  public final TextView tvAddSelf;

  @NonNull
  public final TextView tvContractName;

  /**
   * Private; bind is the only caller, after all eleven lookups returned views.
   */
  private FragmentMarketChildOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupEmpty, @NonNull MarketBottomView marketBottomView,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlGroupName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName, @NonNull RecyclerView rvType,
      @NonNull HorizontalScrollView scrollviewH, @NonNull TextView tvAddContract,
      @NonNull TextView tvAddSelf, @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.llGroupEmpty = llGroupEmpty;
    this.marketBottomView = marketBottomView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.rvType = rvType;
    this.scrollviewH = scrollviewH;
    this.tvAddContract = tvAddContract;
    this.tvAddSelf = tvAddSelf;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketChildOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChildOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching happens next on request, so
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market_child_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChildOptionalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eleven lookups run in field order, and a break leaves id at the failing ID. If both
    // tv_add_contract and tv_add_self are absent, only tv_add_contract is reported.
    missingId: {
      id = R.id.ll_group_empty;
      // findChildViewById searches all descendants of the root, not only its direct children, and
      // returns null when none has the ID.
      LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGroupEmpty == null) {
        break missingId;
      }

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

      id = R.id.tv_add_contract;
      TextView tvAddContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContract == null) {
        break missingId;
      }

      id = R.id.tv_add_self;
      TextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root must be a LinearLayout for this cast to
      // succeed.
      return new FragmentMarketChildOptionalBinding((LinearLayout) rootView, llGroupEmpty,
          marketBottomView, rlContract, rlGroupName, rvData, rvName, rvType, scrollviewH,
          tvAddContract, tvAddSelf, tvContractName);
    }
    // getResourceName turns the numeric ID into package:id/entry form, for example one ending in
    // id/tv_add_self.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
