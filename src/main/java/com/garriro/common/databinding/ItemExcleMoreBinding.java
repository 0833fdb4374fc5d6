/*
 * Binds the item_excle_more layout, a LinearLayout root that also serves as llItem and holds one
 * TbTextView name label. Inflation always goes through bind, where the tv_name lookup is the only
 * one that can fail.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemExcleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TbTextView tvName;

  private ItemExcleMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind always gets the inflated root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_excle_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcleMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The root cast comes first, so a root of the wrong type fails with ClassCastException before
    // tv_name is searched.
    missingId: {
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemExcleMoreBinding((LinearLayout) rootView, llItem, tvName);
    }
    // id can only be tv_name here, the single id whose lookup can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
