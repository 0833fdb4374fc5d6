/*
 * Binds the views of the dialog_monitor_sync_setting_fragment layout to typed, final fields. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id,
 * casts the root to LinearLayout and hands everything to the private constructor. If any child is
 * absent, bind throws a NullPointerException that names the missing id, so a binding is never
 * half-filled.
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
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class DialogMonitorSyncSettingFragmentBinding implements ViewBinding {
  /**
   * Layout root. bind casts it to LinearLayout, so getRoot can return that type with no further
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TBMaxHeightRecyclerView rvData;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvTitle;

  private DialogMonitorSyncSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnMakeSure,
      @NonNull TBMaxHeightRecyclerView rvData, @NonNull TextView tvContractName,
      @NonNull TextView tvTitle) {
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
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorSyncSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. The parent then only
    // supplies layout params, and the inflater returns the layout root rather than the parent. The
    // view is added by hand below.
    View root = inflater.inflate(R.layout.dialog_monitor_sync_setting_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorSyncSettingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step stores its id before searching, so on a break id names the view that was absent.
    // For example, if btn_cancel is found but btn_make_sure is not, id holds R.id.btn_make_sure
    // and the remaining three views are never searched.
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

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogMonitorSyncSettingFragmentBinding((LinearLayout) rootView, btnCancel,
          btnMakeSure, rvData, tvContractName, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
