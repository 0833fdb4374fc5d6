/*
 * Holds typed references to the views of the leader entrust filter dialog: four status check
 * boxes, a filter row, an account list, a confirm text and a title, under a LinearLayout root.
 * Either inflate overload builds the layout and hands its root to bind, which finds each required
 * child by id and only then creates the binding. bind also accepts a view inflated elsewhere, and
 * every field is final, so a binding never holds a null view.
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

import com.garriro.pcmonitor.R;

public final class FragmentDialogLeaderEntrustFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCancel;

  @NonNull
  public final CheckBox cbFinish;

  @NonNull
  public final CheckBox cbSubmit;

  @NonNull
  public final CheckBox cbUnUsable;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvMakeSure;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogLeaderEntrustFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCancel, @NonNull CheckBox cbFinish, @NonNull CheckBox cbSubmit,
      @NonNull CheckBox cbUnUsable, @NonNull LinearLayout llFilter,
      @NonNull RecyclerView rvAccount, @NonNull TextView tvMakeSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCancel = cbCancel;
    this.cbFinish = cbFinish;
    this.cbSubmit = cbSubmit;
    this.cbUnUsable = cbUnUsable;
    this.llFilter = llFilter;
    this.rvAccount = rvAccount;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLeaderEntrustFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLeaderEntrustFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from that container, while false stops the
    // inflater from attaching it; attaching is left to the next step so attachToParent alone
    // decides it. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_leader_entrust_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLeaderEntrustFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are looked up in a fixed order, cbCancel first and tvTitle last; when several are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.cbCancel;
      CheckBox cbCancel = ViewBindings.findChildViewById(rootView, id);
      if (cbCancel == null) {
        break missingId;
      }

      id = R.id.cbFinish;
      CheckBox cbFinish = ViewBindings.findChildViewById(rootView, id);
      if (cbFinish == null) {
        break missingId;
      }

      id = R.id.cbSubmit;
      CheckBox cbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cbSubmit == null) {
        break missingId;
      }

      id = R.id.cbUnUsable;
      CheckBox cbUnUsable = ViewBindings.findChildViewById(rootView, id);
      if (cbUnUsable == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rvAccount;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; any other type fails here
      // with ClassCastException, not the missing-view error.
      return new FragmentDialogLeaderEntrustFilterBinding((LinearLayout) rootView, cbCancel,
          cbFinish, cbSubmit, cbUnUsable, llFilter, rvAccount, tvMakeSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the id of the view that was absent; a layout
    // lacking rvAccount, for example, fails after the four check boxes and llFilter were found,
    // naming rvAccount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
