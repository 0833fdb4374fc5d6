/*
 * Declares the data-binding base for activity_tbc_register. It holds ten views and a bindable
 * RegisterClickCallBack. Unlike the ViewBinding classes, it extends ViewDataBinding and stays
 * abstract, so a concrete subclass must implement setCallback. The inflate and bind overloads
 * delegate to ViewDataBinding with either a supplied component or DataBindingUtil's default.
 * Because the library does the inflation and lookup, this class has no missing-ID error path.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;
import com.garriro.trade.inter.RegisterClickCallBack;

public abstract class ActivityTbcRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final TbTextView rgBrokerName;

  @NonNull
  public final TbTextView rgGetCode;

  @NonNull
  public final EliminateEditText rgPassword;

  @NonNull
  public final EliminateEditText rgPasswordAgain;

  @NonNull
  public final EliminateEditText rgPhone;

  @NonNull
  public final EliminateEditText rgUserName;

  @NonNull
  public final EliminateEditText rgVerifyCode;

  /**
   * The field starts null, because the constructor never sets it. getCallback returns whatever a
   * subclass has stored, so it can be null before setCallback runs.
   */
  @Bindable
  protected RegisterClickCallBack mCallback;

  /**
   * The constructor is protected and only stores the views it receives. The caller passes them in,
   * and _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityTbcRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, LinearLayout llAccount, LinearLayout llBroker, TbTextView rgBrokerName,
      TbTextView rgGetCode, EliminateEditText rgPassword, EliminateEditText rgPasswordAgain,
      EliminateEditText rgPhone, EliminateEditText rgUserName, EliminateEditText rgVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.llAccount = llAccount;
    this.llBroker = llBroker;
    this.rgBrokerName = rgBrokerName;
    this.rgGetCode = rgGetCode;
    this.rgPassword = rgPassword;
    this.rgPasswordAgain = rgPasswordAgain;
    this.rgPhone = rgPhone;
    this.rgUserName = rgUserName;
    this.rgVerifyCode = rgVerifyCode;
  }

  /**
   * The method is abstract, so each subclass decides how storing the callback updates bound
   * expressions.
   */
  public abstract void setCallback(@Nullable RegisterClickCallBack callback);

  @Nullable
  public RegisterClickCallBack getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityTbcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent, so callers never
    // need to pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. The library also performs the
    // attach to root, unlike the manual addView in the ViewBinding classes.
    return ViewDataBinding.<ActivityTbcRegisterBinding>inflateInternal(inflater, R.layout.activity_tbc_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTbcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached. The caller must add it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityTbcRegisterBinding>inflateInternal(inflater, R.layout.activity_tbc_register, null, false, component);
  }

  @NonNull
  public static ActivityTbcRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTbcRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the given layout ID, so callers
    // receive the typed fields directly.
    return (ActivityTbcRegisterBinding)bind(component, view, R.layout.activity_tbc_register);
  }
}
