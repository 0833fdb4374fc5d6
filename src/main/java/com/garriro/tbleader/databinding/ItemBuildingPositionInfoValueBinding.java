/*
 * Wraps one row of the long/short position list. inflate creates the views from the layout and
 * passes the root to bind, which finds the item container and five text views by id and stores
 * them in final public fields. The binding holds no data and no listeners; an adapter writes into
 * the text views each time it reuses a row. bind needs the root to be the layout's LinearLayout
 * and all six ids present below it.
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

/**
 * Binding for item_building_position_info_value: one day's row: date, long total and change, short total and change.
 */
public final class ItemBuildingPositionInfoValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTotalLong;

  @NonNull
  public final TextView tvLongChange;

  @NonNull
  public final TextView tvTotalShort;

  @NonNull
  public final TextView tvShortChange;

  private ItemBuildingPositionInfoValueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem, @NonNull TextView tvDateTime, @NonNull TextView tvTotalLong, @NonNull TextView tvLongChange, @NonNull TextView tvTotalShort, @NonNull TextView tvShortChange) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDateTime = tvDateTime;
    this.tvTotalLong = tvTotalLong;
    this.tvLongChange = tvLongChange;
    this.tvTotalShort = tvTotalShort;
    this.tvShortChange = tvShortChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingPositionInfoValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingPositionInfoValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView keeps one code path for both cases; a
    // null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_building_position_info_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingPositionInfoValueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out of the block with id holding that
    // view's id, so later views are not searched.
    missingId: {
      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvTotalLong;
      TextView tvTotalLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLong == null) {
        break missingId;
      }

      id = R.id.tvLongChange;
      TextView tvLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLongChange == null) {
        break missingId;
      }

      id = R.id.tvTotalShort;
      TextView tvTotalShort = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShort == null) {
        break missingId;
      }

      id = R.id.tvShortChange;
      TextView tvShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShortChange == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself is cast, not searched.
      return new ItemBuildingPositionInfoValueBinding((LinearLayout) rootView, llItem, tvDateTime, tvTotalLong, tvLongChange, tvTotalShort, tvShortChange);
    }
    // For example, a layout without tvTotalShort ends here with id set to R.id.tvTotalShort, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
