/*
 * Binds the filter_popup_window_layout layout, whose LinearLayout root holds five TextViews that
 * callers reach as public final fields. The inflate overloads build the tree and hand it to bind.
 * bind resolves the five ids in a fixed order and returns one instance only if every one is found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class FilterPopupWindowLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEditManual;

  @NonNull
  public final TextView tvMonitorManager;

  @NonNull
  public final TextView tvSelectedSyn;

  @NonNull
  public final TextView tvSettingManual;

  @NonNull
  public final TextView tvSynAll;

  private FilterPopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEditManual, @NonNull TextView tvMonitorManager,
      @NonNull TextView tvSelectedSyn, @NonNull TextView tvSettingManual,
      @NonNull TextView tvSynAll) {
    this.rootView = rootView;
    this.tvEditManual = tvEditManual;
    this.tvMonitorManager = tvMonitorManager;
    this.tvSelectedSyn = tvSelectedSyn;
    this.tvSettingManual = tvSettingManual;
    this.tvSynAll = tvSynAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an inflation with no parent that stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives matching layout params without attaching. Attachment is a separate step
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is tv_edit_manual, tv_monitor_manager, tv_selected_syn, tv_setting_manual, tv_syn_all.
    // With tv_monitor_manager and tv_syn_all both missing, the message names tv_monitor_manager.
    missingId: {
      id = R.id.tv_edit_manual;
      TextView tvEditManual = ViewBindings.findChildViewById(rootView, id);
      if (tvEditManual == null) {
        break missingId;
      }

      id = R.id.tv_monitor_manager;
      TextView tvMonitorManager = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorManager == null) {
        break missingId;
      }

      id = R.id.tv_selected_syn;
      TextView tvSelectedSyn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSyn == null) {
        break missingId;
      }

      id = R.id.tv_setting_manual;
      TextView tvSettingManual = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingManual == null) {
        break missingId;
      }

      id = R.id.tv_syn_all;
      TextView tvSynAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSynAll == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new FilterPopupWindowLayoutBinding((LinearLayout) rootView, tvEditManual,
          tvMonitorManager, tvSelectedSyn, tvSettingManual, tvSynAll);
    }
    // getResourceName turns the id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
