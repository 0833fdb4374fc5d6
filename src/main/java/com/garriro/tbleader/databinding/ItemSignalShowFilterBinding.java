/*
 * Binds the item_signal_show_filter layout to typed fields for an ImageView, a TextView and the
 * root RelativeLayout, which is also exposed as rlInfo. inflate creates the tree and passes its
 * root to bind. bind fails with NullPointerException naming the first required child it cannot
 * find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemSignalShowFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCk;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvType;

  private ItemSignalShowFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCk,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgCk = imgCk;
    this.rlInfo = rlInfo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalShowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalShowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_signal_show_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalShowFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_ck;
      ImageView imgCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCk == null) {
        break missingId;
      }

      // findChildViewById skips the root view itself, so the root is taken directly by cast rather
      // than looked up. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlInfo = (RelativeLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSignalShowFilterBinding((RelativeLayout) rootView, imgCk, rlInfo, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
