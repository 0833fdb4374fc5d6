/*
 * Binds the item_heat_map layout, whose LinearLayout root is exposed both as rootView and as
 * childGroup, together with two TextViews, tvCode and tvName, found beneath it. Inflation passes
 * the root to bind, which checks tvCode and then tvName. bind builds the holder only if both are
 * present and otherwise throws with the first missing id's name.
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

public final class ItemHeatMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view: bind assigns the root itself here, so childGroup and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout childGroup;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemHeatMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childGroup, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.childGroup = childGroup;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_heat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatMapBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the view id reported in the exception.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById only searches below it.
      // This cast runs before any id is assigned and throws ClassCastException for a root that is
      // not a LinearLayout.
      LinearLayout childGroup = (LinearLayout) rootView;

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHeatMapBinding((LinearLayout) rootView, childGroup, tvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
