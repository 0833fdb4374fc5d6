/*
 * Holds typed references to the twelve child views of the fragment_monitor_refresh_dialog layout,
 * whose root is a LinearLayout. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each child by id and constructs the binding only when all of them are
 * present. Callers then reach the views through the public final fields and the root through
 * getRoot; nothing here changes the views after they are found.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentMonitorRefreshDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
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
  public final TbTextView tvHint1;

  @NonNull
  public final TbTextView tvHint2;

  /**
   * Private, so instances come only from bind, which checks each view for null before passing it
   * here.
   */
  private FragmentMonitorRefreshDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinuousAdd,
      @NonNull Button btnContinuousReduce, @NonNull Button btnSubmit, @NonNull Button btnTimeAdd,
      @NonNull Button btnTimeReduce, @NonNull CheckBox cbContinuous, @NonNull CheckBox cbRefresh,
      @NonNull EditText etContinuous, @NonNull EditText etTime, @NonNull TbTextView tvHint1,
      @NonNull TbTextView tvHint2) {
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
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorRefreshDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_monitor_refresh_dialog, parent, false);
    // Attaching is a separate step after inflation; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorRefreshDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, at a break, it names the view that was not
      // found; e.g. with btn_cancel present and btn_continuous_add absent, id holds
      // R.id.btn_continuous_add when control leaves the block.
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
      TbTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TbTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and fails with ClassCastException for any other view.
      return new FragmentMonitorRefreshDialogBinding((LinearLayout) rootView, btnCancel,
          btnContinuousAdd, btnContinuousReduce, btnSubmit, btnTimeAdd, btnTimeReduce, cbContinuous,
          cbRefresh, etContinuous, etTime, tvHint1, tvHint2);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view; the lookup order above decides which id is reported when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
