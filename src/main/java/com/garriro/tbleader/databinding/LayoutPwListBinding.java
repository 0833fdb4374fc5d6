/*
 * Binds the layout_pw_list resource, whose LinearLayout root also serves as the llContent field,
 * together with one TBMaxHeightRecyclerView found by ll_popup_window. Only that one child is
 * looked up, so bind either returns a full binding or throws with ll_popup_window in the message.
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

public final class LayoutPwListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and llContent return the same view.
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
   * A true attachToParent needs a non-null parent, because parent.addView is then called.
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

  /**
   * The root is cast before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException even when ll_popup_window is present.
   */
  @NonNull
  public static LayoutPwListBinding bind(@NonNull View rootView) {
    // The root layout itself serves as llContent.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ll_popup_window;
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llContent.
      return new LayoutPwListBinding((LinearLayout) rootView, llContent, llPopupWindow);
    }
    // Reached only when ll_popup_window was not found, so this always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
