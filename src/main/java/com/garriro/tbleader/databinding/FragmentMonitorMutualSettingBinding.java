/*
 * Gives typed access to the LinearLayout root and five required views of the
 * fragment_monitor_mutual_setting layout: cancel and confirm buttons, an EditText, a list view and
 * a title. Callers use either inflate overload, which inflates without attaching and then binds,
 * or call bind on a view they already hold. bind fails fast with the name of the first missing id,
 * so a returned instance never holds a null field.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

/**
 * Created only by bind through the private constructor, once all five lookups succeed.
 */
public final class FragmentMonitorMutualSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final EditText editCoefficient;

  /**
   * The list is a TBMaxHeightRecyclerView from the shared common widget package, so the layout's
   * rv_data must be that class and not the plain RecyclerView.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  private FragmentMonitorMutualSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnMakeSure, @NonNull EditText editCoefficient,
      @NonNull TBMaxHeightRecyclerView rvData, @NonNull TextView tvTitle) {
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
    // With a null parent, layout params written on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorMutualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the return value is the layout root that bind
    // expects. When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_monitor_mutual_setting, parent, false);
    // parent must be non-null when attachToParent is true, because it is used with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorMutualSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out here with id still set to that view's id, skipping the
    // constructor.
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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after the
      // five lookups pass.
      return new FragmentMonitorMutualSettingBinding((LinearLayout) rootView, btnCancel,
          btnMakeSure, editCoefficient, rvData, tvTitle);
    }
    // Turns the failed id into a readable resource name, e.g. ending in id/edit_coefficient, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
