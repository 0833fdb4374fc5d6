/*
 * Binds the dialog_fragment_warning_state_filter_window layout: a LinearLayout root, five children
 * typed as plain TextView, and one TbTextView. Both inflate overloads end in bind. bind requires
 * all six ids, checks them in a fixed order, and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first id not found, so callers never get a
 * binding with a null field.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class DialogFragmentWarningStateFilterWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five cbSelector fields are typed as TextView, so only TextView methods are available on
   * them without a cast.
   */
  @NonNull
  public final TextView cbSelectorAll;

  @NonNull
  public final TextView cbSelectorError;

  @NonNull
  public final TextView cbSelectorFinish;

  @NonNull
  public final TextView cbSelectorRunning;

  @NonNull
  public final TextView cbSelectorStop;

  @NonNull
  public final TbTextView tvMakeSure;

  /**
   * Stores the views as bind passes them in; the constructor itself does no null checks.
   */
  private DialogFragmentWarningStateFilterWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbSelectorAll, @NonNull TextView cbSelectorError,
      @NonNull TextView cbSelectorFinish, @NonNull TextView cbSelectorRunning,
      @NonNull TextView cbSelectorStop, @NonNull TbTextView tvMakeSure) {
    this.rootView = rootView;
    this.cbSelectorAll = cbSelectorAll;
    this.cbSelectorError = cbSelectorError;
    this.cbSelectorFinish = cbSelectorFinish;
    this.cbSelectorRunning = cbSelectorRunning;
    this.cbSelectorStop = cbSelectorStop;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWarningStateFilterWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWarningStateFilterWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflated root is returned; attaching, if
    // requested, is done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_warning_state_filter_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so a missing-view failure in bind leaves it
    // inside parent.
    return bind(root);
  }

  /**
   * Each lookup searches the view tree below rootView, and rootView itself must be a LinearLayout.
   */
  @NonNull
  public static DialogFragmentWarningStateFilterWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if cbSelectorAll is found and cbSelectorError is not, the block exits with id
    // equal to R.id.cbSelectorError, and the later four views are never looked up.
    missingId: {
      id = R.id.cbSelectorAll;
      TextView cbSelectorAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectorAll == null) {
        break missingId;
      }

      id = R.id.cbSelectorError;
      TextView cbSelectorError = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectorError == null) {
        break missingId;
      }

      id = R.id.cbSelectorFinish;
      TextView cbSelectorFinish = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectorFinish == null) {
        break missingId;
      }

      id = R.id.cbSelectorRunning;
      TextView cbSelectorRunning = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectorRunning == null) {
        break missingId;
      }

      id = R.id.cbSelectorStop;
      TextView cbSelectorStop = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectorStop == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails only here, with ClassCastException, after all six
      // lookups have succeeded.
      return new DialogFragmentWarningStateFilterWindowBinding((LinearLayout) rootView, cbSelectorAll,
          cbSelectorError, cbSelectorFinish, cbSelectorRunning, cbSelectorStop, tvMakeSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the failing view by its full resource name, in the package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
