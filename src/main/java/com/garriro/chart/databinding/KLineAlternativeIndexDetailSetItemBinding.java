/*
 * Binds a RelativeLayout-rooted item layout with twelve looked-up child views plus llItem, which
 * is the root itself, all exposed as public final fields: six TbTextView labels, four image views
 * and two LinearLayout containers. inflate inflates without attaching, optionally adds the root to
 * the parent and calls bind. bind resolves the twelve children in a fixed order, stops at the
 * first absent one to throw a NullPointerException carrying its resource name, and builds the
 * instance only when all are present.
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

public final class KLineAlternativeIndexDetailSetItemBinding implements ViewBinding {
  /**
   * rootView and llItem refer to the same object; getRoot returns it typed as RelativeLayout.
   */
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
  public final ImageView imgAdd;

  @NonNull
  public final TbTextView indexName;

  /**
   * The same instance as rootView; it is never looked up by ID.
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

  private KLineAlternativeIndexDetailSetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView desc1, @NonNull TbTextView desc2, @NonNull TbTextView desc3,
      @NonNull TbTextView desc4, @NonNull TbTextView desc5, @NonNull LinearLayout featureArea,
      @NonNull ImageView imgAdd, @NonNull TbTextView indexName, @NonNull RelativeLayout llItem,
      @NonNull ImageView set, @NonNull ImageView share, @NonNull ImageView sort,
      @NonNull LinearLayout tagContent) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.desc4 = desc4;
    this.desc5 = desc5;
    this.featureArea = featureArea;
    this.imgAdd = imgAdd;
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
  public static KLineAlternativeIndexDetailSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_* attributes produce no layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineAlternativeIndexDetailSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root itself, which bind needs; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.k_line_alternative_index_detail_set_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineAlternativeIndexDetailSetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.desc_1;
      // findChildViewById checks only rootView's descendants, so an ID set on the root itself
      // would not be found.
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
      // The lookup takes its type from the variable, so a feature_area view that is not a
      // LinearLayout throws ClassCastException here rather than being reported missing.
      LinearLayout featureArea = ViewBindings.findChildViewById(rootView, id);
      if (featureArea == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.index_name;
      TbTextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      // The root layout doubles as the llItem view.
      RelativeLayout llItem = (RelativeLayout) rootView;

      // The llItem cast just above needs no ID check; a root that is not a RelativeLayout throws
      // ClassCastException there, and only after desc_1 through index_name were found.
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

      // rootView and llItem receive the same object, so the constructor stores it in both fields.
      return new KLineAlternativeIndexDetailSetItemBinding((RelativeLayout) rootView, desc1, desc2,
          desc3, desc4, desc5, featureArea, imgAdd, indexName, llItem, set, share, sort, tagContent);
    }
    // With desc_3 and sort both absent, the break at desc_3 leaves id at R.id.desc_3, and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
