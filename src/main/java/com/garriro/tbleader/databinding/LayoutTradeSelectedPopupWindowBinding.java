/*
 * Gives typed access to the three text options of the trade-selection popup layout. inflate builds
 * the layout and passes its root to bind. bind finds tv_normal, tv_stock and tv_strike, in that
 * order, under a LinearLayout root, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutTradeSelectedPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStrike;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * all three views.
   */
  private LayoutTradeSelectedPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNormal, @NonNull TextView tvStock, @NonNull TextView tvStrike) {
    this.rootView = rootView;
    this.tvNormal = tvNormal;
    this.tvStock = tvStock;
    this.tvStrike = tvStrike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeSelectedPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeSelectedPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_trade_selected_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeSelectedPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id then holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_strike;
      TextView tvStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvStrike == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even after all three lookups succeed.
      return new LayoutTradeSelectedPopupWindowBinding((LinearLayout) rootView, tvNormal, tvStock,
          tvStrike);
    }
    // For example, if tv_normal is found but tv_stock is not, the message carries tv_stock's full
    // resource name and tv_strike is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
