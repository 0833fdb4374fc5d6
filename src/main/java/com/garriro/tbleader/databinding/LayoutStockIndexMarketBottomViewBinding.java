/*
 * Gives typed, non-null access to four TextViews in a LinearLayout-rooted layout inflated from
 * R.layout.layout_stock_index_market_bottom_view. inflate creates the tree and passes it to bind,
 * which finds each view by id in a fixed order and constructs the binding only when all four
 * exist; otherwise it throws naming the first missing id.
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

public final class LayoutStockIndexMarketBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddOptional;

  @NonNull
  public final TextView tvKLine;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvPlate;

  private LayoutStockIndexMarketBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddOptional, @NonNull TextView tvKLine, @NonNull TextView tvMinuteLine,
      @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.tvAddOptional = tvAddOptional;
    this.tvKLine = tvKLine;
    this.tvMinuteLine = tvMinuteLine;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockIndexMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockIndexMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here instead of by the inflater; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_stock_index_market_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockIndexMarketBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_add_optional;
      TextView tvAddOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOptional == null) {
        break missingId;
      }

      id = R.id.tv_K_line;
      TextView tvKLine = ViewBindings.findChildViewById(rootView, id);
      if (tvKLine == null) {
        break missingId;
      }

      id = R.id.tv_minute_line;
      TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLine == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutStockIndexMarketBottomViewBinding((LinearLayout) rootView, tvAddOptional,
          tvKLine, tvMinuteLine, tvPlate);
    }
    // Example: if tv_add_optional and tv_K_line are found but tv_minute_line is not, id equals
    // R.id.tv_minute_line and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
