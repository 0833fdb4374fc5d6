/*
 * Holds typed references to the 27 named children of the fragment_trade_pattern_child_future
 * layout, whose root must be a RelativeLayout: three CheckBoxes, an EliminateEditText, an
 * EditText, a FrameLayout, four ImageViews, seven LinearLayouts and ten TbTextViews. Both inflate
 * overloads end in bind. bind resolves each id one after another and stops at the first one that
 * is absent, then throws NullPointerException naming that id. The private constructor runs only
 * after all 27 lookups succeed, so no public field of an instance is ever null.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentTradePatternChildFutureBinding implements ViewBinding {
  /**
   * The RelativeLayout type here must match the root element of the layout, because bind casts to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a non-null lookup result, so
   * callers can use the fields without null checks.
   */
  @NonNull
  public final CheckBox cbHistory;

  @NonNull
  public final CheckBox cbMultiple;

  @NonNull
  public final CheckBox cbNum;

  @NonNull
  public final EliminateEditText editSearchView;

  /**
   * editVolume is a plain EditText while editSearchView is an EliminateEditText. Each field type
   * has to match the widget class in the layout, or bind fails with ClassCastException.
   */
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
   * There are seven LinearLayout fields. Because they share a type, the compiler cannot catch a
   * mix-up between them in the constructor call.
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
   * There are ten TbTextView fields, again of one shared type, so their order in the constructor
   * call must be kept by hand.
   */
  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvAlterHint;

  @NonNull
  public final TbTextView tvContractEdit;

  @NonNull
  public final TbTextView tvMakeModelOrder;

  @NonNull
  public final TbTextView tvModelInfoSetting;

  @NonNull
  public final TbTextView tvModelName;

  @NonNull
  public final TbTextView tvModelSelect;

  @NonNull
  public final TbTextView tvNum;

  @NonNull
  public final TbTextView tvPosition;

  @NonNull
  public final TbTextView tvVolumeType;

  /**
   * Parameters are matched by position, and runs of one type sit side by side (three CheckBoxes,
   * four ImageViews, seven LinearLayouts, ten TbTextViews). Swapping two of the same type would
   * compile but bind the wrong views, so the argument order in bind must follow this list.
   */
  private FragmentTradePatternChildFutureBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbHistory, @NonNull CheckBox cbMultiple, @NonNull CheckBox cbNum,
      @NonNull EliminateEditText editSearchView, @NonNull EditText editVolume,
      @NonNull FrameLayout fmPatternEdit, @NonNull ImageView imgAccountMark,
      @NonNull ImageView imgCheckAlter, @NonNull ImageView imgMultipleSetting,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAccountView, @NonNull LinearLayout llContractView,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llNumberView,
      @NonNull LinearLayout llPatterView, @NonNull LinearLayout llPrice,
      @NonNull TbTextView tvAccountName, @NonNull TbTextView tvAlterHint,
      @NonNull TbTextView tvContractEdit, @NonNull TbTextView tvMakeModelOrder,
      @NonNull TbTextView tvModelInfoSetting, @NonNull TbTextView tvModelName,
      @NonNull TbTextView tvModelSelect, @NonNull TbTextView tvNum, @NonNull TbTextView tvPosition,
      @NonNull TbTextView tvVolumeType) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradePatternChildFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradePatternChildFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but not attached by the inflater.
    // attachToParent triggers addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_trade_pattern_child_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradePatternChildFutureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.cb_history;
      // The lookups run in the order the fields are declared. When several views are missing, the
      // error names the first one in that order. For example, if ll_num and tv_num are both
      // absent, it reports ll_num, because ll_num is checked earlier.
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
      // findChildViewById is generic, so this assignment casts its result to EliminateEditText. A
      // different widget under edit_search_view throws ClassCastException instead of the
      // missing-view error.
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.edit_volume;
      // This id resolves to a plain EditText. If the layout uses a subclass of EditText here, the
      // cast still succeeds.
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
      // From here seven LinearLayout lookups follow. A missing one stops the chain before any
      // TbTextView is looked up.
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
      // Ten TbTextView lookups follow. Reaching this point means all 17 earlier views were found.
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_alter_hint;
      TbTextView tvAlterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_edit;
      TbTextView tvContractEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEdit == null) {
        break missingId;
      }

      id = R.id.tv_make_model_order;
      TbTextView tvMakeModelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeModelOrder == null) {
        break missingId;
      }

      id = R.id.tv_model_info_setting;
      TbTextView tvModelInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvModelInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TbTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_select;
      TbTextView tvModelSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSelect == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TbTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TbTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_volume_type;
      // tv_volume_type is the last lookup. If it succeeds, no break has happened and construction
      // below is reached.
      TbTextView tvVolumeType = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the argument order must match the
      // constructor's parameter order exactly.
      return new FragmentTradePatternChildFutureBinding((RelativeLayout) rootView, cbHistory,
          cbMultiple, cbNum, editSearchView, editVolume, fmPatternEdit, imgAccountMark,
          imgCheckAlter, imgMultipleSetting, imgSearch, llAccount, llAccountView, llContractView,
          llNum, llNumberView, llPatterView, llPrice, tvAccountName, tvAlterHint, tvContractEdit,
          tvMakeModelOrder, tvModelInfoSetting, tvModelName, tvModelSelect, tvNum, tvPosition,
          tvVolumeType);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
