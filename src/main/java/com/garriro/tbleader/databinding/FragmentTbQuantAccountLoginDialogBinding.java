/*
 * Binds the fragment_tb_quant_account_login_dialog layout, with seven typed children under a
 * LinearLayout root. The flow is inflate, then bind, then the private constructor. bind looks up
 * btn_cancel, btn_submit, img_check, ll_history, rv_account, tv_selected_all and tv_title in that
 * order and throws as soon as one is absent. No field changes after construction, and getRoot
 * returns the same root that bind received.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class FragmentTbQuantAccountLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout llHistory;

  /**
   * Held as the custom TBMaxHeightRecyclerView type. The generic lookup in bind casts on
   * assignment, so a different widget class under rv_account throws ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TextView tvSelectedAll;

  @NonNull
  public final TextView tvTitle;

  private FragmentTbQuantAccountLoginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout llHistory, @NonNull TBMaxHeightRecyclerView rvAccount,
      @NonNull TextView tvSelectedAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgCheck = imgCheck;
    this.llHistory = llHistory;
    this.rvAccount = rvAccount;
    this.tvSelectedAll = tvSelectedAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbQuantAccountLoginDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element produce no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbQuantAccountLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent argument only shapes LayoutParams. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_tb_quant_account_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantAccountLoginDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it identifies whichever child made the labelled block exit
    // early.
    int id;
    // A null from any lookup jumps past the return to the exception. For example, if img_check and
    // tv_title are both missing, img_check is reported because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_history;
      RelativeLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_account;
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_selected_all;
      TextView tvSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTbQuantAccountLoginDialogBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, imgCheck, llHistory, rvAccount, tvSelectedAll, tvTitle);
    }
    // The reported text is the full resource name, such as package:id/img_check, rather than the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
