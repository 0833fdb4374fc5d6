/*
 * Binds the fragment_trade_login layout to ten typed child views plus its LinearLayout root. Both
 * inflate overloads build the views from the layout resource and pass the root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all ten are found. A
 * binding can also be made directly from an existing view with bind, and the same lookups and the
 * same failure apply. Every field is final and set once in the private constructor, so a binding
 * keeps the views found at bind time.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTradeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTradeLogin;

  @NonNull
  public final CheckBox cbHint;

  @NonNull
  public final CheckBox cbPassword;

  /**
   * Declared as TextView although named like an input field; the lookup in bind is typed TextView,
   * so any TextView subclass under this id, EditText included, fits this field.
   */
  @NonNull
  public final TextView editTradeAccount;

  @NonNull
  public final EditText editTradePassword;

  @NonNull
  public final ImageView imgPasswordSwitch;

  @NonNull
  public final ImageView imgSelectType;

  @NonNull
  public final LinearLayout llTradeType;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvType;

  private FragmentTradeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTradeLogin, @NonNull CheckBox cbHint, @NonNull CheckBox cbPassword,
      @NonNull TextView editTradeAccount, @NonNull EditText editTradePassword,
      @NonNull ImageView imgPasswordSwitch, @NonNull ImageView imgSelectType,
      @NonNull LinearLayout llTradeType, @NonNull TextView tvResponsibility,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnTradeLogin = btnTradeLogin;
    this.cbHint = cbHint;
    this.cbPassword = cbPassword;
    this.editTradeAccount = editTradeAccount;
    this.editTradePassword = editTradePassword;
    this.imgPasswordSwitch = imgPasswordSwitch;
    this.imgSelectType = imgSelectType;
    this.llTradeType = llTradeType;
    this.tvResponsibility = tvResponsibility;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_login, parent, false);
    // The root is added here rather than by passing attachToParent to inflate, because inflate
    // with attach set returns the parent instead of the inflated root; this way root always points
    // at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is assigned before each lookup, not after, because the code after the block reads
      // id to name the failure; assigning it later would report the previous view's id.
      id = R.id.btn_trade_login;
      Button btnTradeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeLogin == null) {
        break missingId;
      }

      id = R.id.cb_hint;
      CheckBox cbHint = ViewBindings.findChildViewById(rootView, id);
      if (cbHint == null) {
        break missingId;
      }

      id = R.id.cb_password;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.edit_trade_account;
      TextView editTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTradeAccount == null) {
        break missingId;
      }

      id = R.id.edit_trade_password;
      EditText editTradePassword = ViewBindings.findChildViewById(rootView, id);
      if (editTradePassword == null) {
        break missingId;
      }

      id = R.id.img_password_switch;
      ImageView imgPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.img_select_type;
      ImageView imgSelectType = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectType == null) {
        break missingId;
      }

      id = R.id.ll_trade_type;
      LinearLayout llTradeType = ViewBindings.findChildViewById(rootView, id);
      if (llTradeType == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      TextView tvResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root must also be a
      // LinearLayout or the cast throws ClassCastException.
      return new FragmentTradeLoginBinding((LinearLayout) rootView, btnTradeLogin, cbHint,
          cbPassword, editTradeAccount, editTradePassword, imgPasswordSwitch, imgSelectType,
          llTradeType, tvResponsibility, tvType);
    }
    // getResourceName gives the full form, e.g. "com.garriro.tbleader:id/btn_trade_login",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
