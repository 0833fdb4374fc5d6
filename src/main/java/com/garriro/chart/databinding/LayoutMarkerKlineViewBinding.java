/*
 * Binds the five text views of the k-line marker layout: inflate builds
 * R.layout.layout_marker_kline_view and passes its root to bind. bind finds tv_average_price,
 * tv_inventory, tv_price, tv_time and tv_volume below the root in that order. When all of them are
 * found, the private constructor stores them with the root as final fields; the first missing one
 * aborts with a NullPointerException that names its resource id.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class LayoutMarkerKlineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvAveragePrice;

  @NonNull
  public final TbTextView tvInventory;

  /**
   * Here tv_price is bound as a TbTextView, while LayoutContractTopViewBinding binds the same id
   * as an AutofitTextView; each layout must hold the type its own binding expects.
   */
  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvVolume;

  private LayoutMarkerKlineViewBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvAveragePrice, @NonNull TbTextView tvInventory,
      @NonNull TbTextView tvPrice, @NonNull TbTextView tvTime, @NonNull TbTextView tvVolume) {
    this.rootView = rootView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvInventory = tvInventory;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerKlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerKlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the add goes through parent.addView;
    // the root is added before bind, so it stays attached even if binding fails.
    View root = inflater.inflate(R.layout.layout_marker_kline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerKlineViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    // If tv_inventory and tv_volume were both missing, the message would name tv_inventory, which
    // is checked second.
    missingId: {
      id = R.id.tv_average_price;
      TbTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TbTextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; getRoot later returns that same
      // instance.
      return new LayoutMarkerKlineViewBinding((LinearLayout) rootView, tvAveragePrice, tvInventory,
          tvPrice, tvTime, tvVolume);
    }
    // getResourceName yields the package-qualified name for the failed id, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
