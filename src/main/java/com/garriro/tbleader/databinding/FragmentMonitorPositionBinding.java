/*
 * Binds the fragment_monitor_position layout. inflate builds the view tree from that resource, may
 * add it to a parent, and hands the root to bind. bind looks up eleven child views by ID and
 * passes them, with the root, to the private constructor. Each reference is a final public field
 * set once, so a binding always reflects the tree it was built from. Any absent ID stops binding
 * with a NullPointerException that names the ID, so a caller gets either every view or no binding.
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

public final class FragmentMonitorPositionBinding implements ViewBinding {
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
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv2;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentMonitorPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPositionTitle, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvAccountName, @NonNull TextView tvContractName, @NonNull TextView tvType,
      @NonNull View viewDiv, @NonNull View viewDiv2) {
    this.rootView = rootView;
    this.llPositionTitle = llPositionTitle;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvType = tvType;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout
    // parameters from the parent without adding it. Attachment, if requested, happens on the next
    // line, and it then requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_monitor_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break, id still holds the first view
    // that was not found. No later lookups run. For example, if rv_data is absent, rv_name and the
    // IDs after it are never searched, and the message names rv_data.
    missingId: {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      return new FragmentMonitorPositionBinding((LinearLayout) rootView, llPositionTitle,
          rlContract, rlGroupName, rvData, rvName, scrollviewH, tvAccountName, tvContractName,
          tvType, viewDiv, viewDiv2);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
