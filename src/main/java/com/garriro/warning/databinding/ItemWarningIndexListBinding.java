/*
 * Binds item_warning_index_list: a LinearLayout root, also exposed as llBg, with a delete
 * ImageView and two TbTextViews found by the tvIndex and tvValue ids. inflate builds the tree and
 * passes it to bind. bind checks the three child ids in order and throws naming the first one
 * absent, so a returned binding has every field set.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class ItemWarningIndexListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TbTextView tvIndex;

  @NonNull
  public final TbTextView tvValue;

  private ItemWarningIndexListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout llBg, @NonNull TbTextView tvIndex, @NonNull TbTextView tvValue) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.llBg = llBg;
    this.tvIndex = tvIndex;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false still lets the parent's layout params apply to the root; the root
   * joins parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemWarningIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningIndexListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so after a break id names the absent view; the order
    // imgDelete, tvIndex, tvValue decides which is reported when several are absent.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // llBg aliases the root, so it needs no lookup and cannot fail; llBg and getRoot() return
      // the same LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tvIndex;
      TbTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TbTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemWarningIndexListBinding((LinearLayout) rootView, imgDelete, llBg, tvIndex,
          tvValue);
    }
    // If only tvValue is absent, id holds R.id.tvValue and the thrown message ends with
    // ":id/tvValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
