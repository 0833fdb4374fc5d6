/*
 * Binds the fragment_tb_quant_top_setting_select_dialog layout: three buttons and a
 * TBMaxHeightRecyclerView under a LinearLayout root. inflate builds the tree, and bind finds the
 * four children by ID and throws on the first that is missing. The fields are final and filled
 * once by the private constructor.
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

public final class FragmentTbQuantTopSettingSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnSubmit;

  /**
   * The generic lookup in bind casts to this custom widget on assignment, so another view class
   * under rv_list throws ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvList;

  private FragmentTbQuantTopSettingSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSetting, @NonNull Button btnSubmit,
      @NonNull TBMaxHeightRecyclerView rvList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSetting = btnSetting;
    this.btnSubmit = btnSubmit;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbQuantTopSettingSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbQuantTopSettingSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so the parent affects only LayoutParams
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tb_quant_top_setting_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantTopSettingSelectDialogBinding bind(@NonNull View rootView) {
    // Set before each of the four lookups so the error path knows which one failed.
    int id;
    // Any null lookup breaks to the exception. With btn_setting and rv_list both missing,
    // btn_setting is reported because it is looked up first.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_list;
      TBMaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentTbQuantTopSettingSelectDialogBinding((LinearLayout) rootView, btnCancel,
          btnSetting, btnSubmit, rvList);
    }
    // Reports the full resource name, such as package:id/rv_list, instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
