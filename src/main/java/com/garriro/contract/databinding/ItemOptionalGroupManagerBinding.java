/*
 * Holds the views of a group-manager item as public final fields: a LinearLayout, a RadioButton,
 * three RelativeLayouts and a TbTextView. inflate creates the tree from
 * item_optional_group_manager and calls bind. bind resolves the six children under the root by id,
 * stops at the first one that is absent, and only then constructs the binding. Callers holding an
 * existing item view can use bind alone.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ItemOptionalGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlToMove;

  @NonNull
  public final RelativeLayout rlToTop;

  @NonNull
  public final TbTextView tvGroupName;

  private ItemOptionalGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull RadioButton radio, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlToMove, @NonNull RelativeLayout rlToTop,
      @NonNull TbTextView tvGroupName) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.radio = radio;
    this.rlEdit = rlEdit;
    this.rlToMove = rlToMove;
    this.rlToTop = rlToTop;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into layout
    // params, so whoever adds the view must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent-typed layout params,
    // while the method still receives the item root, not the parent, to bind.
    View root = inflater.inflate(R.layout.item_optional_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalGroupManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in declaration order, and each assigns id before searching so that a break
    // leaves the failing id in place.
    missingId: {
      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlToMove;
      RelativeLayout rlToMove = ViewBindings.findChildViewById(rootView, id);
      if (rlToMove == null) {
        break missingId;
      }

      id = R.id.rlToTop;
      RelativeLayout rlToTop = ViewBindings.findChildViewById(rootView, id);
      if (rlToTop == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TbTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself is cast, so a
      // non-LinearLayout root throws ClassCastException.
      return new ItemOptionalGroupManagerBinding((LinearLayout) rootView, llGroup, radio, rlEdit,
          rlToMove, rlToTop, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
