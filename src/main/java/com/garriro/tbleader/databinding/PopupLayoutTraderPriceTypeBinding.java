/*
 * Binds the price-type popup layout, whose LinearLayout root holds a TBMaxHeightRecyclerView. bind
 * takes llContent directly from the root and looks up only ll_popup_window. When that view is
 * absent, bind throws a NullPointerException carrying its resource name.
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

public final class PopupLayoutTraderPriceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot(), since bind stores the cast root under both names.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TBMaxHeightRecyclerView llPopupWindow;

  private PopupLayoutTraderPriceTypeBinding(@NonNull LinearLayout rootView,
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
  public static PopupLayoutTraderPriceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutTraderPriceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, if given, only shapes the root's layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_layout_trader_price_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutTraderPriceTypeBinding bind(@NonNull View rootView) {
    // Taken by casting, since the child search never matches the root; a root that is not a
    // LinearLayout throws ClassCastException here, before the recycler view is searched.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ll_popup_window;
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new PopupLayoutTraderPriceTypeBinding((LinearLayout) rootView, llContent,
          llPopupWindow);
    }
    // Only one lookup exists, so this message can only ever name ll_popup_window.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
