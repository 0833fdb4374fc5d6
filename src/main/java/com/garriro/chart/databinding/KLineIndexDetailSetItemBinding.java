/*
 * Wraps the k_line_index_detail_set_item layout, whose root is a RelativeLayout. Both inflate
 * overloads end in bind, which resolves twelve child views by ID in a fixed order, stops at the
 * first absent one, and otherwise passes them with the root to the private constructor. All fields
 * are final and set only there, so a binding stays tied to the tree it was bound from.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class KLineIndexDetailSetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TbTextView desc1;

  @NonNull
  public final TbTextView desc2;

  @NonNull
  public final TbTextView desc3;

  @NonNull
  public final TbTextView desc4;

  @NonNull
  public final TbTextView desc5;

  @NonNull
  public final LinearLayout featureArea;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TbTextView indexName;

  /**
   * Not a looked-up child: bind stores the root here, so llItem and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final ImageView set;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final LinearLayout tagContent;

  private KLineIndexDetailSetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView desc1, @NonNull TbTextView desc2, @NonNull TbTextView desc3,
      @NonNull TbTextView desc4, @NonNull TbTextView desc5, @NonNull LinearLayout featureArea,
      @NonNull ImageView imgRemove, @NonNull TbTextView indexName,
      @NonNull RelativeLayout llItem, @NonNull ImageView set, @NonNull ImageView share,
      @NonNull ImageView sort, @NonNull LinearLayout tagContent) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.desc4 = desc4;
    this.desc5 = desc5;
    this.featureArea = featureArea;
    this.imgRemove = imgRemove;
    this.indexName = indexName;
    this.llItem = llItem;
    this.set = set;
    this.share = share;
    this.sort = sort;
    this.tagContent = tagContent;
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
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; addView then attaches it only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.k_line_index_detail_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineIndexDetailSetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first missing ID;
    // lookup order decides the report, e.g. with desc_3 and sort both absent, desc_3 is named.
    missingId: {
      id = R.id.desc_1;
      // The lookup returns a generic type, so a view under desc_1 that is not a TbTextView throws
      // ClassCastException on this assignment instead of yielding null.
      TbTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc_2;
      TbTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc_3;
      TbTextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc_4;
      TbTextView desc4 = ViewBindings.findChildViewById(rootView, id);
      if (desc4 == null) {
        break missingId;
      }

      id = R.id.desc_5;
      TbTextView desc5 = ViewBindings.findChildViewById(rootView, id);
      if (desc5 == null) {
        break missingId;
      }

      id = R.id.feature_area;
      LinearLayout featureArea = ViewBindings.findChildViewById(rootView, id);
      if (featureArea == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.index_name;
      TbTextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      // Taken straight from the root, so it cannot reach the missing-ID path; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tag_content;
      LinearLayout tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      return new KLineIndexDetailSetItemBinding((RelativeLayout) rootView, desc1, desc2, desc3,
          desc4, desc5, featureArea, imgRemove, indexName, llItem, set, share, sort, tagContent);
    }
    // getResourceName gives the package:type/name form of id; the failure is an unchecked
    // NullPointerException, so callers need no catch but an incomplete layout fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
