/*
 * Binds a selectable group item: an ImageView marking selection, a TbTextView name, and the root
 * LinearLayout, which is also exposed as llItem. inflate builds item_selector_pc_group and calls
 * bind. bind looks up imgSelected and tv_name under the root and throws with the first id it
 * cannot find.
 */
package com.garriro.contract.databinding;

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
import com.garriro.contract.R;

public final class ItemSelectorPcGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TbTextView tvName;

  private ItemSelectorPcGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull LinearLayout llItem, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorPcGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorPcGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new item, not the parent, is bound; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_selector_pc_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorPcGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // llItem is the root itself, taken by cast instead of lookup, so no id check covers it and
      // llItem and getRoot return the same view.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached once both lookups succeed; the root is passed twice, as rootView and as llItem.
      return new ItemSelectorPcGroupBinding((LinearLayout) rootView, imgSelected, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
