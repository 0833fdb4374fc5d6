/*
 * Binds the fragment_trade_more layout to typed fields so callers reach its thirteen child views
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves every child in a fixed order and constructs the binding only when all of
 * them are present; otherwise it throws an exception naming the first missing id. getRoot returns
 * the same LinearLayout that bind received, and every field is final.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonToDetailView;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * The constructor is private, so an instance only ever comes from bind, and it refers to the views
 * found at that moment for its whole life.
 */
public final class FragmentTradeMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToDetailView cloudOrder;

  @NonNull
  public final LinearLayout llFingerprintSwitch;

  @NonNull
  public final CommonToDetailView rlAccountAnalysis;

  @NonNull
  public final TbTextView rlAccountOut;

  @NonNull
  public final CommonToDetailView rlAccountRecord;

  @NonNull
  public final CommonToDetailView rlCreateAccount;

  @NonNull
  public final CommonToDetailView rlFlash;

  @NonNull
  public final CommonToDetailView rlGridSheet;

  @NonNull
  public final CommonToDetailView rlPassword;

  @NonNull
  public final CommonToDetailView rlQuestion;

  @NonNull
  public final CommonToDetailView rlSettlement;

  @NonNull
  public final CommonToDetailView rlTradeSetting;

  /**
   * The only platform Switch here; every other resolved child is a CommonToDetailView, a
   * LinearLayout or a TbTextView.
   */
  @NonNull
  public final Switch switchBtn;

  /**
   * Only stores references; bind has already checked each argument for null, so the NonNull
   * annotations hold for every instance.
   */
  private FragmentTradeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToDetailView cloudOrder, @NonNull LinearLayout llFingerprintSwitch,
      @NonNull CommonToDetailView rlAccountAnalysis, @NonNull TbTextView rlAccountOut,
      @NonNull CommonToDetailView rlAccountRecord, @NonNull CommonToDetailView rlCreateAccount,
      @NonNull CommonToDetailView rlFlash, @NonNull CommonToDetailView rlGridSheet,
      @NonNull CommonToDetailView rlPassword, @NonNull CommonToDetailView rlQuestion,
      @NonNull CommonToDetailView rlSettlement, @NonNull CommonToDetailView rlTradeSetting,
      @NonNull Switch switchBtn) {
    this.rootView = rootView;
    this.cloudOrder = cloudOrder;
    this.llFingerprintSwitch = llFingerprintSwitch;
    this.rlAccountAnalysis = rlAccountAnalysis;
    this.rlAccountOut = rlAccountOut;
    this.rlAccountRecord = rlAccountRecord;
    this.rlCreateAccount = rlCreateAccount;
    this.rlFlash = rlFlash;
    this.rlGridSheet = rlGridSheet;
    this.rlPassword = rlPassword;
    this.rlQuestion = rlQuestion;
    this.rlSettlement = rlSettlement;
    this.rlTradeSetting = rlTradeSetting;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_trade_more, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break jumps past this block with id still holding the failed lookup; for example, if
    // rl_flash is absent, the six earlier lookups succeed and the message names rl_flash.
    missingId: {
      id = R.id.cloudOrder;
      // The generic result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException instead of being reported as missing.
      CommonToDetailView cloudOrder = ViewBindings.findChildViewById(rootView, id);
      if (cloudOrder == null) {
        break missingId;
      }

      id = R.id.llFingerprintSwitch;
      LinearLayout llFingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llFingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.rl_account_analysis;
      CommonToDetailView rlAccountAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountAnalysis == null) {
        break missingId;
      }

      id = R.id.rl_account_out;
      TbTextView rlAccountOut = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountOut == null) {
        break missingId;
      }

      id = R.id.rl_account_record;
      CommonToDetailView rlAccountRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountRecord == null) {
        break missingId;
      }

      id = R.id.rl_create_account;
      CommonToDetailView rlCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateAccount == null) {
        break missingId;
      }

      id = R.id.rl_flash;
      CommonToDetailView rlFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlFlash == null) {
        break missingId;
      }

      id = R.id.rl_grid_sheet;
      CommonToDetailView rlGridSheet = ViewBindings.findChildViewById(rootView, id);
      if (rlGridSheet == null) {
        break missingId;
      }

      id = R.id.rl_password;
      CommonToDetailView rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_question;
      CommonToDetailView rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rl_settlement;
      CommonToDetailView rlSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rlSettlement == null) {
        break missingId;
      }

      id = R.id.rl_trade_setting;
      CommonToDetailView rlTradeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeSetting == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new FragmentTradeMoreBinding((LinearLayout) rootView, cloudOrder, llFingerprintSwitch,
          rlAccountAnalysis, rlAccountOut, rlAccountRecord, rlCreateAccount, rlFlash, rlGridSheet,
          rlPassword, rlQuestion, rlSettlement, rlTradeSetting, switchBtn);
    }
    // getResourceName gives the full package:type/entry name, and throwing here means bind never
    // returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
