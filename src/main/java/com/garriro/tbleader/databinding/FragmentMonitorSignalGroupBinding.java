/*
 * Holds typed references to the seven views of the fragment_monitor_signal_group layout, with a
 * LinearLayout root. The inflate overloads create the tree from that layout and delegate to bind.
 * Bind resolves each child by id in a fixed order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class FragmentMonitorSignalGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroupTitle;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvGroupName;

  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Private; bind is the only caller, so every argument has already been checked for null.
   */
  private FragmentMonitorSignalGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupTitle, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvGroupName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.llGroupTitle = llGroupTitle;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvGroupName = rvGroupName;
    this.scrollviewH = scrollviewH;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorSignalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorSignalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call and handled by addView when requested, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_monitor_signal_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorSignalGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: ll_group_title, rl_contract, rl_group_name, rv_data,
    // rv_group_name, scrollview_h, tv_account_name. If the first two exist but rl_group_name does
    // not, id still holds R.id.rl_group_name at the break, and the later views are never searched.
    missingId: {
      id = R.id.ll_group_title;
      LinearLayout llGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGroupTitle == null) {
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

      id = R.id.rv_group_name;
      RecyclerView rvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupName == null) {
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

      // The cast requires the inflated root to be a LinearLayout and throws ClassCastException if
      // bind receives another view type.
      return new FragmentMonitorSignalGroupBinding((LinearLayout) rootView, llGroupTitle,
          rlContract, rlGroupName, rvData, rvGroupName, scrollviewH, tvAccountName);
    }
    // The resource name is looked up only on failure, turning the raw integer into a readable id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
