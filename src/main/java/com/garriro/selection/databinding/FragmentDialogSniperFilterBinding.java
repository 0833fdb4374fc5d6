/*
 * Binds the fragment_dialog_sniper_filter layout, a LinearLayout holding a TBMaxHeightRecyclerView
 * and a TbTextView. inflate produces the tree and hands it to bind. bind looks up both children,
 * throws if either is missing, and otherwise returns an object that exposes them as final fields.
 */
package com.garriro.selection.databinding;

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
import com.garriro.selection.R;

public final class FragmentDialogSniperFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TbTextView tvMakeSure;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private FragmentDialogSniperFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TbTextView tvMakeSure) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSniperFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSniperFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root and not the parent is returned for bind. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_sniper_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSniperFilterBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its id.
    int id;
    missingId: {
      // rvAccount is checked first, so if both views are missing, the message names rvAccount.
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

      return new FragmentDialogSniperFilterBinding((LinearLayout) rootView, rvAccount, tvMakeSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
