/*
 * Binds the signal group layout: a horizontally scrolling recycler list, a swipeable horizontal
 * scroll view and an account-name text view under a LinearLayout root. inflate builds the tree
 * from the layout resource and delegates to bind. bind looks up each of the three children in
 * turn. It either returns a binding holding them or throws for the first one that is missing.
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

public final class FragmentLeaderMonitorSignalGroupBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvSignalGroup;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAccountName;

  private FragmentLeaderMonitorSignalGroupBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvSignalGroup,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.rvSignalGroup = rvSignalGroup;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderMonitorSignalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderMonitorSignalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through addView, so the
    // root passed to bind is the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_leader_monitor_signal_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderMonitorSignalGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so on a break id identifies the child that could not
    // be found.
    missingId: {
      id = R.id.rvSignalGroup;
      HorizontalRecyclerView rvSignalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvSignalGroup == null) {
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

      return new FragmentLeaderMonitorSignalGroupBinding((LinearLayout) rootView, rvSignalGroup,
          swipeHorizontalView, tvAccountName);
    }
    // Turns the numeric id into its resource name, so the NullPointerException message shows the
    // id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
