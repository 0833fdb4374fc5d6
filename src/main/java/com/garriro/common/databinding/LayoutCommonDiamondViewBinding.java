/*
 * Binds the layout_common_diamond_view layout, a RelativeLayout root with an ImageView and a
 * TbTextView. inflate creates and optionally attaches the root, then calls bind. bind finds
 * imgDiamond and then tvDes, and throws naming the first one absent.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class LayoutCommonDiamondViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final TbTextView tvDes;

  private LayoutCommonDiamondViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDiamond, @NonNull TbTextView tvDes) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDiamondViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDiamondViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_diamond_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs here are camelCase resource names, so they are R.id.imgDiamond and R.id.tvDes rather
   * than snake_case ones.
   */
  @NonNull
  public static LayoutCommonDiamondViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDiamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TbTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new LayoutCommonDiamondViewBinding((RelativeLayout) rootView, imgDiamond, tvDes);
    }
    // If imgDiamond is absent, tvDes is never searched for, and the message names imgDiamond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
