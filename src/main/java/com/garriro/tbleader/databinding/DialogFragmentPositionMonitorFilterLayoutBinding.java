/*
 * Gives typed access to the views of the dialog_fragment_position_monitor_filter_layout layout.
 * The root is a LinearLayout holding a CheckBox, three RecyclerViews and two TextViews. Both
 * inflate methods build the view tree and end in bind, and bind can also wrap a tree that already
 * exists. bind resolves every required child by ID before it calls the private constructor, so an
 * instance never holds a missing view.
 */
package com.garriro.tbleader.databinding;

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

import com.garriro.tbleader.R;

public final class DialogFragmentPositionMonitorFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOnlyShowNoMatch;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvMakeSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor itself checks nothing.
   */
  private DialogFragmentPositionMonitorFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOnlyShowNoMatch, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvContract, @NonNull RecyclerView rvType, @NonNull TextView tvMakeSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbOnlyShowNoMatch = cbOnlyShowNoMatch;
    this.rvAccount = rvAccount;
    this.rvContract = rvContract;
    this.rvType = rvType;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPositionMonitorFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and has no container to take its layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPositionMonitorFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the root. The parent, when given, only supplies layout
    // parameters, and the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_fragment_position_monitor_filter_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPositionMonitorFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the missing
    // view. For example, if rvContract is absent, the check box and rvAccount were already found,
    // id holds R.id.rvContract, and no later ID is checked.
    missingId: {
      id = R.id.cbOnlyShowNoMatch;
      CheckBox cbOnlyShowNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlyShowNoMatch == null) {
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

      id = R.id.tvMakeSure;
      TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups. A root that is not a LinearLayout therefore fails with
      // ClassCastException, not with the missing-view message.
      return new DialogFragmentPositionMonitorFilterLayoutBinding((LinearLayout) rootView,
          cbOnlyShowNoMatch, rvAccount, rvContract, rvType, tvMakeSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
