/*
 * Binds the item_workspace_group_layout tree to typed fields: a check image, the group row, a
 * title text and two nested RecyclerViews. Inflation and binding are split. inflate creates the
 * views and delegates to bind. bind looks up the five children in a fixed order and stops at the
 * first one it cannot find. The nested lists are only exposed here; their adapters and layout
 * managers must be attached by whoever holds the binding.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemWorkspaceGroupLayoutBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout; every public field below is found beneath it, never the root
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * Exposed with no adapter set by this class; a caller must configure it before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvChildGroup;

  @NonNull
  public final TbTextView tvGroup;

  private ItemWorkspaceGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llGroup, @NonNull RecyclerView rvChild,
      @NonNull RecyclerView rvChildGroup, @NonNull TbTextView tvGroup) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.llGroup = llGroup;
    this.rvChild = rvChild;
    this.rvChildGroup = rvChildGroup;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the new root; letting the inflater attach would return
    // parent and break the bind call below.
    View root = inflater.inflate(R.layout.item_workspace_group_layout, parent, false);
    // Manual attach after inflation; requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceGroupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Labeled block: every null lookup jumps here-out with id naming the view that was missing, so
    // only one failure is ever reported even if several children are absent.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // Both RecyclerViews are mandatory; a tree with rv_child but no rv_child_group still fails,
      // and the message names rv_child_group.
      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rv_child_group;
      RecyclerView rvChildGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvChildGroup == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TbTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemWorkspaceGroupLayoutBinding((LinearLayout) rootView, imgCheck, llGroup, rvChild,
          rvChildGroup, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
