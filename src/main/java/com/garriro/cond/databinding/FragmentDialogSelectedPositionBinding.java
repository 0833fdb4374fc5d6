/*
 * Gives typed access to the three views of the selected-position dialog layout: a RecyclerView and
 * two TbTextView views. inflate inflates R.layout.fragment_dialog_selected_position and passes the
 * root to bind, which looks up each view by id and throws on the first one missing. A returned
 * binding therefore never holds a null field, and its final fields stay fixed to those views.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class FragmentDialogSelectedPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentDialogSelectedPositionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPosition, @NonNull TbTextView tvMakeSure,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.rvPosition = rvPosition;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches below, so bind receives the inflated
    // root rather than the parent; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_selected_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectedPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id set to its id; the lookups run rvPosition, then
    // tvMakeSure, then tvTitle, so the first absent one in that order is reported.
    missingId: {
      id = R.id.rvPosition;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentDialogSelectedPositionBinding((LinearLayout) rootView, rvPosition,
          tvMakeSure, tvTitle);
    }
    // Runs only after a break, and converts the failing id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
