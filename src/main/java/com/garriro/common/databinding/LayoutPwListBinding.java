/*
 * Wraps the layout_pw_list layout, a LinearLayout root holding a TBMaxHeightRecyclerView, in a
 * holder with final references. inflate produces the layout and passes its root to bind. bind
 * requires the ll_popup_window child and otherwise throws a NullPointerException naming it.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class LayoutPwListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, taken by cast in bind, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TBMaxHeightRecyclerView llPopupWindow;

  private LayoutPwListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TBMaxHeightRecyclerView llPopupWindow) {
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
  public static LayoutPwListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. It must be non-null when attachToParent is true,
   * since the view is then added to it directly.
   */
  @NonNull
  public static LayoutPwListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_popup_window;
      // This is the only child looked up, so it is the only id the exception below can report.
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new LayoutPwListBinding((LinearLayout) rootView, llContent, llPopupWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
