/*
 * Binds the views of the dialog_monitor_position layout to final public fields. The root is a
 * LinearLayout holding two Buttons and a TBMaxHeightRecyclerView. Either inflate method creates
 * the tree and passes it to bind. bind finds the three children by ID and throws before
 * construction if one is absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class DialogMonitorPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TBMaxHeightRecyclerView rvPosition;

  /**
   * Private, so callers get instances only from bind, after every view has been found.
   */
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
    // The root is never attached by the inflater. The addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_monitor_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorPositionBinding bind(@NonNull View rootView) {
    int id;
    // The break keeps id on the first missing view. With rv_position absent, both buttons were
    // found and the message names rv_position.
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

      id = R.id.rv_position;
      TBMaxHeightRecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      // The root cast runs after the lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogMonitorPositionBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          rvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
