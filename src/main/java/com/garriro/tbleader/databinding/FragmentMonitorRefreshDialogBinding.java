/*
 * Binds the fragment_monitor_refresh_dialog layout to twelve typed fields: six buttons, two check
 * boxes, two text inputs and two text views. Either inflate overload leads into bind. bind
 * resolves each ID in field order and calls the private constructor only after all twelve are
 * found. The class holds no dialog behaviour of its own; it only gives callers direct references
 * to each view, so they need no lookups of their own.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMonitorRefreshDialogBinding implements ViewBinding {
  /**
   * The dialog's root, returned by getRoot. It must be a LinearLayout for the cast in bind to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinuousAdd;

  @NonNull
  public final Button btnContinuousReduce;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTimeAdd;

  @NonNull
  public final Button btnTimeReduce;

  @NonNull
  public final CheckBox cbContinuous;

  @NonNull
  public final CheckBox cbRefresh;

  @NonNull
  public final EditText etContinuous;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Arguments arrive in the same order bind finds them. Several share a type, such as the four add
   * and reduce buttons. Swapping two of them would still compile but would wire the wrong views,
   * so the argument order must match the field assignments below.
   */
  private FragmentMonitorRefreshDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinuousAdd,
      @NonNull Button btnContinuousReduce, @NonNull Button btnSubmit, @NonNull Button btnTimeAdd,
      @NonNull Button btnTimeReduce, @NonNull CheckBox cbContinuous, @NonNull CheckBox cbRefresh,
      @NonNull EditText etContinuous, @NonNull EditText etTime, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinuousAdd = btnContinuousAdd;
    this.btnContinuousReduce = btnContinuousReduce;
    this.btnSubmit = btnSubmit;
    this.btnTimeAdd = btnTimeAdd;
    this.btnTimeReduce = btnTimeReduce;
    this.cbContinuous = cbContinuous;
    this.cbRefresh = cbRefresh;
    this.etContinuous = etContinuous;
    this.etTime = etTime;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorRefreshDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached from any container. The caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorRefreshDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only uses parent to create layout parameters. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_monitor_refresh_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorRefreshDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label marks one block that every failed lookup leaves early. id is reassigned before
    // each search, so it names the culprit on exit. For example, if et_time is absent, the nine
    // views before it are discarded, tv_hint_1 and tv_hint_2 are never searched, and the message
    // names et_time.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continuous_add;
      Button btnContinuousAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuousAdd == null) {
        break missingId;
      }

      id = R.id.btn_continuous_reduce;
      Button btnContinuousReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuousReduce == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_time_add;
      Button btnTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeAdd == null) {
        break missingId;
      }

      id = R.id.btn_time_reduce;
      Button btnTimeReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeReduce == null) {
        break missingId;
      }

      id = R.id.cb_continuous;
      CheckBox cbContinuous = ViewBindings.findChildViewById(rootView, id);
      if (cbContinuous == null) {
        break missingId;
      }

      id = R.id.cb_refresh;
      CheckBox cbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cbRefresh == null) {
        break missingId;
      }

      id = R.id.et_continuous;
      EditText etContinuous = ViewBindings.findChildViewById(rootView, id);
      if (etContinuous == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed, so each field the constructor receives is
      // non-null.
      return new FragmentMonitorRefreshDialogBinding((LinearLayout) rootView, btnCancel,
          btnContinuousAdd, btnContinuousReduce, btnSubmit, btnTimeAdd, btnTimeReduce, cbContinuous,
          cbRefresh, etContinuous, etTime, tvHint1, tvHint2);
    }
    // Runs only after a break. Because id was set before the failed search, the reported name is
    // the one missing view rather than the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
