/*
 * Binds the fragment_tb_quant_account_login_dialog layout to typed fields: cancel and submit
 * buttons, a check image, a RelativeLayout history area, a TBMaxHeightRecyclerView, and two
 * TbTextView labels. Each inflate overload inflates the layout and forwards its root to bind. bind
 * returns an instance only when all seven views exist beneath a LinearLayout root.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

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

  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TbTextView tvSelectedAll;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private and reached only from bind once every lookup has succeeded; the fields never change
   * afterwards.
   */
  private FragmentTbQuantAccountLoginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout llHistory, @NonNull TBMaxHeightRecyclerView rvAccount,
      @NonNull TbTextView tvSelectedAll, @NonNull TbTextView tvTitle) {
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
  public static FragmentTbQuantAccountLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbQuantAccountLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by the addView below instead of by the inflater, so the binding always
    // wraps the inflated layout. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tb_quant_account_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantAccountLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and write their ID into id first, so a break reports the
    // first missing view; with img_check and tv_title both absent, the message names img_check.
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
      TbTextView tvSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTbQuantAccountLoginDialogBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, imgCheck, llHistory, rvAccount, tvSelectedAll, tvTitle);
    }
    // Resolves the failing ID to its resource name, so the NullPointerException message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
