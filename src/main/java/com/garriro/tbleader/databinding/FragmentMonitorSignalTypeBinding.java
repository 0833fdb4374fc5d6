/*
 * Holds typed references to the seven views of the fragment_monitor_signal_type layout, rooted in
 * a LinearLayout. The inflate overloads create the tree from that layout and hand the root to
 * bind. Bind resolves each child by id and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first absent id, so a built binding never
 * holds a null field.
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

public final class FragmentMonitorSignalTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTypeTitle;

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
   * Private, with bind as its only caller, so every argument has already passed a null check.
   */
  private FragmentMonitorSignalTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTypeTitle, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvGroupName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.llTypeTitle = llTypeTitle;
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
  public static FragmentMonitorSignalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorSignalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false in the inflater call and is done by addView when asked, so a null
    // parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_monitor_signal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorSignalTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked as ll_type_title, rl_contract, rl_group_name, rv_data, rv_group_name,
    // scrollview_h, tv_account_name; if rv_data is the first one absent, id holds R.id.rv_data at
    // the break and the remaining three are never looked up.
    missingId: {
      id = R.id.ll_type_title;
      LinearLayout llTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTitle == null) {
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
      // bind is given another view type.
      return new FragmentMonitorSignalTypeBinding((LinearLayout) rootView, llTypeTitle, rlContract,
          rlGroupName, rvData, rvGroupName, scrollviewH, tvAccountName);
    }
    // The name lookup happens only on failure, turning the integer id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
