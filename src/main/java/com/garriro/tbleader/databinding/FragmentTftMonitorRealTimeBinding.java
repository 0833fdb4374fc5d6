/*
 * Gives typed, final access to the fragment_tft_monitor_real_time layout, a LinearLayout holding a
 * content frame, a table container and a radio group with its buttons. Each inflate overload
 * inflates the layout and passes the result to bind. bind resolves the seven children by id in a
 * fixed order and constructs the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class FragmentTftMonitorRealTimeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind requires the view it receives to be a LinearLayout.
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
  public final RadioButton rbOrderDeal;

  @NonNull
  public final RadioButton rbPattern;

  @NonNull
  public final RadioButton rbSingleManager;

  /**
   * Private, so instances come only from bind, after each argument was checked non-null.
   */
  private FragmentTftMonitorRealTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmMonitorContent, @NonNull LinearLayout llMonitorTable,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAccount,
      @NonNull RadioButton rbOrderDeal, @NonNull RadioButton rbPattern,
      @NonNull RadioButton rbSingleManager) {
    this.rootView = rootView;
    this.fmMonitorContent = fmMonitorContent;
    this.llMonitorTable = llMonitorTable;
    this.radioGroup = radioGroup;
    this.rbAccount = rbAccount;
    this.rbOrderDeal = rbOrderDeal;
    this.rbPattern = rbPattern;
    this.rbSingleManager = rbSingleManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTftMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to build layout
    // parameters from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTftMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself; attaching is done by hand
    // below so the binding still wraps that root.
    View root = inflater.inflate(R.layout.fragment_tft_monitor_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTftMonitorRealTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a null result breaks out of the labeled block, leaving id
    // set to the lookup that failed. For instance, a layout lacking rb_pattern leaves id at
    // R.id.rb_pattern after the four earlier lookups have succeeded, and rb_single_manager is
    // never searched.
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

      return new FragmentTftMonitorRealTimeBinding((LinearLayout) rootView, fmMonitorContent,
          llMonitorTable, radioGroup, rbAccount, rbOrderDeal, rbPattern, rbSingleManager);
    }
    // Reached only after a break, this converts the failed id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
