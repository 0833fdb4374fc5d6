/*
 * Gives typed, non-null access to six TextViews inside a LinearLayout-rooted layout inflated from
 * R.layout.layout_radar_market_bottom_view. Each inflate overload creates the tree and delegates
 * to bind, which resolves the views by id in a fixed order and builds the instance through the
 * private constructor only when all are found; bind may also be used on a tree inflated elsewhere.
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

public final class LayoutRadarMarketBottomViewBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to LinearLayout; a different root type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddOptional;

  @NonNull
  public final TextView tvHandicapDetail;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTrade;

  private LayoutRadarMarketBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddOptional, @NonNull TextView tvHandicapDetail,
      @NonNull TextView tvMinuteLine, @NonNull TextView tvPlate, @NonNull TextView tvRemove,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.tvAddOptional = tvAddOptional;
    this.tvHandicapDetail = tvHandicapDetail;
    this.tvMinuteLine = tvMinuteLine;
    this.tvPlate = tvPlate;
    this.tvRemove = tvRemove;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadarMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadarMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches; the parent only shapes layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_radar_market_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadarMarketBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below while id keeps the failing id; e.g. if
    // tv_add_optional is found but tv_handicap_detail is not, the message names
    // tv_handicap_detail. Lookup order decides which id is reported when several are missing.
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

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      return new LayoutRadarMarketBottomViewBinding((LinearLayout) rootView, tvAddOptional,
          tvHandicapDetail, tvMinuteLine, tvPlate, tvRemove, tvTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
