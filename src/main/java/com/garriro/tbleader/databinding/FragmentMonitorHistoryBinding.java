/*
 * Wraps the inflated fragment_monitor_history layout in a typed holder, so callers read its twelve
 * required child views as final fields instead of looking them up themselves. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree, bind finds each
 * required child by id under the root, and the constructor only stores the results. An instance
 * exists only after every lookup has succeeded, so each field is non-null for as long as the
 * binding lives.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMonitorHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMonitorTable;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAccount;

  @NonNull
  public final RadioButton rbDeal;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; it stores references and does no lookup of its own.
   */
  private FragmentMonitorHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmMonitorContent, @NonNull ImageView imgLast, @NonNull ImageView imgNext,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llMonitorTable,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAccount, @NonNull RadioButton rbDeal,
      @NonNull RadioButton rbOrder, @NonNull TextView tvAccount, @NonNull TextView tvLocal,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fmMonitorContent = fmMonitorContent;
    this.imgLast = imgLast;
    this.imgNext = imgNext;
    this.llFilter = llFilter;
    this.llMonitorTable = llMonitorTable;
    this.radioGroup = radioGroup;
    this.rbAccount = rbAccount;
    this.rbDeal = rbDeal;
    this.rbOrder = rbOrder;
    this.tvAccount = tvAccount;
    this.tvLocal = tvLocal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // that suit that container, and attaching by hand below keeps the returned root as the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_monitor_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorHistoryBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.fm_monitor_content;
      FrameLayout fmMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMonitorContent == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. For example, if
      // fm_monitor_content is found but img_last is not, id stays at R.id.img_last, the message
      // names img_last, and no later id is checked.
      id = R.id.img_last;
      ImageView imgLast = ViewBindings.findChildViewById(rootView, id);
      if (imgLast == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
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

      id = R.id.rb_deal;
      RadioButton rbDeal = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal == null) {
        break missingId;
      }

      id = R.id.rb_order;
      RadioButton rbOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbOrder == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentMonitorHistoryBinding((LinearLayout) rootView, fmMonitorContent, imgLast,
          imgNext, llFilter, llMonitorTable, radioGroup, rbAccount, rbDeal, rbOrder, tvAccount,
          tvLocal, tvTime);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and the failure
    // surfaces as a NullPointerException instead of a binding with null fields; a root that is not
    // a LinearLayout fails earlier, at the cast above, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
