/*
 * Binds the fourteen required children of the dialog_patter_info_setting_fragment layout to final
 * fields. There are four EditTexts, eight TextViews including the three btn views, and one
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up every id in a fixed
 * order and then calls the constructor. If any id is absent, bind stops at that first gap and
 * throws a NullPointerException carrying its resource name.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class DialogPatterInfoSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, because that is the class bind expects at btn_cancel. The same
   * holds for btnMakeSure and btnReset.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMakeSure;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText editHistoryBar;

  @NonNull
  public final EditText editOpenBar;

  @NonNull
  public final EditText editStartBar;

  @NonNull
  public final EditText editTerm;

  /**
   * A LinearLayout child, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvHistoryBar;

  /**
   * Bound from the id tv_N. The uppercase letter in the id is kept as is in the field name.
   */
  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvOpenBar;

  @NonNull
  public final TextView tvStartBar;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind, and each one is stored unchanged in
   * its matching field.
   */
  private DialogPatterInfoSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnMakeSure, @NonNull TextView btnReset,
      @NonNull EditText editHistoryBar, @NonNull EditText editOpenBar,
      @NonNull EditText editStartBar, @NonNull EditText editTerm, @NonNull LinearLayout llType,
      @NonNull TextView tvHistoryBar, @NonNull TextView tvN, @NonNull TextView tvOpenBar,
      @NonNull TextView tvStartBar, @NonNull TextView tvTerm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.btnReset = btnReset;
    this.editHistoryBar = editHistoryBar;
    this.editOpenBar = editOpenBar;
    this.editStartBar = editStartBar;
    this.editTerm = editTerm;
    this.llType = llType;
    this.tvHistoryBar = tvHistoryBar;
    this.tvN = tvN;
    this.tvOpenBar = tvOpenBar;
    this.tvStartBar = tvStartBar;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatterInfoSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatterInfoSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not the parent. The parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_patter_info_setting_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatterInfoSettingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Fourteen lookups run in the order shown. Each assigns id first, so a break leaves id on the
    // missing view. For example, if edit_open_bar is absent, id holds R.id.edit_open_bar and the
    // eight later views are not searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      TextView btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edit_history_bar;
      EditText editHistoryBar = ViewBindings.findChildViewById(rootView, id);
      if (editHistoryBar == null) {
        break missingId;
      }

      id = R.id.edit_open_bar;
      EditText editOpenBar = ViewBindings.findChildViewById(rootView, id);
      if (editOpenBar == null) {
        break missingId;
      }

      id = R.id.edit_start_bar;
      EditText editStartBar = ViewBindings.findChildViewById(rootView, id);
      if (editStartBar == null) {
        break missingId;
      }

      id = R.id.edit_term;
      EditText editTerm = ViewBindings.findChildViewById(rootView, id);
      if (editTerm == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // The id is tv_history_Bar with a capital B. Resource names are case-sensitive, so it must
      // match the layout exactly. The same applies to tv_N, tv_open_Bar and tv_start_Bar.
      id = R.id.tv_history_Bar;
      TextView tvHistoryBar = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryBar == null) {
        break missingId;
      }

      id = R.id.tv_N;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tv_open_Bar;
      TextView tvOpenBar = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBar == null) {
        break missingId;
      }

      id = R.id.tv_start_Bar;
      TextView tvStartBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBar == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen children were found. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogPatterInfoSettingFragmentBinding((LinearLayout) rootView, btnCancel,
          btnMakeSure, btnReset, editHistoryBar, editOpenBar, editStartBar, editTerm, llType,
          tvHistoryBar, tvN, tvOpenBar, tvStartBar, tvTerm, tvTitle);
    }
    // Converts the saved numeric id into its resource name so the error identifies the absent view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
