/*
 * Gives typed access to the root and ten required child views of the
 * fragment_monitor_history_entrust layout, so callers can skip repeated findViewById calls. Both
 * inflate overloads end in bind, and a caller that already holds the inflated view can call bind
 * directly. bind looks up each id in a fixed order and either builds the object or throws at the
 * first lookup that fails. Once an instance exists, every field is final and non-null.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and only after all ten
 * lookups succeed.
 */
public final class FragmentMonitorHistoryEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout llAccountView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  /**
   * This is the app's own HorizontalScrollView from its widget package, not the platform class of
   * the same name, and the view under scrollview_h must be that class.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContractName;

  private FragmentMonitorHistoryEntrustBinding(@NonNull LinearLayout rootView, @NonNull View div,
      @NonNull LinearLayout llAccountView, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
      @NonNull HorizontalScrollView scrollviewH, @NonNull TextView tvAccountName,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.div = div;
    this.llAccountView = llAccountView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvAccount = rvAccount;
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
  public static FragmentMonitorHistoryEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not applied, so a caller
    // that adds the root to a container later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorHistoryEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout's own root, which bind
    // needs. Attaching inside the inflater would return the parent instead. Passing parent still
    // lets the root pick up layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_monitor_history_entrust, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorHistoryEntrustBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the value that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that a break always leaves the id of the
      // view that was not found.
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.ll_account_view;
      LinearLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountView == null) {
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

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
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

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all ten lookups have passed.
      return new FragmentMonitorHistoryEntrustBinding((LinearLayout) rootView, div, llAccountView,
          rlContract, rlGroupName, rvAccount, rvData, rvName, scrollviewH, tvAccountName,
          tvContractName);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a name
    // of the form package:type/entry, so a missing rl_contract gives a message ending in
    // id/rl_contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
