/*
 * Wraps an inflated layout_building_kline_marker_view layout in an object holding its LinearLayout
 * root and twelve TextViews as final fields. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so any instance has all twelve views resolved. bind
 * searches the views under the root in a fixed order and stops at the first ID it cannot find.
 * That ID is turned into a resource name for the exception message. No field changes after
 * construction.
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

public final class LayoutBuildingKlineMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvInventoryTitle;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so instances come only from bind after every view has passed its null check. All
   * twelve view arguments are TextViews, so two swapped arguments would still compile and bind the
   * wrong fields. The order must match the constructor call at the end of bind.
   */
  private LayoutBuildingKlineMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvClosePrice, @NonNull TextView tvHighPrice,
      @NonNull TextView tvInventory, @NonNull TextView tvInventoryTitle, @NonNull TextView tvLow,
      @NonNull TextView tvLowPrice, @NonNull TextView tvOpen, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvTime, @NonNull TextView tvUpDown, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvClosePrice = tvClosePrice;
    this.tvHighPrice = tvHighPrice;
    this.tvInventory = tvInventory;
    this.tvInventoryTitle = tvInventoryTitle;
    this.tvLow = tvLow;
    this.tvLowPrice = tvLowPrice;
    this.tvOpen = tvOpen;
    this.tvOpenPrice = tvOpenPrice;
    this.tvTime = tvTime;
    this.tvUpDown = tvUpDown;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuildingKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuildingKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // parameters are built for that parent type.
    View root = inflater.inflate(R.layout.layout_building_kline_marker_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child view throws only after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBuildingKlineMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failed ID, skipping the
    // return. For example, if tv_low is absent, the five lookups before it succeed and the break
    // leaves id equal to R.id.tv_low.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_high_price;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_inventory_title;
      TextView tvInventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the layout's
      // root element to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutBuildingKlineMarkerViewBinding((LinearLayout) rootView, tvClose,
          tvClosePrice, tvHighPrice, tvInventory, tvInventoryTitle, tvLow, tvLowPrice, tvOpen,
          tvOpenPrice, tvTime, tvUpDown, tvVolume);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_volume appears as
    // a name ending in id/tv_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
