/*
 * Binds the fragment_tb_quant_account_edit_dialog layout: three buttons, a RelativeLayout, a
 * TBMaxHeightRecyclerView and two TextViews, all held under a LinearLayout root. inflate creates
 * the tree and delegates to bind, which resolves each child by ID in a fixed order and fails fast
 * on the first one it cannot find. The resulting object is immutable; its public fields are final
 * and are filled only by the private constructor that bind calls.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class FragmentTbQuantAccountEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout llHistory;

  /**
   * Typed as the custom widget. findChildViewById returns a generic type, so a view of another
   * class under rv_history would fail with ClassCastException when assigned in bind.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvHistory;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvHintTitle;

  private FragmentTbQuantAccountEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnScan, @NonNull Button btnSubmit,
      @NonNull RelativeLayout llHistory, @NonNull TBMaxHeightRecyclerView rvHistory,
      @NonNull TextView tvHintText, @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnScan = btnScan;
    this.btnSubmit = btnSubmit;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.tvHintText = tvHintText;
    this.tvHintTitle = tvHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbQuantAccountEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbQuantAccountEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, and the attach is done by
    // hand below. A true flag with a null parent therefore throws from addView.
    View root = inflater.inflate(R.layout.fragment_tb_quant_account_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantAccountEditDialogBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labelled block so the error path can name
    // the missing view.
    int id;
    // Breaking out of this block skips the constructor call and reaches the exception below.
    // Normal completion always returns from inside.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_history;
      RelativeLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      TBMaxHeightRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout; a tree whose root is another type throws ClassCastException here.
      return new FragmentTbQuantAccountEditDialogBinding((LinearLayout) rootView, btnCancel,
          btnScan, btnSubmit, llHistory, rvHistory, tvHintText, tvHintTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form. For example, a missing
    // btn_scan yields a message ending in id/btn_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
