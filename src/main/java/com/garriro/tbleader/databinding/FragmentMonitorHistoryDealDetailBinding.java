/*
 * Binds the fragment_monitor_history_deal_detail layout, whose root is a LinearLayout, to eight
 * required children. The first lookup, div, is typed as plain View, and the horizontal scroll
 * container is the project's own widget class. inflate produces the root and passes it to bind,
 * bind checks each id in order, and the private constructor stores the results. A missing child
 * aborts with an exception that names it.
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

public final class FragmentMonitorHistoryDealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind only checks that something with this id exists, not its class.
   */
  @NonNull
  public final View div;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  /**
   * Must be the project's HorizontalScrollView or a subclass; a different class under scrollview_h
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContractName;

  private FragmentMonitorHistoryDealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View div, @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlGroupName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
      @NonNull HorizontalScrollView scrollviewH, @NonNull TextView tvAccountName,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.div = div;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorHistoryDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorHistoryDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is returned as itself, and layout params still come
    // from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_monitor_history_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorHistoryDealDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps past the return to the error path, with id naming the
    // lookup that failed.
    missingId: {
      // For example, if div and rl_contract exist but rl_group_name does not, id stays at
      // R.id.rl_group_name, and the rest of the ids are never checked.
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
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

      id = R.id.scrollview_h;
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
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

      // The root is cast to LinearLayout only after all eight children are found.
      return new FragmentMonitorHistoryDealDetailBinding((LinearLayout) rootView, div, rlContract,
          rlGroupName, rvData, rvName, scrollviewH, tvAccountName, tvContractName);
    }
    // The failure is thrown as a NullPointerException carrying the full resource name, so the
    // caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
