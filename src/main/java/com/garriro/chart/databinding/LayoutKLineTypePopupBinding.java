/*
 * Wraps the k-line type popup layout: inflate builds R.layout.layout_k_line_type_popup and bind
 * checks for its one required child, the TBMaxHeightRecyclerView under ll_popup_window, before
 * building the binding. The root LinearLayout is stored twice, as the root and as llContent, so
 * both fields point to the same view.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class LayoutKLineTypePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TBMaxHeightRecyclerView llPopupWindow;

  private LayoutKLineTypePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TBMaxHeightRecyclerView llPopupWindow) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPopupWindow = llPopupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKLineTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_k_line_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineTypePopupBinding bind(@NonNull View rootView) {
    // The root view itself is the llContent layout.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    // With a single lookup the labeled block either returns the binding or falls through to the
    // exception naming ll_popup_window.
    missingId: {
      id = R.id.ll_popup_window;
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      // rootView and llContent are the same object here, cast to LinearLayout twice.
      return new LayoutKLineTypePopupBinding((LinearLayout) rootView, llContent, llPopupWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
