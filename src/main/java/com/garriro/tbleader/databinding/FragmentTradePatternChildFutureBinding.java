/*
 * Binds the views of the fragment_trade_pattern_child_future layout to typed fields, so callers
 * can reach them without repeated lookups. A caller either uses one of the two inflate methods,
 * which inflate the layout and pass the root to bind, or calls bind on a root it already has. bind
 * fetches the twenty-seven child views by ID in a fixed order. It then either builds an instance
 * holding all of them or throws when one is absent. Every field is final and is set once in the
 * private constructor.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

/**
 * Instances come only from bind, because the constructor is private; getRoot exposes the layout's
 * top-level LinearLayout.
 */
public final class FragmentTradePatternChildFutureBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout; it is kept private and
   * returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three check boxes are looked up first in bind, so a layout missing any of them fails
   * before any other view is examined.
   */
  @NonNull
  public final CheckBox cbHistory;

  @NonNull
  public final CheckBox cbMultiple;

  @NonNull
  public final CheckBox cbNum;

  /**
   * The field is typed as EliminateEditText, so the view carrying edit_search_view must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final EditText editVolume;

  @NonNull
  public final FrameLayout fmPatternEdit;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final ImageView imgCheckAlter;

  @NonNull
  public final ImageView imgMultipleSetting;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Seven LinearLayout children follow; none of them is rootView, which is also a LinearLayout but
   * is never looked up by ID.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAccountView;

  @NonNull
  public final LinearLayout llContractView;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llNumberView;

  @NonNull
  public final LinearLayout llPatterView;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The ten TextView fields are checked last in bind, in the same order as they are declared here.
   */
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAlterHint;

  @NonNull
  public final TextView tvContractEdit;

  @NonNull
  public final TextView tvMakeModelOrder;

  @NonNull
  public final TextView tvModelInfoSetting;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelSelect;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvVolumeType;

  /**
   * Only stores its arguments and does no checks of its own, because bind has already confirmed
   * that every view is non-null before calling it.
   */
  private FragmentTradePatternChildFutureBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbHistory, @NonNull CheckBox cbMultiple, @NonNull CheckBox cbNum,
      @NonNull EliminateEditText editSearchView, @NonNull EditText editVolume,
      @NonNull FrameLayout fmPatternEdit, @NonNull ImageView imgAccountMark,
      @NonNull ImageView imgCheckAlter, @NonNull ImageView imgMultipleSetting,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAccountView, @NonNull LinearLayout llContractView,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llNumberView,
      @NonNull LinearLayout llPatterView, @NonNull LinearLayout llPrice,
      @NonNull TextView tvAccountName, @NonNull TextView tvAlterHint,
      @NonNull TextView tvContractEdit, @NonNull TextView tvMakeModelOrder,
      @NonNull TextView tvModelInfoSetting, @NonNull TextView tvModelName,
      @NonNull TextView tvModelSelect, @NonNull TextView tvNum, @NonNull TextView tvPosition,
      @NonNull TextView tvVolumeType) {
    this.rootView = rootView;
    this.cbHistory = cbHistory;
    this.cbMultiple = cbMultiple;
    this.cbNum = cbNum;
    this.editSearchView = editSearchView;
    this.editVolume = editVolume;
    this.fmPatternEdit = fmPatternEdit;
    this.imgAccountMark = imgAccountMark;
    this.imgCheckAlter = imgCheckAlter;
    this.imgMultipleSetting = imgMultipleSetting;
    this.imgSearch = imgSearch;
    this.llAccount = llAccount;
    this.llAccountView = llAccountView;
    this.llContractView = llContractView;
    this.llNum = llNum;
    this.llNumberView = llNumberView;
    this.llPatterView = llPatterView;
    this.llPrice = llPrice;
    this.tvAccountName = tvAccountName;
    this.tvAlterHint = tvAlterHint;
    this.tvContractEdit = tvContractEdit;
    this.tvMakeModelOrder = tvMakeModelOrder;
    this.tvModelInfoSetting = tvModelInfoSetting;
    this.tvModelName = tvModelName;
    this.tvModelSelect = tvModelSelect;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvVolumeType = tvVolumeType;
  }

  /**
   * Returns LinearLayout rather than View, a covariant override of ViewBinding's getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to produce
   * LayoutParams from, and the view is left detached.
   */
  @NonNull
  public static FragmentTradePatternChildFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so whichever path is used, a layout missing a required view fails
   * the same way.
   */
  @NonNull
  public static FragmentTradePatternChildFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // while still returning the layout's own root; with true it would return parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.fragment_trade_pattern_child_future, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it; the
    // view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these IDs, including a view inflated elsewhere; the
   * root must itself be a LinearLayout because the constructor call casts it.
   */
  @NonNull
  public static FragmentTradePatternChildFutureBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id is set before each lookup, so on a break it holds the ID that failed. For example, if
    // cb_history and cb_multiple are found but cb_num is not, the block exits with id equal to
    // R.id.cb_num, and the message names that resource.
    missingId: {
      id = R.id.cb_history;
      CheckBox cbHistory = ViewBindings.findChildViewById(rootView, id);
      if (cbHistory == null) {
        break missingId;
      }

      id = R.id.cb_multiple;
      CheckBox cbMultiple = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiple == null) {
        break missingId;
      }

      id = R.id.cb_num;
      CheckBox cbNum = ViewBindings.findChildViewById(rootView, id);
      if (cbNum == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.edit_volume;
      EditText editVolume = ViewBindings.findChildViewById(rootView, id);
      if (editVolume == null) {
        break missingId;
      }

      id = R.id.fm_pattern_edit;
      FrameLayout fmPatternEdit = ViewBindings.findChildViewById(rootView, id);
      if (fmPatternEdit == null) {
        break missingId;
      }

      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      id = R.id.img_check_alter;
      ImageView imgCheckAlter = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAlter == null) {
        break missingId;
      }

      id = R.id.img_multiple_setting;
      ImageView imgMultipleSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgMultipleSetting == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_account_view;
      LinearLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountView == null) {
        break missingId;
      }

      id = R.id.ll_contract_view;
      LinearLayout llContractView = ViewBindings.findChildViewById(rootView, id);
      if (llContractView == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_number_view;
      LinearLayout llNumberView = ViewBindings.findChildViewById(rootView, id);
      if (llNumberView == null) {
        break missingId;
      }

      id = R.id.ll_patter_view;
      LinearLayout llPatterView = ViewBindings.findChildViewById(rootView, id);
      if (llPatterView == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_alter_hint;
      TextView tvAlterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_edit;
      TextView tvContractEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEdit == null) {
        break missingId;
      }

      id = R.id.tv_make_model_order;
      TextView tvMakeModelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeModelOrder == null) {
        break missingId;
      }

      id = R.id.tv_model_info_setting;
      TextView tvModelInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvModelInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_select;
      TextView tvModelSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSelect == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_volume_type;
      TextView tvVolumeType = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeType == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast still throws
      // ClassCastException if rootView is some other view type.
      return new FragmentTradePatternChildFutureBinding((LinearLayout) rootView, cbHistory,
          cbMultiple, cbNum, editSearchView, editVolume, fmPatternEdit, imgAccountMark,
          imgCheckAlter, imgMultipleSetting, imgSearch, llAccount, llAccountView, llContractView,
          llNum, llNumberView, llPatterView, llPrice, tvAccountName, tvAlterHint, tvContractEdit,
          tvMakeModelOrder, tvModelInfoSetting, tvModelName, tvModelSelect, tvNum, tvPosition,
          tvVolumeType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return contract; nothing catches
    // it, so the caller of bind or inflate sees it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
