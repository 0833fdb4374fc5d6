/*
 * Offers typed access to the signal account layout's three required children under a LinearLayout
 * root: a HorizontalRecyclerView for the list, a SwipeHorizontalScrollView and an account-name
 * TextView. inflate creates the views from the layout resource and calls bind. bind checks each
 * child in order and builds the immutable binding, or throws naming the first missing id.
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

public final class FragmentLeaderSignalAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view; bind requires a view of this type with id rvSignalAccount.
   */
  @NonNull
  public final HorizontalRecyclerView rvSignalAccount;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private FragmentLeaderSignalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvSignalAccount,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.rvSignalAccount = rvSignalAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderSignalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderSignalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only when requested; with attachToParent
    // true, the parent argument must be non-null.
    View root = inflater.inflate(R.layout.fragment_leader_signal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderSignalAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label gives all failed lookups one exit, and id keeps the value of the lookup that
    // failed.
    missingId: {
      id = R.id.rvSignalAccount;
      HorizontalRecyclerView rvSignalAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvSignalAccount == null) {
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

      return new FragmentLeaderSignalAccountBinding((LinearLayout) rootView, rvSignalAccount,
          swipeHorizontalView, tvAccountName);
    }
    // For example, if only tv_account_name is absent, both earlier checks pass and the message
    // names tv_account_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
