/*
 * Binds the item_signal_show_filter layout, whose root is a RelativeLayout, to typed fields for
 * one image, the root itself and one text view. inflate builds the tree from the layout and calls
 * bind. Bind checks img_ck and then tv_type and throws a NullPointerException naming the first one
 * absent.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class ItemSignalShowFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCk;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final AutofitTextView tvType;

  private ItemSignalShowFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCk, @NonNull RelativeLayout rlInfo,
      @NonNull AutofitTextView tvType) {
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
    View root = inflater.inflate(R.layout.item_signal_show_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalShowFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_ck;
      ImageView imgCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCk == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot fail the id check; a root of another type throws
      // ClassCastException here.
      RelativeLayout rlInfo = (RelativeLayout) rootView;

      id = R.id.tv_type;
      AutofitTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSignalShowFilterBinding((RelativeLayout) rootView, imgCk, rlInfo, tvType);
    }
    // Reached only from a break, with id left at img_ck or tv_type, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
