/*
 * Binds a dialog layout rooted in a LinearLayout with two Buttons and a TBMaxHeightRecyclerView,
 * building the holder only after bind has found all three by id, whether bind is called directly
 * or from inflate.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.pcmonitor.R;

public final class DialogMonitorPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TBMaxHeightRecyclerView rvPosition;

  private DialogMonitorPositionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMakeSure, @NonNull TBMaxHeightRecyclerView rvPosition) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.rvPosition = rvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_monitor_position, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorPositionBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      // Checked last: if both buttons are found but rv_position is not, id is R.id.rv_position and
      // the message ends with package:id/rv_position.
      id = R.id.rv_position;
      TBMaxHeightRecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      // Casts the root itself, which was not checked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogMonitorPositionBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          rvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
