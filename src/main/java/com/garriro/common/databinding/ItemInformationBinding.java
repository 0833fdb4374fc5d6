/*
 * Holds the RelativeLayout root of item_information together with its image and two text children,
 * found once and kept in final fields. Both inflate overloads build the tree and finish in bind.
 * Bind looks up the children in a fixed order and builds the object only when all three exist.
 * Otherwise it throws, naming the first one that is missing.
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

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so every instance comes from bind and none of its three child references is null.
   */
  private ItemInformationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TbTextView tvTime, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment, when asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order img, tv_time, tv_title. If tv_time is absent, id still holds
    // R.id.tv_time when the break runs, so the exception names that view and tv_title is never
    // searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInformationBinding((RelativeLayout) rootView, img, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
