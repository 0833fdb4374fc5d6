/*
 * Binds the item_monitor_sync layout's eight AutofitTextView children and its LinearLayout root to
 * public fields. Both inflate overloads create the view tree from the layout and hand it to bind,
 * which resolves each child by id. Each lookup must succeed before the next one runs, so a binding
 * object exists only when all eight views were found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemMonitorSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final, set once in the private constructor, so holders read them
   * directly and need no null checks.
   */
  @NonNull
  public final AutofitTextView tvCodeExch;

  @NonNull
  public final AutofitTextView tvDif;

  @NonNull
  public final AutofitTextView tvLongDif;

  @NonNull
  public final AutofitTextView tvNetAccount;

  @NonNull
  public final AutofitTextView tvNetManual;

  @NonNull
  public final AutofitTextView tvNetSystem;

  @NonNull
  public final AutofitTextView tvShortDif;

  @NonNull
  public final AutofitTextView tvUserCode;

  private ItemMonitorSyncBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCodeExch, @NonNull AutofitTextView tvDif,
      @NonNull AutofitTextView tvLongDif, @NonNull AutofitTextView tvNetAccount,
      @NonNull AutofitTextView tvNetManual, @NonNull AutofitTextView tvNetSystem,
      @NonNull AutofitTextView tvShortDif, @NonNull AutofitTextView tvUserCode) {
    this.rootView = rootView;
    this.tvCodeExch = tvCodeExch;
    this.tvDif = tvDif;
    this.tvLongDif = tvLongDif;
    this.tvNetAccount = tvNetAccount;
    this.tvNetManual = tvNetManual;
    this.tvNetSystem = tvNetSystem;
    this.tvShortDif = tvShortDif;
    this.tvUserCode = tvUserCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it generate layout parameters without adding the
    // view; the manual add below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_monitor_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorSyncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps to the throw below, with id still holding the failed id. Lookups
    // run in field order, so if tv_code_exch and tv_dif are both absent, only tv_code_exch is
    // reported.
    missingId: {
      id = R.id.tv_code_exch;
      AutofitTextView tvCodeExch = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeExch == null) {
        break missingId;
      }

      id = R.id.tv_dif;
      AutofitTextView tvDif = ViewBindings.findChildViewById(rootView, id);
      if (tvDif == null) {
        break missingId;
      }

      id = R.id.tv_long_dif;
      AutofitTextView tvLongDif = ViewBindings.findChildViewById(rootView, id);
      if (tvLongDif == null) {
        break missingId;
      }

      id = R.id.tv_net_account;
      AutofitTextView tvNetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAccount == null) {
        break missingId;
      }

      id = R.id.tv_net_manual;
      AutofitTextView tvNetManual = ViewBindings.findChildViewById(rootView, id);
      if (tvNetManual == null) {
        break missingId;
      }

      id = R.id.tv_net_system;
      AutofitTextView tvNetSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSystem == null) {
        break missingId;
      }

      id = R.id.tv_short_dif;
      AutofitTextView tvShortDif = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDif == null) {
        break missingId;
      }

      id = R.id.tv_user_code;
      AutofitTextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown rather than the missing-view error.
      return new ItemMonitorSyncBinding((LinearLayout) rootView, tvCodeExch, tvDif, tvLongDif,
          tvNetAccount, tvNetManual, tvNetSystem, tvShortDif, tvUserCode);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_dif yields a
    // message ending in id/tv_dif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
