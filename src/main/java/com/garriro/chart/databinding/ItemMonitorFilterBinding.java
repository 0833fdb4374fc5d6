/*
 * Binds the monitor-filter row, whose root is a RelativeLayout, exposing an info AutofitTextView
 * and a count TbTextView as public final fields. inflate inflates without attaching and passes the
 * root to bind, which resolves tv_info and then tvNum and builds the instance only when both are
 * found.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemMonitorFilterBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tvInfo;

  @NonNull
  public final TbTextView tvNum;

  private ItemMonitorFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView tvInfo, @NonNull TbTextView tvNum) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the row root, not the parent.
    View root = inflater.inflate(R.layout.item_monitor_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_info;
      AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TbTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Unlike the LinearLayout rows, the root here must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ItemMonitorFilterBinding((RelativeLayout) rootView, tvInfo, tvNum);
    }
    // Reached only through a break; id names whichever of tv_info or tvNum was found absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
