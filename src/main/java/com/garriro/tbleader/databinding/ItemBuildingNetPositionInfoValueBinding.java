/*
 * Wraps one row of the net-position list. inflate turns the layout into views and passes the root
 * to bind, which looks up the item container and the three text views by id and keeps them in
 * final public fields for an adapter to fill. bind checks the views in a fixed order and stops at
 * the first one missing, so the error names only that id.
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
 * Binding for item_building_net_position_info_value: one day's row: date, net position and its change.
 */
public final class ItemBuildingNetPositionInfoValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetChange;

  private ItemBuildingNetPositionInfoValueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem, @NonNull TextView tvDateTime, @NonNull TextView tvNet, @NonNull TextView tvNetChange) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDateTime = tvDateTime;
    this.tvNet = tvNet;
    this.tvNetChange = tvNetChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingNetPositionInfoValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingNetPositionInfoValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_building_net_position_info_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingNetPositionInfoValueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing the result, so after a break id names the view that was
    // not found.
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

      id = R.id.tvNet;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvNetChange;
      TextView tvNetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetChange == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other view type throws
      // ClassCastException.
      return new ItemBuildingNetPositionInfoValueBinding((LinearLayout) rootView, llItem, tvDateTime, tvNet, tvNetChange);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
