/*
 * Holds typed references to the views of layout activity_account_verification, found once so
 * callers need no repeated lookups. inflate creates the layout without attaching it, adds it to
 * the parent only if asked, then passes it to bind. bind looks up each required child by ID in a
 * fixed order and builds the instance, or throws on the first ID it cannot find. The root must be
 * a LinearLayout, since bind casts it.
 */
package com.garriro.trade.databinding;

import android.inputmethodservice.KeyboardView;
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

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ActivityAccountVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final KeyboardView kvKeyboard;

  @NonNull
  public final LinearLayout llKeyboardFather;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RelativeLayout rlHideKeyboard;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvCompany;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityAccountVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull EliminateEditText editPassword, @NonNull ImageView img,
      @NonNull ImageView imgEye, @NonNull KeyboardView kvKeyboard,
      @NonNull LinearLayout llKeyboardFather, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llPassword, @NonNull RelativeLayout rlHideKeyboard,
      @NonNull RelativeLayout rlTitle, @NonNull TBMaxHeightRecyclerView rvAccount,
      @NonNull TbTextView tvAccount, @NonNull TbTextView tvCompany) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editPassword = editPassword;
    this.img = img;
    this.imgEye = imgEye;
    this.kvKeyboard = kvKeyboard;
    this.llKeyboardFather = llKeyboardFather;
    this.llLogin = llLogin;
    this.llPassword = llPassword;
    this.rlHideKeyboard = rlHideKeyboard;
    this.rlTitle = rlTitle;
    this.rvAccount = rvAccount;
    this.tvAccount = tvAccount;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent; the parent, if
    // given, still supplies layout params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_account_verification, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountVerificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each lookup below breaks out of this block on null; reaching the return means all thirteen
    // child views were found.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the root's children and their descendants, so each of these
      // views must sit below rootView.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EliminateEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgEye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.kv_keyboard;
      KeyboardView kvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_father;
      LinearLayout llKeyboardFather = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardFather == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rl_hide_keyboard;
      RelativeLayout rlHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlHideKeyboard == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_account;
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TbTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountVerificationBinding((LinearLayout) rootView, btnLogin,
          editPassword, img, imgEye, kvKeyboard, llKeyboardFather, llLogin, llPassword,
          rlHideKeyboard, rlTitle, rvAccount, tvAccount, tvCompany);
    }
    // Converts the numeric ID into its full resource name, so a missing tv_company, for example,
    // is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only one ID is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
