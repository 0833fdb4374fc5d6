/*
 * Binds the fragment_leader_history_entrust layout to typed references: a root LinearLayout, an
 * inner LinearLayout, a plain RecyclerView, a HorizontalRecyclerView, a SwipeHorizontalScrollView
 * and two TextViews. Both inflate overloads hand the inflated root to bind, which resolves the six
 * children by id in a fixed order and returns a binding only when all are present. The first
 * missing id is reported by name in a NullPointerException, and views after it are not looked up.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

/**
 * A view binding for the fragment_leader_history_entrust.xml layout resource.
 */
@SuppressWarnings("ALL")
public final class FragmentLeaderHistoryEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountView;

  /**
   * Typed as the framework's RecyclerView, unlike rvHistoryEntrust, which uses the
   * HorizontalRecyclerView widget.
   */
  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final HorizontalRecyclerView rvHistoryEntrust;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContractName;

  /**
   * Reached only from bind, once each argument has passed its null check.
   */
  private FragmentLeaderHistoryEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountView, @NonNull RecyclerView rvAccount,
      @NonNull HorizontalRecyclerView rvHistoryEntrust,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAccountName,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.llAccountView = llAccountView;
    this.rvAccount = rvAccount;
    this.rvHistoryEntrust = rvHistoryEntrust;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHistoryEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHistoryEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never lets the inflater attach, so bind receives
    // this layout's root; when attachToParent is true the root is added by hand and parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_leader_history_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryEntrustBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If ll_account_view and rv_account are found but rvHistoryEntrust is not, the third break
    // leaves id as R.id.rvHistoryEntrust, and swipeHorizontalView and both TextViews go unchecked.
    missingId: {
      id = R.id.ll_account_view;
      LinearLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountView == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rvHistoryEntrust;
      HorizontalRecyclerView rvHistoryEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryEntrust == null) {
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

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentLeaderHistoryEntrustBinding((LinearLayout) rootView, llAccountView,
          rvAccount, rvHistoryEntrust, swipeHorizontalView, tvAccountName, tvContractName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
