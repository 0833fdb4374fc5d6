/*
 * Binds the fragment_add_new_ctp_account layout into a holder with one public final field per
 * required view. The inflate overloads build the tree and hand it to bind. bind looks up eight
 * children in a fixed order and either returns the holder or throws, naming the first absent id.
 * Nothing is cached: each inflate call creates a new tree, and each bind call creates a new
 * holder.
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
import com.garriro.tbleader.widget.EliminateEditText;

public final class FragmentAddNewCtpAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EliminateEditText editAccount;

  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RelativeLayout rlAccountMore;

  @NonNull
  public final TextView tvBrokerName;

  private FragmentAddNewCtpAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EliminateEditText editAccount, @NonNull EliminateEditText editPassword,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llBroker,
      @NonNull LinearLayout llPassword, @NonNull RelativeLayout rlAccountMore,
      @NonNull TextView tvBrokerName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.llAccount = llAccount;
    this.llBroker = llBroker;
    this.llPassword = llPassword;
    this.rlAccountMore = rlAccountMore;
    this.tvBrokerName = tvBrokerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentAddNewCtpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewCtpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind always gets the inflated root itself;
    // with attach set to true, LayoutInflater.inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_add_new_ctp_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewCtpAccountBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_account;
      // The generic lookup result is cast to EliminateEditText at this assignment. A view of
      // another class under the same id therefore throws ClassCastException instead of reaching
      // the null check.
      EliminateEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EliminateEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_broker;
      LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
      if (llBroker == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rl_account_more;
      RelativeLayout rlAccountMore = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountMore == null) {
        break missingId;
      }

      id = R.id.tv_broker_name;
      TextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed. If the root has the
      // wrong type and a child is also missing, the missing id is reported first.
      return new FragmentAddNewCtpAccountBinding((LinearLayout) rootView, btnLogin, editAccount,
          editPassword, llAccount, llBroker, llPassword, rlAccountMore, tvBrokerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
