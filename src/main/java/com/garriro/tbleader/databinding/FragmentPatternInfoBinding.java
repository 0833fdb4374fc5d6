/*
 * Wraps the fragment_pattern_info tree, whose root is a RelativeLayout, in an object holding three
 * typed child views: a DragImageView, a LinearLayout and a RecyclerView. The inflate overloads
 * build the tree and pass it to bind, which looks up each id in turn and throws a
 * NullPointerException naming the first view it cannot find.
 */
package com.garriro.tbleader.databinding;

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

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.DragImageView;

public final class FragmentPatternInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragImageView imgMore;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rvPatterInfo;

  /**
   * Called only from bind once the three lookups have all succeeded.
   */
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
    // Attaching is done by hand below so that bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_pattern_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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

      // Here the root must be a RelativeLayout, not a LinearLayout as in the other bindings in
      // this package; any other root type throws a ClassCastException.
      return new FragmentPatternInfoBinding((RelativeLayout) rootView, imgMore, llTable,
          rvPatterInfo);
    }
    // If the id is missing from the resources as well, getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
