/*
 * Binds the fragment_monitor_history_child_position layout, whose root is a LinearLayout, to
 * eleven required child views. inflate inflates the layout without attaching it and then calls
 * bind. bind searches the root's subtree for each id in a fixed order and gives the results to a
 * private constructor that only stores them. Two of the children, viewDiv1 and viewDiv2, are typed
 * as plain View, so any widget class satisfies them and only their presence is checked. A binding
 * exists only when all eleven views were found.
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

public final class FragmentMonitorHistoryChildPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPositionTitle;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as View, so this field is only guaranteed to exist; a caller that needs a more specific
   * type must cast it.
   */
  @NonNull
  public final View viewDiv1;

  @NonNull
  public final View viewDiv2;

  /**
   * Private: bind is the only caller, and it passes nothing until every lookup has returned
   * non-null.
   */
  private FragmentMonitorHistoryChildPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPositionTitle, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvAccount, @NonNull TextView tvContractName, @NonNull TextView tvType,
      @NonNull View viewDiv1, @NonNull View viewDiv2) {
    this.rootView = rootView;
    this.llPositionTitle = llPositionTitle;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvAccount = tvAccount;
    this.tvContractName = tvContractName;
    this.tvType = tvType;
    this.viewDiv1 = viewDiv1;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorHistoryChildPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorHistoryChildPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach on it would return parent instead
    // of this layout's root.
    View root = inflater.inflate(R.layout.fragment_monitor_history_child_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorHistoryChildPositionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out here, skipping the constructor call and falling
    // through to the exception.
    missingId: {
      // Lookups stop at the first miss. If all views up to tv_type exist but view_div1 does not,
      // id is left at R.id.view_div1, and view_div2 is never searched even if it is also missing.
      id = R.id.ll_position_title;
      LinearLayout llPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPositionTitle == null) {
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

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_div1;
      View viewDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv1 == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMonitorHistoryChildPositionBinding((LinearLayout) rootView, llPositionTitle,
          rlContract, rlGroupName, rvData, rvName, scrollviewH, tvAccount, tvContractName, tvType,
          viewDiv1, viewDiv2);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
