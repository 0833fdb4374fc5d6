/*
 * Binds the layout_patter_contract_selector resource, a LinearLayout root, to two typed fields: an
 * ImageView found by img_close and a TBMaxHeightRecyclerView found by ll_popup_window. Callers
 * inflate through either overload or pass an existing view to bind. bind is the one place that
 * checks both children exist and builds the instance.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class LayoutPatterContractSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The lookup result in bind is assigned to this type, so if the view with ll_popup_window is of
   * another class, bind throws ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView llPopupWindow;

  private LayoutPatterContractSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TBMaxHeightRecyclerView llPopupWindow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llPopupWindow = llPopupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatterContractSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static LayoutPatterContractSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_patter_contract_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatterContractSelectorBinding bind(@NonNull View rootView) {
    int id;
    // img_close is checked before ll_popup_window, so when both are missing the message names
    // img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_popup_window;
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new LayoutPatterContractSelectorBinding((LinearLayout) rootView, imgClose,
          llPopupWindow);
    }
    // Builds the message from the resource name of the ID that failed, not from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
