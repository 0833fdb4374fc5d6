/*
 * Inflates or binds the item_net_position_value row layout and keeps typed references to its root
 * LinearLayout and six TextViews, so callers skip repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks up each child by id and builds the instance through the
 * private constructor, which nothing else calls. The root view is also stored as llItem, so llItem
 * and getRoot() return the same object.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemNetPositionValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root view itself here, so this is the same LinearLayout that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvLongValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvShortValue;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvValueChange;

  private ItemNetPositionValueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvLongValue, @NonNull TextView tvName, @NonNull TextView tvP,
      @NonNull TextView tvShortValue, @NonNull TextView tvSort, @NonNull TextView tvValueChange) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvLongValue = tvLongValue;
    this.tvName = tvName;
    this.tvP = tvP;
    this.tvShortValue = tvShortValue;
    this.tvSort = tvSort;
    this.tvValueChange = tvValueChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetPositionValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetPositionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it. Attaching
    // is done by the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_net_position_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetPositionValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When one returns null, the break leaves id
    // holding that missing id for the message below. Lookups run in the order shown and stop at
    // the first miss.
    missingId: {
      // The root itself is exposed as llItem. The cast throws ClassCastException if the bound view
      // is not a LinearLayout, and it happens before any child lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvLongValue;
      // The search covers the views below rootView, so a child, not the root, must carry this id.
      TextView tvLongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tvShortValue;
      TextView tvShortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShortValue == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvValueChange;
      TextView tvValueChange = ViewBindings.findChildViewById(rootView, id);
      if (tvValueChange == null) {
        break missingId;
      }

      return new ItemNetPositionValueBinding((LinearLayout) rootView, llItem, tvLongValue, tvName,
          tvP, tvShortValue, tvSort, tvValueChange);
    }
    // This is reached only through a break. getResourceName turns the int id into its resource
    // name, so a missing tvSort is reported by that id's name rather than by a number.
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
