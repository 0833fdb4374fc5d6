/*
 * Gives typed access to the item_heat_map_color_type_selector layout: an ImageView, a TbTextView
 * and a RelativeLayout under a LinearLayout root. Each inflate overload funnels into bind, which
 * finds imMark, rbType and rlInfo in that order. It passes them to the private constructor only
 * when all three exist. The fields are final and set once, so the object stays tied to one view
 * tree.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ItemHeatMapColorTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMark;

  @NonNull
  public final TbTextView rbType;

  @NonNull
  public final RelativeLayout rlInfo;

  private ItemHeatMapColorTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imMark, @NonNull TbTextView rbType, @NonNull RelativeLayout rlInfo) {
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
  public static ItemHeatMapColorTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatMapColorTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the result is the layout's own root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_heat_map_color_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatMapColorTypeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imMark;
      ImageView imMark = ViewBindings.findChildViewById(rootView, id);
      if (imMark == null) {
        break missingId;
      }

      id = R.id.rbType;
      TbTextView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      // If rlInfo is missing after imMark and rbType were found, id is left at R.id.rlInfo for the
      // message below.
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      return new ItemHeatMapColorTypeSelectorBinding((LinearLayout) rootView, imMark, rbType,
          rlInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
