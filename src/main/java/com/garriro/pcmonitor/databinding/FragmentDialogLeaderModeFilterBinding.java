/*
 * Holds typed references to the views of the leader mode filter dialog: running and stopped status
 * check boxes, an unfinished group row, an all/finished/unfinished radio group, account and mode
 * lists and a confirm text, under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, which resolves every child by id and either returns a complete binding or throws.
 * Fields are final and set once, so a binding never holds a null view.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;

public final class FragmentDialogLeaderModeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStatusRunning;

  @NonNull
  public final CheckBox cbStatusStop;

  @NonNull
  public final LinearLayout llUnFinishGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFinish;

  @NonNull
  public final RadioButton rbUnFinish;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextView tvMakeSure;

  /**
   * Only bind calls this, once all ten child views were found, so each field is set exactly once
   * and stays non-null.
   */
  private FragmentDialogLeaderModeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStatusRunning, @NonNull CheckBox cbStatusStop,
      @NonNull LinearLayout llUnFinishGroup, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbFinish, @NonNull RadioButton rbUnFinish, @NonNull RadioGroup rgStatus,
      @NonNull RecyclerView rvAccount, @NonNull RecyclerView rvMode,
      @NonNull TextView tvMakeSure) {
    this.rootView = rootView;
    this.cbStatusRunning = cbStatusRunning;
    this.cbStatusStop = cbStatusStop;
    this.llUnFinishGroup = llUnFinishGroup;
    this.rbAll = rbAll;
    this.rbFinish = rbFinish;
    this.rbUnFinish = rbUnFinish;
    this.rgStatus = rgStatus;
    this.rvAccount = rvAccount;
    this.rvMode = rvMode;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLeaderModeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the three-argument form is
    // needed when the root will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLeaderModeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attach happens at most once, below, and only
    // when attachToParent is true; then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_leader_mode_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLeaderModeFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order fixes which view is reported: with both rbFinish and rvMode missing, the error
    // names rbFinish, because the search stops at the first null.
    missingId: {
      id = R.id.cbStatusRunning;
      CheckBox cbStatusRunning = ViewBindings.findChildViewById(rootView, id);
      if (cbStatusRunning == null) {
        break missingId;
      }

      id = R.id.cbStatusStop;
      CheckBox cbStatusStop = ViewBindings.findChildViewById(rootView, id);
      if (cbStatusStop == null) {
        break missingId;
      }

      id = R.id.llUnFinishGroup;
      LinearLayout llUnFinishGroup = ViewBindings.findChildViewById(rootView, id);
      if (llUnFinishGroup == null) {
        break missingId;
      }

      // rbAll, rbFinish, rbUnFinish and rgStatus are resolved one by one; bind checks only that
      // each id is found under rootView, not that the buttons sit inside rgStatus.
      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbFinish;
      RadioButton rbFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbFinish == null) {
        break missingId;
      }

      id = R.id.rbUnFinish;
      RadioButton rbUnFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbUnFinish == null) {
        break missingId;
      }

      id = R.id.rgStatus;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rvAccount;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rvMode;
      RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
      if (rvMode == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentDialogLeaderModeFilterBinding((LinearLayout) rootView, cbStatusRunning,
          cbStatusStop, llUnFinishGroup, rbAll, rbFinish, rbUnFinish, rgStatus, rvAccount, rvMode,
          tvMakeSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the id of the first view not found, turned into its resource name for the message; the
    // exception is a NullPointerException although nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
