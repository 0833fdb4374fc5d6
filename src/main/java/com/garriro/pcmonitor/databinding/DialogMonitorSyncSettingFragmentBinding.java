/*
 * Gives typed access to a dialog layout with a LinearLayout root holding two Buttons, a
 * TBMaxHeightRecyclerView and two TbTextViews. bind resolves the five children by id in field
 * order and constructs the holder only when all are found; both inflate methods end in bind.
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
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class DialogMonitorSyncSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TBMaxHeightRecyclerView rvData;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Only bind calls this, after each reference has passed its null check.
   */
  private DialogMonitorSyncSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnMakeSure,
      @NonNull TBMaxHeightRecyclerView rvData, @NonNull TbTextView tvContractName,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.rvData = rvData;
    this.tvContractName = tvContractName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorSyncSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorSyncSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root; with true it would return parent,
    // which bind cannot use.
    View root = inflater.inflate(R.layout.dialog_monitor_sync_setting_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorSyncSettingFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it identifies the view that was not found.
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

      id = R.id.rv_data;
      TBMaxHeightRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Example: if tv_contract_name is missing, id is R.id.tv_contract_name and the message ends
      // with package:id/tv_contract_name, even when tv_title is missing too, because lookup stops
      // at the first null.
      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new DialogMonitorSyncSettingFragmentBinding((LinearLayout) rootView, btnCancel,
          btnMakeSure, rvData, tvContractName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
