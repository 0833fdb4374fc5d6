/*
 * Binds an inflated fragment_monitor_mutual_setting tree into typed views: two buttons, a
 * coefficient EditText, a max-height recycler and a title text view, all children of a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves the ids in a
 * fixed order and returns a holder only when all five are found, otherwise it throws naming the
 * first one absent.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentMonitorMutualSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final EditText editCoefficient;

  @NonNull
  public final TBMaxHeightRecyclerView rvData;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so a holder exists only after bind has found all five views and the cast to
   * LinearLayout has succeeded.
   */
  private FragmentMonitorMutualSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnMakeSure, @NonNull EditText editCoefficient,
      @NonNull TBMaxHeightRecyclerView rvData, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.editCoefficient = editCoefficient;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorMutualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorMutualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params here; addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_monitor_mutual_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorMutualSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order btn_cancel, btn_make_sure, edit_coefficient, rv_data, tv_title.
    // If btn_cancel and btn_make_sure exist but edit_coefficient does not, id holds
    // R.id.edit_coefficient at the break, and rv_data and tv_title are skipped.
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

      id = R.id.edit_coefficient;
      EditText editCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (editCoefficient == null) {
        break missingId;
      }

      id = R.id.rv_data;
      TBMaxHeightRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMonitorMutualSettingBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          editCoefficient, rvData, tvTitle);
    }
    // getResourceName returns the package:type/entry text for the missing id, and throws
    // Resources.NotFoundException if it is not a resource in this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
