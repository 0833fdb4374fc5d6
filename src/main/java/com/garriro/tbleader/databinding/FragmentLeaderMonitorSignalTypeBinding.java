/*
 * Provides typed fields for the signal type layout: a HorizontalRecyclerView, a
 * SwipeHorizontalScrollView and a TextView for the account name, all under a LinearLayout. The
 * inflate overloads create the view tree and pass its root to bind. bind searches for the three
 * children in a fixed order. It returns an immutable binding only when all three are present and
 * otherwise throws.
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

public final class FragmentLeaderMonitorSignalTypeBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind after a cast to LinearLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvSignalType;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Only bind calls this, after it has confirmed that every argument is non-null.
   */
  private FragmentLeaderMonitorSignalTypeBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvSignalType,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.rvSignalType = rvSignalType;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderMonitorSignalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderMonitorSignalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching; when attachToParent is true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_leader_monitor_signal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderMonitorSignalTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out of this block early, so none of the later lookups run, and the
    // code after the block reports the id last assigned.
    missingId: {
      id = R.id.rvSignalType;
      HorizontalRecyclerView rvSignalType = ViewBindings.findChildViewById(rootView, id);
      if (rvSignalType == null) {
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

      return new FragmentLeaderMonitorSignalTypeBinding((LinearLayout) rootView, rvSignalType,
          swipeHorizontalView, tvAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
