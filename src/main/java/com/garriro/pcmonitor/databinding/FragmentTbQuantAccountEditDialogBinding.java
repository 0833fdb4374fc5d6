/*
 * Binds the fragment_tb_quant_account_edit_dialog layout to typed fields: cancel, scan and submit
 * buttons, a RelativeLayout history area, a TBMaxHeightRecyclerView, and two hint labels. inflate
 * produces the view tree and passes the root to bind. bind builds an instance only if all seven
 * children are found and the root is a LinearLayout.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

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

  @NonNull
  public final TBMaxHeightRecyclerView rvHistory;

  @NonNull
  public final TbTextView tvHintText;

  @NonNull
  public final TbTextView tvHintTitle;

  /**
   * Private, so only bind can construct it after checking each view; every field is final and set
   * once.
   */
  private FragmentTbQuantAccountEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnScan, @NonNull Button btnSubmit,
      @NonNull RelativeLayout llHistory, @NonNull TBMaxHeightRecyclerView rvHistory,
      @NonNull TbTextView tvHintText, @NonNull TbTextView tvHintTitle) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbQuantAccountEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout params, and the manual
    // addView below keeps the returned root as the inflated layout. With attachToParent true and
    // parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tb_quant_account_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantAccountEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id on the first absent
    // view in this order; if btn_scan and tv_hint_title are both missing, the message names
    // btn_scan.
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
      TbTextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TbTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new FragmentTbQuantAccountEditDialogBinding((LinearLayout) rootView, btnCancel,
          btnScan, btnSubmit, llHistory, rvHistory, tvHintText, tvHintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
