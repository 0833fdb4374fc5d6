/*
 * Binds the k_line_index_detail_set_item tree, whose root is a RelativeLayout, to a drag_icon
 * container, an index_name text view and the root itself as llItem. The inflate overloads create
 * the tree and pass it to bind. bind looks up the two child ids in order and throws naming the
 * first one absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class KLineIndexDetailSetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dragIcon;

  @NonNull
  public final TextView indexName;

  /**
   * The same object as the root: bind assigns the root view here rather than looking it up.
   */
  @NonNull
  public final RelativeLayout llItem;

  private KLineIndexDetailSetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dragIcon, @NonNull TextView indexName, @NonNull RelativeLayout llItem) {
    this.rootView = rootView;
    this.dragIcon = dragIcon;
    this.indexName = indexName;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KLineIndexDetailSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineIndexDetailSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout params; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.k_line_index_detail_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineIndexDetailSetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.drag_icon;
      // drag_icon is checked before index_name; if both are missing, the message names only
      // drag_icon.
      RelativeLayout dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.index_name;
      TextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this runs only after both
      // lookups succeed.
      RelativeLayout llItem = (RelativeLayout) rootView;

      return new KLineIndexDetailSetItemBinding((RelativeLayout) rootView, dragIcon, indexName,
          llItem);
    }
    // Reached only by a break, with id naming whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
