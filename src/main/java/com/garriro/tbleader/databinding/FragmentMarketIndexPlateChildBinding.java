/*
 * Collects typed references to the views of the fragment_market_index_plate_child layout: a
 * RelativeLayout root and thirteen required children, so callers need not look them up one by one.
 * Either inflate overload builds the view tree and passes it to bind, and a caller may also pass
 * an already inflated tree to bind directly. bind finds every child by ID in a fixed order and
 * constructs the holder only once all of them have been found. The private constructor fills each
 * final field once, so the holder keeps the references that were found at bind time.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.HorizontalScrollView;
import com.garriro.tbleader.widget.StockIndexView;
import com.garriro.tbleader.widget.StockMarketBottomView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentMarketIndexPlateChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StockMarketBottomView marketBottomView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlIndexName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final StockIndexView stockIndexView;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvIndexCode;

  @NonNull
  public final AutofitTextView tvIndexName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private FragmentMarketIndexPlateChildBinding(@NonNull RelativeLayout rootView,
      @NonNull StockMarketBottomView marketBottomView, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RelativeLayout rlIndexName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName, @NonNull RecyclerView rvType,
      @NonNull HorizontalScrollView scrollviewH, @NonNull StockIndexView stockIndexView,
      @NonNull TextView tvContractName, @NonNull TextView tvIndexCode,
      @NonNull AutofitTextView tvIndexName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.marketBottomView = marketBottomView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rlIndexName = rlIndexName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.rvType = rvType;
    this.scrollviewH = scrollviewH;
    this.stockIndexView = stockIndexView;
    this.tvContractName = tvContractName;
    this.tvIndexCode = tvIndexCode;
    this.tvIndexName = tvIndexName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketIndexPlateChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to turn the root's layout_ attributes into
    // LayoutParams, so a caller adding the root elsewhere must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketIndexPlateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching; the parent only shapes the LayoutParams, and the add
    // happens below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_market_index_plate_child, parent, false);
    // A true flag requires a non-null parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketIndexPlateChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a failed check that breaks out of this
    // labeled block leaves id naming the first missing view for the code below. Because lookups
    // run in this order, a layout missing several views reports only the earliest one.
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

      id = R.id.rl_index_name;
      RelativeLayout rlIndexName = ViewBindings.findChildViewById(rootView, id);
      if (rlIndexName == null) {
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

      id = R.id.stock_index_view;
      StockIndexView stockIndexView = ViewBindings.findChildViewById(rootView, id);
      if (stockIndexView == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_index_code;
      TextView tvIndexCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCode == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      AutofitTextView tvIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException for any other root type.
      return new FragmentMarketIndexPlateChildBinding((RelativeLayout) rootView, marketBottomView,
          rlContract, rlGroupName, rlIndexName, rvData, rvName, rvType, scrollviewH, stockIndexView,
          tvContractName, tvIndexCode, tvIndexName, tvNumber);
    }
    // Example: if rl_contract is absent, the second check breaks out with id equal to
    // R.id.rl_contract, so the resource name ends in id/rl_contract and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
