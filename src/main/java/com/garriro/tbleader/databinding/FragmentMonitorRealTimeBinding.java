/*
 * Binds the fragment_monitor_real_time layout: a FrameLayout, a second LinearLayout, a RadioGroup
 * and five RadioButtons, all under a LinearLayout root. Both inflate overloads end in bind. bind
 * checks all eight IDs in a fixed order and builds the binding only once every one is found. After
 * that, the fields stay fixed for the binding's lifetime.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMonitorRealTimeBinding implements ViewBinding {
  /**
   * Held privately and handed out unchanged by getRoot. It is the same view object that was passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final LinearLayout llMonitorTable;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAccount;

  @NonNull
  public final RadioButton rbMonitor;

  @NonNull
  public final RadioButton rbOrderDeal;

  @NonNull
  public final RadioButton rbPattern;

  @NonNull
  public final RadioButton rbSingleManager;

  private FragmentMonitorRealTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmMonitorContent, @NonNull LinearLayout llMonitorTable,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAccount,
      @NonNull RadioButton rbMonitor, @NonNull RadioButton rbOrderDeal,
      @NonNull RadioButton rbPattern, @NonNull RadioButton rbSingleManager) {
    this.rootView = rootView;
    this.fmMonitorContent = fmMonitorContent;
    this.llMonitorTable = llMonitorTable;
    this.radioGroup = radioGroup;
    this.rbAccount = rbAccount;
    this.rbMonitor = rbMonitor;
    this.rbOrderDeal = rbOrderDeal;
    this.rbPattern = rbPattern;
    this.rbSingleManager = rbSingleManager;
  }

  /**
   * Overrides the interface method with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. Adding the root to the parent is
    // a separate step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_monitor_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorRealTimeBinding bind(@NonNull View rootView) {
    int id;
    // The radio group is looked up before its buttons, but each lookup is independent under the
    // root. For example, if rb_pattern is missing, id equals R.id.rb_pattern at the break, and
    // rb_single_manager is never searched.
    missingId: {
      id = R.id.fm_monitor_content;
      FrameLayout fmMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMonitorContent == null) {
        break missingId;
      }

      id = R.id.ll_monitor_table;
      LinearLayout llMonitorTable = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorTable == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_account;
      RadioButton rbAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbAccount == null) {
        break missingId;
      }

      id = R.id.rb_monitor;
      RadioButton rbMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rbMonitor == null) {
        break missingId;
      }

      id = R.id.rb_order_deal;
      RadioButton rbOrderDeal = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderDeal == null) {
        break missingId;
      }

      id = R.id.rb_pattern;
      RadioButton rbPattern = ViewBindings.findChildViewById(rootView, id);
      if (rbPattern == null) {
        break missingId;
      }

      id = R.id.rb_single_manager;
      RadioButton rbSingleManager = ViewBindings.findChildViewById(rootView, id);
      if (rbSingleManager == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. A root of another type fails here
      // with ClassCastException, even after all eight children were found.
      return new FragmentMonitorRealTimeBinding((LinearLayout) rootView, fmMonitorContent,
          llMonitorTable, radioGroup, rbAccount, rbMonitor, rbOrderDeal, rbPattern,
          rbSingleManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind or inflate are not forced to catch it. The message is the
    // fixed prefix followed by the missing resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
