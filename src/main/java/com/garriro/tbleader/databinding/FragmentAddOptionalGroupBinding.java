/*
 * Gives typed access to the views of the fragment_add_optional_group layout: two buttons, two
 * EliminateEditText inputs, a plain View and a TextView, all under a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind. bind checks the six ids in order and
 * builds the holder only when each one is found. A missing id ends binding with a
 * NullPointerException that names it.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

public final class FragmentAddOptionalGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EliminateEditText editSecondaryText;

  @NonNull
  public final EliminateEditText editStairText;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow the field order, and bind passes the views in that same order, so any
   * reordering here must be made there as well.
   */
  private FragmentAddOptionalGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull EliminateEditText editSecondaryText, @NonNull EliminateEditText editStairText,
      @NonNull View lineLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editSecondaryText = editSecondaryText;
    this.editStairText = editStairText;
    this.lineLeft = lineLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent and no layout params taken from
   * one.
   */
  @NonNull
  public static FragmentAddOptionalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOptionalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_optional_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOptionalGroupBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_secondary_text;
      EliminateEditText editSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (editSecondaryText == null) {
        break missingId;
      }

      id = R.id.edit_stair_text;
      EliminateEditText editStairText = ViewBindings.findChildViewById(rootView, id);
      if (editStairText == null) {
        break missingId;
      }

      id = R.id.line_left;
      // lineLeft is typed as a plain View, so a view of any class under line_left passes this
      // lookup; only its absence fails.
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this return means all six lookups returned non-null, so every @NonNull field of
      // the new holder is filled.
      return new FragmentAddOptionalGroupBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          editSecondaryText, editStairText, lineLeft, tvTitle);
    }
    // The error reports a single id: the first one absent in the order btn_cancel, btn_submit,
    // edit_secondary_text, edit_stair_text, line_left, tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
