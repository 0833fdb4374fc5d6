/*
 * Binds the layout_kline_marker_view layout, a LinearLayout root with twelve text views, to final
 * TextView fields. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up each child by id in a fixed order and stops with an exception at the first one that is
 * missing. On success, the private constructor stores the references, and getRoot returns the
 * root.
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

public final class LayoutKlineMarkerViewBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as LinearLayout, which narrows the View return type
   * declared by the ViewBinding interface.
   */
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
   * Every parameter after the root is a TextView, so the compiler cannot catch two arguments
   * passed in the wrong order. The call in bind must keep the same sequence as this list.
   */
  private LayoutKlineMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvClosePrice, @NonNull TextView tvHighPrice, @NonNull TextView tvInventory,
      @NonNull TextView tvInventoryTitle, @NonNull TextView tvLow, @NonNull TextView tvLowPrice,
      @NonNull TextView tvOpen, @NonNull TextView tvOpenPrice, @NonNull TextView tvTime,
      @NonNull TextView tvUpDown, @NonNull TextView tvVolume) {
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
  public static LayoutKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from. Any layout size
    // attributes on the root element are therefore not turned into layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_kline_marker_view, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here. Callers
    // using the one-argument overload never attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKlineMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id whose
      // lookup returned null.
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

      // Reached only after all twelve lookups returned non-null views. The cast to LinearLayout
      // throws ClassCastException for a root of another type.
      return new LayoutKlineMarkerViewBinding((LinearLayout) rootView, tvClose, tvClosePrice,
          tvHighPrice, tvInventory, tvInventoryTitle, tvLow, tvLowPrice, tvOpen, tvOpenPrice, tvTime,
          tvUpDown, tvVolume);
    }
    // Example: suppose tv_close through tv_open_price are found but tv_time is missing. id holds
    // R.id.tv_time, and the exception message ends with its resource name. tv_up_down and
    // tv_volume are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
