/*
 * Gives typed, non-null handles to the views of a filter dialog layout whose root is a
 * LinearLayout: one CheckBox, three selector TextViews, three RecyclerViews and four text labels.
 * Both inflate methods end in bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves each child by id once, in field order, and throws before constructing anything if one
 * is absent, so a built instance never holds a null view.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class DialogFragmentPositionMonitorFilterLayoutBinding implements ViewBinding {
  /**
   * Not a public field: getRoot returns it, and it is the view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOnlyShowNoMatch;

  /**
   * Typed as TextView, unlike cbOnlyShowNoMatch, so it offers no isChecked or setChecked without a
   * cast.
   */
  @NonNull
  public final TextView cbSelectorAllAccount;

  @NonNull
  public final TextView cbSelectorAllContract;

  @NonNull
  public final TextView cbSelectorAllPlate;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogFragmentPositionMonitorFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOnlyShowNoMatch, @NonNull TextView cbSelectorAllAccount,
      @NonNull TextView cbSelectorAllContract, @NonNull TextView cbSelectorAllPlate,
      @NonNull RecyclerView rvAccount, @NonNull RecyclerView rvContract,
      @NonNull RecyclerView rvType, @NonNull TextView tvContract, @NonNull TbTextView tvMakeSure,
      @NonNull TbTextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbOnlyShowNoMatch = cbOnlyShowNoMatch;
    this.cbSelectorAllAccount = cbSelectorAllAccount;
    this.cbSelectorAllContract = cbSelectorAllContract;
    this.cbSelectorAllPlate = cbSelectorAllPlate;
    this.rvAccount = rvAccount;
    this.rvContract = rvContract;
    this.rvType = rvType;
    this.tvContract = tvContract;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPositionMonitorFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPositionMonitorFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params suited to it. Attaching is never left
    // to the inflater, because with attach set it would return the parent instead of the root that
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_position_monitor_filter_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPositionMonitorFilterLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that came back null, which
    // the error message reports.
    int id;
    // Any null result breaks out of this labeled block and skips the constructor; the code after
    // the block runs only through such a break.
    missingId: {
      id = R.id.cbOnlyShowNoMatch;
      // The generic result is cast to the local's type on assignment, so a view with this id but
      // another class throws ClassCastException here rather than the missing-view error.
      CheckBox cbOnlyShowNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlyShowNoMatch == null) {
        break missingId;
      }

      id = R.id.cbSelectorAllAccount;
      TextView cbSelectorAllAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectorAllAccount == null) {
        break missingId;
      }

      id = R.id.cbSelectorAllContract;
      TextView cbSelectorAllContract = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectorAllContract == null) {
        break missingId;
      }

      id = R.id.cbSelectorAllPlate;
      TextView cbSelectorAllPlate = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectorAllPlate == null) {
        break missingId;
      }

      id = R.id.rvAccount;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rvContract;
      RecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only the children were checked; the root itself must be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogFragmentPositionMonitorFilterLayoutBinding((LinearLayout) rootView,
          cbOnlyShowNoMatch, cbSelectorAllAccount, cbSelectorAllContract, cbSelectorAllPlate,
          rvAccount, rvContract, rvType, tvContract, tvMakeSure, tvTitle, tvType);
    }
    // For example, if tvMakeSure is absent but the eight views looked up before it exist, id
    // equals R.id.tvMakeSure and the message ends with a name of the form package:id/tvMakeSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
