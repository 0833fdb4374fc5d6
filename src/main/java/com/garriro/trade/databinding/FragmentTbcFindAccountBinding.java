/*
 * Binds the find-account layout. inflate reads R.layout.fragment_tbc_find_account, and bind
 * resolves eight required children into final fields alongside the LinearLayout root. Both entry
 * points share the same checks: any child that cannot be found ends binding with a
 * NullPointerException naming that id. Once bind returns, every public field is set and none is
 * null.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentTbcFindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EliminateEditText etVerifyCode;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final TbTextView tvBrokerName;

  @NonNull
  public final TbTextView tvGetCode;

  @NonNull
  public final TbTextView tvTitleHint;

  private FragmentTbcFindAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EliminateEditText editPhone, @NonNull EliminateEditText etVerifyCode,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llBroker,
      @NonNull TbTextView tvBrokerName, @NonNull TbTextView tvGetCode,
      @NonNull TbTextView tvTitleHint) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editPhone = editPhone;
    this.etVerifyCode = etVerifyCode;
    this.llAccount = llAccount;
    this.llBroker = llBroker;
    this.tvBrokerName = tvBrokerName;
    this.tvGetCode = tvGetCode;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbcFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbcFindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. The
    // parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.fragment_tbc_find_account, parent, false);
    // Passing true with a null parent throws at addView, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbcFindAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The ids are checked from btn_login through tvTitleHint in order. If both et_verify_code
      // and ll_broker were absent, id would hold R.id.et_verify_code when the loop breaks, and
      // only that id would be reported.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EliminateEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EliminateEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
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

      id = R.id.tv_broker_name;
      TbTextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TbTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      TbTextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its type is fixed by the layout file. A
      // non-LinearLayout root fails with ClassCastException instead of the missing-view error.
      return new FragmentTbcFindAccountBinding((LinearLayout) rootView, btnLogin, editPhone,
          etVerifyCode, llAccount, llBroker, tvBrokerName, tvGetCode, tvTitleHint);
    }
    // id still holds the value from the failed lookup, so the message points at exactly the view
    // that broke the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
