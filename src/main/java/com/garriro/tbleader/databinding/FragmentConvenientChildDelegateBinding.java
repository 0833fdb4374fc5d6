/*
 * Binds the fragment_convenient_child_delegate layout. inflate builds the view tree and passes its
 * root to bind. bind finds seven required child views by id and wraps them, with the root, in an
 * immutable holder. Callers reach the views through the public final fields and the LinearLayout
 * root through getRoot. If the layout lacks any of the seven ids, bind throws instead of returning
 * a partly filled holder.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.HorizontalScrollView;

public final class FragmentConvenientChildDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvContractName;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private FragmentConvenientChildDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlGroupName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
      @NonNull HorizontalScrollView scrollviewH, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.swipeRefresh = swipeRefresh;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvenientChildDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvenientChildDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always false here and is done below with addView, so bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.fragment_convenient_child_delegate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvenientChildDelegateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // A null lookup leaves this block with id still holding the id that failed. Reaching the
    // return means all seven views were found.
    missingId: {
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

      // Example: if rl_contract and rl_group_name resolve but rv_data does not, the break here
      // leaves id equal to R.id.rv_data, and the exception below names rv_data.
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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after
      // every lookup has already succeeded.
      return new FragmentConvenientChildDelegateBinding((LinearLayout) rootView, rlContract,
          rlGroupName, rvData, rvName, scrollviewH, swipeRefresh, tvContractName);
    }
    // Runs only after a break, turning the numeric id left in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
