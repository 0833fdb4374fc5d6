/*
 * Holds typed references to the item_warning_value_edit layout: a RelativeLayout root plus the
 * imgDelete and tvValue children. The inflate overloads create the layout and pass its root to
 * bind. bind looks up imgDelete, takes the root itself as llBg, then looks up tvValue, throwing on
 * the first missing child.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class ItemWarningValueEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Refers to the same view as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TbTextView tvValue;

  /**
   * bind passes the views in field order, with llBg between imgDelete and tvValue. Any change to
   * this parameter list must keep that call in step.
   */
  private ItemWarningValueEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RelativeLayout llBg, @NonNull TbTextView tvValue) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.llBg = llBg;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningValueEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningValueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_value_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningValueEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The cast sits between the two lookups. If imgDelete is present but the root is not a
      // RelativeLayout, a ClassCastException is thrown before tvValue is checked, while a missing
      // imgDelete is still reported first.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.tvValue;
      TbTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemWarningValueEditBinding((RelativeLayout) rootView, imgDelete, llBg, tvValue);
    }
    // id here is either R.id.imgDelete or R.id.tvValue, whichever lookup failed first. It is never
    // the root's id, because the root is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
