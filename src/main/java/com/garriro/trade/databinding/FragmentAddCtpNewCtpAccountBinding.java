/*
 * Gives typed access to the LinearLayout root of the fragment_add_ctp_new_ctp_account layout.
 * Beneath it are a Button, a CheckBox, two EliminateEditText fields, an ImageView, four
 * LinearLayout sections, a RelativeLayout and two TbTextView labels. The toolbar is held as a
 * nested LayoutToolbarBinding rather than a raw view. inflate builds the tree and defers to bind,
 * which finds every child in a fixed order and throws on the first absent one. Only after every
 * lookup passes does the private constructor store all references as final fields.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutToolbarBinding;
import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentAddCtpNewCtpAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EliminateEditText editAccount;

  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final LinearLayout llCapitalAccount;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RelativeLayout rlAccountMore;

  /**
   * Unlike the other fields this is a binding, not a view. The toolbar's own children are reached
   * through it, and its root is whatever view was found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TbTextView tvAgreement;

  @NonNull
  public final TbTextView tvBrokerName;

  /**
   * Called only from bind once all thirteen children and the nested toolbar binding exist, so no
   * field is ever null.
   */
  private FragmentAddCtpNewCtpAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull CheckBox cbAgreement,
      @NonNull EliminateEditText editAccount, @NonNull EliminateEditText editPassword,
      @NonNull ImageView imgEye, @NonNull LinearLayout llBroker,
      @NonNull LinearLayout llCapitalAccount, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llPassword, @NonNull RelativeLayout rlAccountMore,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TbTextView tvAgreement,
      @NonNull TbTextView tvBrokerName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgEye = imgEye;
    this.llBroker = llBroker;
    this.llCapitalAccount = llCapitalAccount;
    this.llInfo = llInfo;
    this.llPassword = llPassword;
    this.rlAccountMore = rlAccountMore;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvBrokerName = tvBrokerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCtpNewCtpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCtpNewCtpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only shapes the root's layout
    // parameters. A null parent together with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.fragment_add_ctp_new_ctp_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCtpNewCtpAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EliminateEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EliminateEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.imgEye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.ll_broker;
      LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
      if (llBroker == null) {
        break missingId;
      }

      id = R.id.llCapitalAccount;
      LinearLayout llCapitalAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCapitalAccount == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rlAccountMore;
      RelativeLayout rlAccountMore = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountMore == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because its children are bound through
      // LayoutToolbarBinding, not through this class.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. Any check LayoutToolbarBinding.bind makes
      // on the toolbar's children therefore runs even if tv_agreement or tv_broker_name turn out
      // to be absent.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_agreement;
      TbTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_broker_name;
      TbTextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAddCtpNewCtpAccountBinding((LinearLayout) rootView, btnLogin, cbAgreement,
          editAccount, editPassword, imgEye, llBroker, llCapitalAccount, llInfo, llPassword,
          rlAccountMore, binding_toolbar, tvAgreement, tvBrokerName);
    }
    // Worked case: if the toolbar is found and wrapped but tv_agreement is absent, id holds
    // R.id.tv_agreement. The exception names package:id/tv_agreement even though the toolbar
    // binding was already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
