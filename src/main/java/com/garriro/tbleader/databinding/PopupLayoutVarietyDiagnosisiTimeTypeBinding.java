/*
 * Binds the time-type popup layout to typed fields: a LinearLayout root, exposed as both getRoot()
 * and llContent, and a TBMaxHeightRecyclerView found by the ll_popup_window ID. Either inflate
 * overload inflates the layout and calls bind. bind casts the root first and then performs its
 * single child lookup, throwing a NullPointerException if that lookup fails.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class PopupLayoutVarietyDiagnosisiTimeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TBMaxHeightRecyclerView llPopupWindow;

  /**
   * Private, so bind is the only caller, and it passes the root twice, as rootView and as
   * llContent.
   */
  private PopupLayoutVarietyDiagnosisiTimeTypeBinding(@NonNull LinearLayout rootView,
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
  public static PopupLayoutVarietyDiagnosisiTimeTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutVarietyDiagnosisiTimeTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays with this method rather than the inflater, so passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_layout_variety_diagnosisi_time_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutVarietyDiagnosisiTimeTypeBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a wrong root type surfaces as ClassCastException rather than as a
    // missing view.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ll_popup_window;
      // The search covers the root's children and their descendants, not the root itself, and
      // returns null when ll_popup_window is absent.
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new PopupLayoutVarietyDiagnosisiTimeTypeBinding((LinearLayout) rootView, llContent,
          llPopupWindow);
    }
    // Only ll_popup_window is looked up, so id always holds that ID when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
