/*
 * Binds the popup_layout_excel_more layout, whose LinearLayout root is also exposed as llContent
 * and which holds one RecyclerView. bind needs only a single lookup, so it uses a plain if instead
 * of a labeled block.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;

public final class PopupLayoutExcelMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView llPopupWindow;

  private PopupLayoutExcelMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView llPopupWindow) {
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
  public static PopupLayoutExcelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutExcelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the root itself. A given parent only
    // supplies LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_layout_excel_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutExcelMoreBinding bind(@NonNull View rootView) {
    // llContent is the root itself, so llContent and getRoot() return the same object. The cast
    // throws ClassCastException for a root that is not a LinearLayout.
    LinearLayout llContent = (LinearLayout) rootView;

      int id = R.id.ll_popup_window;
      RecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      // A missing RecyclerView throws with its resource name; no other view in the layout is
      // checked.
      if (llPopupWindow == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
          return new PopupLayoutExcelMoreBinding((LinearLayout) rootView, llContent, llPopupWindow);
      }
  }
}
