/*
 * Binds the k_line_cycle_detail_set_item tree, whose root is a RelativeLayout, to a cycle_name
 * text view and to the root itself. The inflate overloads create the tree and delegate to bind.
 * bind needs only one lookup, so it either returns a full binding or throws naming cycle_name.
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

public final class KLineCycleDetailSetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cycleName;

  /**
   * Set to the root view itself in bind, so llItem and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout llItem;

  private KLineCycleDetailSetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cycleName, @NonNull RelativeLayout llItem) {
    this.rootView = rootView;
    this.cycleName = cycleName;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KLineCycleDetailSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineCycleDetailSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.k_line_cycle_detail_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineCycleDetailSetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cycle_name;
      // findChildViewById searches the root's descendants only, which is why the root itself is
      // taken by cast below rather than by id.
      TextView cycleName = ViewBindings.findChildViewById(rootView, id);
      if (cycleName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before
      // construction.
      RelativeLayout llItem = (RelativeLayout) rootView;

      return new KLineCycleDetailSetItemBinding((RelativeLayout) rootView, cycleName, llItem);
    }
    // Only reachable when cycle_name is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
