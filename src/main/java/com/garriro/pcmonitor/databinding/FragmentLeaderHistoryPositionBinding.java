/*
 * Wraps the inflated fragment_leader_history_position layout in an object with typed references to
 * its LinearLayout root and six required children: an image, a horizontal list, a horizontal
 * scroll view and three text views. Both inflate overloads create the tree and call bind. bind
 * checks the six ids in declaration order and throws on the first one it cannot find, so a
 * returned instance never holds a null field.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentLeaderHistoryPositionBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final HorizontalRecyclerView rvMonitorPosition;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvType;

  private FragmentLeaderHistoryPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull HorizontalRecyclerView rvMonitorPosition,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvAccountName,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvType) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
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
    // A null parent means no container layout params are applied to the root. The caller must
    // supply them before adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHistoryPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always receives the inflated root,
    // whatever the flag says.
    View root = inflater.inflate(R.layout.fragment_leader_history_position, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryPositionBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id about to be searched. A failed check breaks out with
    // id still naming that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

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
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // tvType is checked last, so its absence is reported only when the other five views were all
      // found.
      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. A root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new FragmentLeaderHistoryPositionBinding((LinearLayout) rootView, imgMarkView,
          rvMonitorPosition, swipeHorizontalView, tvAccountName, tvContractName, tvType);
    }
    // For example, if the first four views are found but tv_contract_name is not, id holds
    // R.id.tv_contract_name and the message gives its resource name. tv_type is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
