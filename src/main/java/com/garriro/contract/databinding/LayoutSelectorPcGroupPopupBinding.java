/*
 * Wraps an inflated popup layout whose root is a LinearLayout holding a TBMaxHeightRecyclerView,
 * and gives typed access to both. Each inflate method inflates the layout and passes the root to
 * bind. bind looks up the child by ID and builds the binding, or throws NullPointerException
 * naming the ID when the child is absent.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.contract.R;

public final class LayoutSelectorPcGroupPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, because bind casts the root for both fields.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TBMaxHeightRecyclerView llPopupWindow;

  private LayoutSelectorPcGroupPopupBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSelectorPcGroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectorPcGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_selector_pc_group_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectorPcGroupPopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view ID that was not found.
    missingId: {
      // The cast assumes the layout's root is a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_popup_window;
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new LayoutSelectorPcGroupPopupBinding((LinearLayout) rootView, llContent,
          llPopupWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
