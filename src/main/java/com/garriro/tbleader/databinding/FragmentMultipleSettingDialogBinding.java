/*
 * Binds the fragment_multiple_setting_dialog layout: a LinearLayout root with two Buttons, a
 * TextView and a RecyclerView. Both inflate overloads inflate the layout and pass the root to
 * bind. Bind resolves the four children by id in a fixed order and hands them to the private
 * constructor. It throws a NullPointerException naming the first id it cannot find, so the public
 * fields are all non-null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMultipleSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView cbMultiple;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentMultipleSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TextView cbMultiple,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cbMultiple = cbMultiple;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is done by addView when requested, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_multiple_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleSettingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is btn_cancel, btn_submit, cb_multiple, rv_list; if both buttons are present but
    // cb_multiple is absent, the exception names cb_multiple and rv_list is never searched.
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

      id = R.id.cb_multiple;
      TextView cbMultiple = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiple == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other view.
      return new FragmentMultipleSettingDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          cbMultiple, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
