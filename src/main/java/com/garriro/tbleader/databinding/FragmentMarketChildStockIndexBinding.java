/*
 * Binds the stock-index variant of the same eight-view layout, differing from the plain stock
 * binding only in its bottom-view type and layout resource. The inflate overloads inflate that
 * layout and pass its root to bind, and bind can also be called on an existing tree. bind resolves
 * each required child in turn and throws a NullPointerException naming the first one it cannot
 * find. The resulting binding holds final references and the private root, which getRoot returns.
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
import com.garriro.tbleader.widget.StockIndexMarketBottomView;

public final class FragmentMarketChildStockIndexBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as StockIndexMarketBottomView, so the view found under market_bottom_view must be of
   * that type, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final StockIndexMarketBottomView marketBottomView;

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

  private FragmentMarketChildStockIndexBinding(@NonNull LinearLayout rootView,
      @NonNull StockIndexMarketBottomView marketBottomView, @NonNull RelativeLayout rlContract,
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
   * Uses a null parent and no attachment, so layout params declared on the layout's root are
   * ignored.
   */
  @NonNull
  public static FragmentMarketChildStockIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChildStockIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching makes the inflater return the inflated root rather
    // than parent; parent still contributes layout params when present.
    View root = inflater.inflate(R.layout.fragment_market_child_stock_index, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChildStockIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, and a null result breaks out of this labeled block past
    // the return. Example: if every view through rv_name is found but rv_type is missing, id stays
    // R.id.rv_type and the thrown message names rv_type.
    missingId: {
      id = R.id.market_bottom_view;
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // when rootView is not a ViewGroup.
      StockIndexMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when every lookup found its view; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentMarketChildStockIndexBinding((LinearLayout) rootView, marketBottomView,
          rlContract, rlGroupName, rvData, rvName, rvType, scrollviewH, tvContractName);
    }
    // Converts the last id tried into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
