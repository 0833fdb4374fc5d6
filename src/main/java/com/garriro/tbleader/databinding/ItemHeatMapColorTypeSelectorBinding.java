/*
 * Binds the item_heat_map_color_type_selector layout, a LinearLayout root with an ImageView
 * imMark, a TextView rbType and a RelativeLayout rlInfo beneath it. inflate builds the tree, and
 * bind looks up the three children in that order. bind constructs the holder only if all three
 * exist and otherwise throws with the resource name of the first absent one.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemHeatMapColorTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMark;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under this id, and callers see
   * only TextView methods.
   */
  @NonNull
  public final TextView rbType;

  @NonNull
  public final RelativeLayout rlInfo;

  private ItemHeatMapColorTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imMark, @NonNull TextView rbType, @NonNull RelativeLayout rlInfo) {
    this.rootView = rootView;
    this.imMark = imMark;
    this.rbType = rbType;
    this.rlInfo = rlInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeatMapColorTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatMapColorTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_heat_map_color_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatMapColorTypeSelectorBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the view id reported in the exception.
    int id;
    missingId: {
      id = R.id.imMark;
      ImageView imMark = ViewBindings.findChildViewById(rootView, id);
      if (imMark == null) {
        break missingId;
      }

      id = R.id.rbType;
      TextView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout yields ClassCastException rather than the missing-view message.
      return new ItemHeatMapColorTypeSelectorBinding((LinearLayout) rootView, imMark, rbType,
          rlInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
