/*
 * Gives typed access to the fragment_dialog_history_minute view tree: a chart view, a cancel image
 * and two text views under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind looks up the four children in a fixed order and, once all are found, hands them to the
 * private constructor. The first child that is not found ends the search, and bind throws an
 * exception naming that child's resource ID.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.chart.chart.HistoryMinuteLineChart;
import com.garriro.common.widget.TbTextView;

public final class FragmentDialogHistoryMinuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryMinuteLineChart historyView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TbTextView tv1;

  @NonNull
  public final TbTextView tvTime;

  private FragmentDialogHistoryMinuteBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryMinuteLineChart historyView, @NonNull ImageView imgCancel,
      @NonNull TbTextView tv1, @NonNull TbTextView tvTime) {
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
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind runs on a detached tree, then adds it to the parent by hand
   * when asked; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static FragmentDialogHistoryMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_history_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHistoryMinuteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view ID.
    int id;
    // Example: if historyView and img_cancel are found but tv1 is not, id is R.id.tv1 when the
    // block is left, tv_time is never looked up, and the message ends with tv1's resource name.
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
      TbTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type raises ClassCastException here rather than a missing-ID error.
      return new FragmentDialogHistoryMinuteBinding((LinearLayout) rootView, historyView, imgCancel,
          tv1, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
