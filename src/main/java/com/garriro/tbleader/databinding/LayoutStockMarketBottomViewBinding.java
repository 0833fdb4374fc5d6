/*
 * Gives typed, non-null access to six TextViews in a LinearLayout-rooted layout inflated from
 * R.layout.layout_stock_market_bottom_view. Both inflate overloads build the tree and defer to
 * bind, which resolves the views by id in field order and calls the private constructor only when
 * every lookup succeeds; bind also accepts a tree inflated by other means.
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

public final class LayoutStockMarketBottomViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; comes from bind's cast, so the root passed there must be a LinearLayout
   * or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddOptional;

  @NonNull
  public final TextView tvHandicapDetail;

  @NonNull
  public final TextView tvKLine;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTrade;

  /**
   * Only bind calls this, after six successful lookups, so no field of a built binding is null.
   */
  private LayoutStockMarketBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddOptional, @NonNull TextView tvHandicapDetail,
      @NonNull TextView tvKLine, @NonNull TextView tvMinuteLine, @NonNull TextView tvPlate,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.tvAddOptional = tvAddOptional;
    this.tvHandicapDetail = tvHandicapDetail;
    this.tvKLine = tvKLine;
    this.tvMinuteLine = tvMinuteLine;
    this.tvPlate = tvPlate;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_stock_market_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockMarketBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor with id still set to the id that failed.
    missingId: {
      id = R.id.tv_add_optional;
      TextView tvAddOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOptional == null) {
        break missingId;
      }

      id = R.id.tv_handicap_detail;
      TextView tvHandicapDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapDetail == null) {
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

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      return new LayoutStockMarketBottomViewBinding((LinearLayout) rootView, tvAddOptional,
          tvHandicapDetail, tvKLine, tvMinuteLine, tvPlate, tvTrade);
    }
    // Example: with tv_add_optional, tv_handicap_detail and tv_K_line present but tv_minute_line
    // absent, id equals R.id.tv_minute_line and its resource name goes into the message; later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
