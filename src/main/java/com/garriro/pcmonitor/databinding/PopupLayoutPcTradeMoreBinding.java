/*
 * Binds a trade-more popup layout whose root LinearLayout also serves as the content container,
 * plus one RecyclerView child. Both inflate overloads route through bind, which needs only the
 * RecyclerView lookup to succeed.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;

public final class PopupLayoutPcTradeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView llPopupWindow;

  private PopupLayoutPcTradeMoreBinding(@NonNull LinearLayout rootView,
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
  public static PopupLayoutPcTradeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutPcTradeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_layout_pc_trade_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutPcTradeMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContent is the root itself, not a looked-up child, so it needs no null check, and
      // getRoot and llContent refer to the same LinearLayout. A root of another type fails this
      // cast with ClassCastException before any lookup.
      LinearLayout llContent = (LinearLayout) rootView;

      // Only this lookup can trigger the missing-ID path, so the exception below can only name
      // ll_popup_window.
      id = R.id.ll_popup_window;
      RecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new PopupLayoutPcTradeMoreBinding((LinearLayout) rootView, llContent, llPopupWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
