/*
 * Binds the fragment_dialog_tbc_account_selected layout: a TBMaxHeightRecyclerView rvAccount plus
 * two TbTextView fields, tvMakeSure and tvTitle, under a LinearLayout root. Both inflate overloads
 * end in bind, which resolves rvAccount, tvMakeSure and tvTitle in that order. It throws a
 * NullPointerException naming the first absent one, otherwise it builds the binding.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentDialogTbcAccountSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  /**
   * A TbTextView, not a Button; the binding attaches no listener, so any click handling is set up
   * by the caller.
   */
  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final TbTextView tvTitle;

  private FragmentDialogTbcAccountSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TbTextView tvMakeSure,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTbcAccountSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTbcAccountSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_tbc_account_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTbcAccountSelectedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Breaking the labeled block skips the return, so control reaches the throw with id set to
    // whichever lookup failed, for example R.id.tvMakeSure when only that view is absent.
    missingId: {
      id = R.id.rvAccount;
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; any other root throws
      // ClassCastException.
      return new FragmentDialogTbcAccountSelectedBinding((LinearLayout) rootView, rvAccount,
          tvMakeSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
