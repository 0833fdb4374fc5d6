/*
 * Binds the fragment_dialog_history_minute layout's four child views to final fields: a
 * HistoryMinuteLineChart, an ImageView and two TextViews. The inflate overloads inflate the layout
 * and delegate to bind, which looks up each view by id in a fixed order. It constructs the binding
 * only when every lookup succeeds and otherwise throws, naming the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.chart.HistoryMinuteLineChart;

public final class FragmentDialogHistoryMinuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryMinuteLineChart historyView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind creates instances, and it does so only after confirming that no view is
   * null.
   */
  private FragmentDialogHistoryMinuteBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryMinuteLineChart historyView, @NonNull ImageView imgCancel,
      @NonNull TextView tv1, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.historyView = historyView;
    this.imgCancel = imgCancel;
    this.tv1 = tv1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHistoryMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHistoryMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; when attachToParent is true, the addView below does it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_history_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw even after the root has been added to parent.
    return bind(root);
  }

  /**
   * Each result is assigned to a concrete type, so a view of another class under one of these ids
   * raises ClassCastException instead of being bound.
   */
  @NonNull
  public static FragmentDialogHistoryMinuteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits with id holding the lookup that failed, skipping the return; earlier lookups
    // take precedence when several views are missing.
    missingId: {
      id = R.id.historyView;
      HistoryMinuteLineChart historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The id is tv_time while the field is tvTime. A missing view is reported as id/tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new FragmentDialogHistoryMinuteBinding((LinearLayout) rootView, historyView, imgCancel,
          tv1, tvTime);
    }
    // Only reached after a break; turns the numeric id into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
