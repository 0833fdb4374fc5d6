/*
 * Gives typed access to the LinearLayout root of the fragment_add_tbc_account_by_password layout.
 * The views beneath it are a Button, two EliminateEditText fields, an ImageView, a LinearLayout, a
 * RelativeLayout and a TbTextView. Callers inflate through either overload or pass an existing
 * root to bind. bind finds the seven children in a fixed order, throws naming the first absent id,
 * and otherwise builds the binding. Every reference is final and fixed to that single view tree.
 */
package com.garriro.trade.databinding;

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
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentAddTbcAccountByPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the private constructor. Only bind calls that
   * constructor, after confirming the view is non-null.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EliminateEditText editAccount;

  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final RelativeLayout rlAccountMore;

  @NonNull
  public final TbTextView tvBrokerName;

  private FragmentAddTbcAccountByPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull EliminateEditText editAccount,
      @NonNull EliminateEditText editPassword, @NonNull ImageView imgEye,
      @NonNull LinearLayout llBroker, @NonNull RelativeLayout rlAccountMore,
      @NonNull TbTextView tvBrokerName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgEye = imgEye;
    this.llBroker = llBroker;
    this.rlAccountMore = rlAccountMore;
    this.tvBrokerName = tvBrokerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTbcAccountByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // nothing is attached. The caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTbcAccountByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so bind receives the layout's own root rather
    // than the parent. Attaching happens by hand only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_tbc_account_by_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTbcAccountByPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. The reported id is always the
      // earliest missing view in this order, even when later ones are also absent.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.rlAccountMore;
      RelativeLayout rlAccountMore = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountMore == null) {
        break missingId;
      }

      id = R.id.tv_broker_name;
      TbTextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all seven lookups succeed.
      return new FragmentAddTbcAccountByPasswordBinding((LinearLayout) rootView, btnLogin,
          editAccount, editPassword, imgEye, llBroker, rlAccountMore, tvBrokerName);
    }
    // Worked case: if btn_login, edit_account and edit_password are found but imgEye is absent, id
    // holds R.id.imgEye. The message ends with package:id/imgEye, and ll_broker, rlAccountMore and
    // tv_broker_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
