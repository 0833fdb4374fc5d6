/*
 * Binds the fragment_pattern_info layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to typed references for a DragImageView, a LinearLayout and a RecyclerView. The
 * inflate overloads build the view tree and hand its root to bind. bind checks the three children
 * by id and builds the binding only if all are found.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.widget.DragImageView;

public final class FragmentPatternInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragImageView imgMore;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rvPatterInfo;

  private FragmentPatternInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull DragImageView imgMore, @NonNull LinearLayout llTable,
      @NonNull RecyclerView rvPatterInfo) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llTable = llTable;
    this.rvPatterInfo = rvPatterInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root that bind casts;
    // attaching to parent happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_pattern_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_more;
      DragImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.rv_patter_info;
      RecyclerView rvPatterInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPatterInfo == null) {
        break missingId;
      }

      // Reached only when img_more, ll_table and rv_patter_info are all present; a missing one is
      // named in the exception below instead.
      return new FragmentPatternInfoBinding((RelativeLayout) rootView, imgMore, llTable,
          rvPatterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
