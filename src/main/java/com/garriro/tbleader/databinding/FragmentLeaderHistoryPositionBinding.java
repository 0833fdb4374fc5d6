/*
 * Connects the fragment_leader_history_position layout to typed fields. inflate expands the layout
 * and hands its root to bind. bind looks up five child views by id and builds the binding, or
 * throws an exception that names the first id it could not find. Callers then use the public
 * fields, and getRoot returns the LinearLayout root.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

/**
 * Holds one final reference per required view. They are set only in the private constructor, so
 * every instance comes from bind.
 */
public final class FragmentLeaderHistoryPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvMonitorPosition;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvType;

  private FragmentLeaderHistoryPositionBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvMonitorPosition,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAccountName,
      @NonNull TextView tvContractName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvMonitorPosition = rvMonitorPosition;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHistoryPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHistoryPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so root is the layout's own root, which is what
    // bind needs, and not parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_leader_history_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryPositionBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below. Only when all five views are found does the method return.
    missingId: {
      id = R.id.rvMonitorPosition;
      HorizontalRecyclerView rvMonitorPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitorPosition == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root view type fails
      // here with ClassCastException.
      return new FragmentLeaderHistoryPositionBinding((LinearLayout) rootView, rvMonitorPosition,
          swipeHorizontalView, tvAccountName, tvContractName, tvType);
    }
    // getResourceName gives the full resource name, so a missing tv_type yields a message ending
    // in "id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
