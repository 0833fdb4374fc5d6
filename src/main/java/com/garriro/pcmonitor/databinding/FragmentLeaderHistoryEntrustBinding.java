/*
 * Wraps the inflated fragment_leader_history_entrust layout in an object that holds its
 * LinearLayout root and seven required child views as public final fields. Inflating always goes
 * through bind, which looks up the children in a fixed order and throws on the first one absent.
 * Because every field is checked before the constructor runs, a caller that gets an instance back
 * can use every reference without null checks.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentLeaderHistoryEntrustBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final LinearLayout llAccountView;

  /**
   * This is typed as a plain RecyclerView, unlike rvHistoryEntrust, so the lookup below only
   * requires the view with this id to be assignable to RecyclerView.
   */
  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final HorizontalRecyclerView rvHistoryEntrust;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvContractName;

  private FragmentLeaderHistoryEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull LinearLayout llAccountView,
      @NonNull RecyclerView rvAccount, @NonNull HorizontalRecyclerView rvHistoryEntrust,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvAccountName,
      @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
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
    // A null parent means the root is inflated with no layout params from a container. The caller
    // must supply those before adding the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHistoryEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens in the next step instead, so
    // bind always gets the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_leader_history_entrust, parent, false);
    if (attachToParent) {
      // This is only safe when parent is non-null. Passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryEntrustBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order. The first null one breaks out of this block, and id
    // then holds that view's id for the error message.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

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
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // This is reached only when all seven views were found. A root of any type other than
      // LinearLayout makes this cast fail with ClassCastException.
      return new FragmentLeaderHistoryEntrustBinding((LinearLayout) rootView, imgMarkView,
          llAccountView, rvAccount, rvHistoryEntrust, swipeHorizontalView, tvAccountName,
          tvContractName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
