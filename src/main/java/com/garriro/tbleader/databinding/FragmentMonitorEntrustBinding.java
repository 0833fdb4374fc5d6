/*
 * Holds typed references to the eight required views of the fragment_monitor_entrust layout, three
 * of them RecyclerViews. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves the views by id in a fixed order and builds the binding through the private
 * constructor. A lookup that finds nothing ends binding with a NullPointerException naming that
 * id, so no field of a returned binding is null.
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

public final class FragmentMonitorEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvContractName;

  /**
   * Private; bind is the only caller and has null-checked each argument.
   */
  private FragmentMonitorEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountView, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
      @NonNull HorizontalScrollView scrollviewH, @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.llAccountView = llAccountView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvAccount = rvAccount;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment; the root then gets no LayoutParams from its
   * layout_ attributes.
   */
  @NonNull
  public static FragmentMonitorEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that inflate returns the layout's root, which is what bind
    // must receive; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_monitor_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorEntrustBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    // Because id is assigned just before each lookup, a break leaves it on the failing one: if
    // ll_account_view and rl_contract resolve but rl_group_name does not, id ends as
    // R.id.rl_group_name and the five lookups after it never run.
    missingId: {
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

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Only reached when all eight views were found; a root of another type fails the
      // LinearLayout cast.
      return new FragmentMonitorEntrustBinding((LinearLayout) rootView, llAccountView, rlContract,
          rlGroupName, rvAccount, rvData, rvName, scrollviewH, tvContractName);
    }
    // The resource name, not the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
