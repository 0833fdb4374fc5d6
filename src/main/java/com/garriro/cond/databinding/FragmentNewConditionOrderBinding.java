/*
 * Gives typed access to the views of the fragment_new_condition_order layout, so callers use
 * fields instead of id lookups. Instances come only from bind. Both inflate overloads reach bind
 * after inflating the layout. bind resolves every required id under the given root and stops at
 * the first one that is absent with a NullPointerException naming it. Otherwise it passes all
 * references to the private constructor. Two fields hold nested bindings for included views rather
 * than plain views, and every field is final, so a binding never changes after it is built.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

/**
 * Meets the ViewBinding contract by returning from getRoot the same LinearLayout that bind
 * received and searched.
 */
public final class FragmentNewConditionOrderBinding implements ViewBinding {
  /**
   * bind casts the view it was given to LinearLayout before storing it here, so a layout whose
   * top-level view is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateOk;

  @NonNull
  public final Button btnSaveTpl;

  @NonNull
  public final FrameLayout flCondInOut;

  @NonNull
  public final FrameLayout flCondWl;

  @NonNull
  public final FrameLayout flLocalAccount;

  @NonNull
  public final FrameLayout flRiskAgree;

  @NonNull
  public final FrameLayout fmContract;

  /**
   * Holds a binding object, not a view. It and incLayWlAlgo share the LayoutCondAlgoBinding type,
   * so each wraps a separate included view through the same binding class.
   */
  @NonNull
  public final LayoutCondAlgoBinding incLayCondAlgo;

  @NonNull
  public final LayoutCondAlgoBinding incLayWlAlgo;

  @NonNull
  public final LinearLayout llCondInOut;

  /**
   * Typed as RelativeLayout. Java inserts a cast when bind assigns the generic lookup result, so
   * the view carrying this id must be a RelativeLayout or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCondIndate;

  @NonNull
  public final LinearLayout llCondWl;

  @NonNull
  public final LinearLayout llLocalAccount;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final RadioButton rbCondLong;

  @NonNull
  public final RadioButton rbCondShort;

  @NonNull
  public final RadioButton rbIndateForever;

  @NonNull
  public final RadioButton rbIndateToday;

  @NonNull
  public final RadioGroup rgCondIndate;

  @NonNull
  public final RadioGroup rgCondSide;

  @NonNull
  public final TbTextView tvSideTitle;

  @NonNull
  public final TbTextView tvVolume;

  @NonNull
  public final TbTextView volumeType;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned non-null.
   */
  private FragmentNewConditionOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateOk, @NonNull Button btnSaveTpl, @NonNull FrameLayout flCondInOut,
      @NonNull FrameLayout flCondWl, @NonNull FrameLayout flLocalAccount,
      @NonNull FrameLayout flRiskAgree, @NonNull FrameLayout fmContract,
      @NonNull LayoutCondAlgoBinding incLayCondAlgo, @NonNull LayoutCondAlgoBinding incLayWlAlgo,
      @NonNull LinearLayout llCondInOut, @NonNull RelativeLayout llCondIndate,
      @NonNull LinearLayout llCondWl, @NonNull LinearLayout llLocalAccount,
      @NonNull LinearLayout llVolume, @NonNull RadioButton rbCondLong,
      @NonNull RadioButton rbCondShort, @NonNull RadioButton rbIndateForever,
      @NonNull RadioButton rbIndateToday, @NonNull RadioGroup rgCondIndate,
      @NonNull RadioGroup rgCondSide, @NonNull TbTextView tvSideTitle, @NonNull TbTextView tvVolume,
      @NonNull TbTextView volumeType) {
    this.rootView = rootView;
    this.btnCreateOk = btnCreateOk;
    this.btnSaveTpl = btnSaveTpl;
    this.flCondInOut = flCondInOut;
    this.flCondWl = flCondWl;
    this.flLocalAccount = flLocalAccount;
    this.flRiskAgree = flRiskAgree;
    this.fmContract = fmContract;
    this.incLayCondAlgo = incLayCondAlgo;
    this.incLayWlAlgo = incLayWlAlgo;
    this.llCondInOut = llCondInOut;
    this.llCondIndate = llCondIndate;
    this.llCondWl = llCondWl;
    this.llLocalAccount = llLocalAccount;
    this.llVolume = llVolume;
    this.rbCondLong = rbCondLong;
    this.rbCondShort = rbCondShort;
    this.rbIndateForever = rbIndateForever;
    this.rbIndateToday = rbIndateToday;
    this.rgCondIndate = rgCondIndate;
    this.rgCondSide = rgCondSide;
    this.tvSideTitle = tvSideTitle;
    this.tvVolume = tvVolume;
    this.volumeType = volumeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewConditionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewConditionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than parent.
    // When a parent is given, it still supplies layout params, and any attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_new_condition_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentNewConditionOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so whichever check breaks out leaves id set to
    // exactly the view not found. Checks run in written order, so if both fl_cond_wl and
    // rb_cond_long are absent, only fl_cond_wl is reported.
    missingId: {
      id = R.id.btn_create_ok;
      Button btnCreateOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOk == null) {
        break missingId;
      }

      id = R.id.btn_save_tpl;
      Button btnSaveTpl = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTpl == null) {
        break missingId;
      }

      id = R.id.fl_cond_in_out;
      FrameLayout flCondInOut = ViewBindings.findChildViewById(rootView, id);
      if (flCondInOut == null) {
        break missingId;
      }

      id = R.id.fl_cond_wl;
      FrameLayout flCondWl = ViewBindings.findChildViewById(rootView, id);
      if (flCondWl == null) {
        break missingId;
      }

      id = R.id.fl_local_account;
      FrameLayout flLocalAccount = ViewBindings.findChildViewById(rootView, id);
      if (flLocalAccount == null) {
        break missingId;
      }

      id = R.id.fl_risk_agree;
      FrameLayout flRiskAgree = ViewBindings.findChildViewById(rootView, id);
      if (flRiskAgree == null) {
        break missingId;
      }

      id = R.id.fmContract;
      FrameLayout fmContract = ViewBindings.findChildViewById(rootView, id);
      if (fmContract == null) {
        break missingId;
      }

      id = R.id.inc_lay_cond_algo;
      View incLayCondAlgo = ViewBindings.findChildViewById(rootView, id);
      if (incLayCondAlgo == null) {
        break missingId;
      }
      // The included view is found as a plain View and passed to LayoutCondAlgoBinding.bind, and
      // that result is what gets stored. Anything that call throws surfaces before the later ids
      // are checked.
      LayoutCondAlgoBinding binding_incLayCondAlgo = LayoutCondAlgoBinding.bind(incLayCondAlgo);

      id = R.id.inc_lay_wl_algo;
      View incLayWlAlgo = ViewBindings.findChildViewById(rootView, id);
      if (incLayWlAlgo == null) {
        break missingId;
      }
      LayoutCondAlgoBinding binding_incLayWlAlgo = LayoutCondAlgoBinding.bind(incLayWlAlgo);

      id = R.id.ll_cond_in_out;
      LinearLayout llCondInOut = ViewBindings.findChildViewById(rootView, id);
      if (llCondInOut == null) {
        break missingId;
      }

      id = R.id.ll_cond_indate;
      RelativeLayout llCondIndate = ViewBindings.findChildViewById(rootView, id);
      if (llCondIndate == null) {
        break missingId;
      }

      id = R.id.ll_cond_wl;
      LinearLayout llCondWl = ViewBindings.findChildViewById(rootView, id);
      if (llCondWl == null) {
        break missingId;
      }

      id = R.id.ll_local_account;
      LinearLayout llLocalAccount = ViewBindings.findChildViewById(rootView, id);
      if (llLocalAccount == null) {
        break missingId;
      }

      id = R.id.llVolume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.rb_cond_long;
      RadioButton rbCondLong = ViewBindings.findChildViewById(rootView, id);
      if (rbCondLong == null) {
        break missingId;
      }

      id = R.id.rb_cond_short;
      RadioButton rbCondShort = ViewBindings.findChildViewById(rootView, id);
      if (rbCondShort == null) {
        break missingId;
      }

      id = R.id.rb_indate_forever;
      RadioButton rbIndateForever = ViewBindings.findChildViewById(rootView, id);
      if (rbIndateForever == null) {
        break missingId;
      }

      id = R.id.rb_indate_today;
      RadioButton rbIndateToday = ViewBindings.findChildViewById(rootView, id);
      if (rbIndateToday == null) {
        break missingId;
      }

      id = R.id.rg_cond_indate;
      RadioGroup rgCondIndate = ViewBindings.findChildViewById(rootView, id);
      if (rgCondIndate == null) {
        break missingId;
      }

      id = R.id.rg_cond_side;
      RadioGroup rgCondSide = ViewBindings.findChildViewById(rootView, id);
      if (rgCondSide == null) {
        break missingId;
      }

      id = R.id.tv_side_title;
      TbTextView tvSideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSideTitle == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.volumeType;
      TbTextView volumeType = ViewBindings.findChildViewById(rootView, id);
      if (volumeType == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null, so every argument here is a found view
      // or a nested binding.
      return new FragmentNewConditionOrderBinding((LinearLayout) rootView, btnCreateOk, btnSaveTpl,
          flCondInOut, flCondWl, flLocalAccount, flRiskAgree, fmContract, binding_incLayCondAlgo,
          binding_incLayWlAlgo, llCondInOut, llCondIndate, llCondWl, llLocalAccount, llVolume,
          rbCondLong, rbCondShort, rbIndateForever, rbIndateToday, rgCondIndate, rgCondSide,
          tvSideTitle, tvVolume, volumeType);
    }
    // Turns the numeric id left by the failing check into its full resource name so the message
    // identifies the view. For example, a missing btn_save_tpl yields a name ending in
    // id/btn_save_tpl.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
