/*
 * Binds the activity_simulate_change_password layout to thirteen views: four EliminateEditText
 * inputs, two eye ImageViews, two LinearLayouts, one RelativeLayout, three TbTextViews and a
 * Button. Both inflate overloads end in bind, which resolves every ID in declaration order. bind
 * builds the binding only when all thirteen are found and otherwise throws with the first missing
 * ID. The root must be a LinearLayout because bind casts it.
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

public final class ActivitySimulateChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePsw;

  /**
   * editPassword and editPasswordAgain are separate inputs with separate IDs. Any comparison
   * between their contents is left to the caller.
   */
  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final EliminateEditText editPasswordAgain;

  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EliminateEditText etVerifyCode;

  /**
   * imgEye and imgEyeAgain sit beside the two password inputs by name only. Nothing in this
   * binding links an image to an input; the caller wires each pair.
   */
  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgEyeAgain;

  /**
   * llAccount, llBroker and rlAccountMore are containers exposed directly, so callers can attach
   * click listeners or change visibility on the whole group.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final RelativeLayout rlAccountMore;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvBrokerName;

  @NonNull
  public final TbTextView tvGetCode;

  /**
   * The constructor is private, and bind calls it only after every lookup has succeeded. Each of
   * the thirteen fields is therefore non-null for the binding's lifetime.
   */
  private ActivitySimulateChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePsw, @NonNull EliminateEditText editPassword,
      @NonNull EliminateEditText editPasswordAgain, @NonNull EliminateEditText editPhone,
      @NonNull EliminateEditText etVerifyCode, @NonNull ImageView imgEye,
      @NonNull ImageView imgEyeAgain, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llBroker, @NonNull RelativeLayout rlAccountMore,
      @NonNull TbTextView tvAccount, @NonNull TbTextView tvBrokerName,
      @NonNull TbTextView tvGetCode) {
    this.rootView = rootView;
    this.btnChangePsw = btnChangePsw;
    this.editPassword = editPassword;
    this.editPasswordAgain = editPasswordAgain;
    this.editPhone = editPhone;
    this.etVerifyCode = etVerifyCode;
    this.imgEye = imgEye;
    this.imgEyeAgain = imgEyeAgain;
    this.llAccount = llAccount;
    this.llBroker = llBroker;
    this.rlAccountMore = rlAccountMore;
    this.tvAccount = tvAccount;
    this.tvBrokerName = tvBrokerName;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulateChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulateChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when asked, so the binding always wraps
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_simulate_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulateChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first failure. For example, if et_verify_code and
    // tv_get_code are both absent, only et_verify_code is reported.
    missingId: {
      id = R.id.btn_change_psw;
      Button btnChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePsw == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EliminateEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_again;
      EliminateEditText editPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordAgain == null) {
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

      // This ID is camelCase, unlike its snake_case neighbours. Renaming it in the XML changes
      // R.id.imgEye, and this line must follow.
      id = R.id.imgEye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.imgEyeAgain;
      ImageView imgEyeAgain = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeAgain == null) {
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

      // rlAccountMore is also a camelCase ID. Like imgEye and imgEyeAgain, it must match the XML
      // exactly.
      id = R.id.rlAccountMore;
      RelativeLayout rlAccountMore = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountMore == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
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

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap would compile but bind the wrong view.
      return new ActivitySimulateChangePasswordBinding((LinearLayout) rootView, btnChangePsw,
          editPassword, editPasswordAgain, editPhone, etVerifyCode, imgEye, imgEyeAgain, llAccount,
          llBroker, rlAccountMore, tvAccount, tvBrokerName, tvGetCode);
    }
    // id holds whichever of the thirteen IDs failed, because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
