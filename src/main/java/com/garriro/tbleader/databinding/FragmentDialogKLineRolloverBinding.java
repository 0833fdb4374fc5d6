/*
 * Binds the four TextViews of the fragment_dialog_k_line_rollover layout to final fields. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up each TextView in
 * a fixed order. bind returns a binding only when all four exist; the first missing view ends the
 * search and causes an exception naming its id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogKLineRolloverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackward;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvForward;

  /**
   * Private, so only bind creates instances, and only after each view has passed its null check.
   */
  private FragmentDialogKLineRolloverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackward, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull TextView tvForward) {
    this.rootView = rootView;
    this.tvBackward = tvBackward;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvForward = tvForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received; all four TextViews are found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineRolloverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineRolloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attachToParent is true, the addView below
    // does so, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_rollover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineRolloverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup. For example, if tvEmpty is absent, tvBackward
    // and tvCancel were found, id equals R.id.tvEmpty, and that name reaches the message.
    missingId: {
      id = R.id.tvBackward;
      TextView tvBackward = ViewBindings.findChildViewById(rootView, id);
      if (tvBackward == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvForward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentDialogKLineRolloverBinding((LinearLayout) rootView, tvBackward, tvCancel,
          tvEmpty, tvForward);
    }
    // Only reached after a break; turns the numeric id into its package:id/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
