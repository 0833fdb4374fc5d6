/*
 * Binds the eleven child views of the K-line index formula layout to typed fields under a
 * LinearLayout root: a LinearLayout, a FrameLayout, an ImageView, two RelativeLayouts, a divider
 * View and five TbTextViews. inflate turns the layout resource into views and forwards the root to
 * bind. bind can also be used on its own for a root inflated elsewhere. Lookups run in the order
 * of the field list and stop at the first ID not found, so no binding object exists with a null
 * field.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class ActivityKlineIndexFormulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeContent;

  @NonNull
  public final TbTextView descText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TbTextView indexName;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TbTextView tvContentHide;

  @NonNull
  public final TbTextView tvEdit;

  @NonNull
  public final TbTextView tvTitle;

  private ActivityKlineIndexFormulaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeContent, @NonNull TbTextView descText,
      @NonNull FrameLayout frameLayout, @NonNull TbTextView indexName, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDelete,
      @NonNull View titleDividerView, @NonNull TbTextView tvContentHide, @NonNull TbTextView tvEdit,
      @NonNull TbTextView tvTitle) {
    // Fields are assigned once here and are final, so a binding cannot be pointed at other views;
    // binding a new root means calling bind again.
    this.rootView = rootView;
    this.codeContent = codeContent;
    this.descText = descText;
    this.frameLayout = frameLayout;
    this.indexName = indexName;
    this.ivLeft = ivLeft;
    this.rlBack = rlBack;
    this.rlDelete = rlDelete;
    this.titleDividerView = titleDividerView;
    this.tvContentHide = tvContentHide;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineIndexFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineIndexFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation itself; if attachment is requested, addView
    // below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kline_index_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineIndexFormulaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share one failure path: break leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.code_content;
      // findChildViewById searches the root's children rather than matching the root itself, and
      // returns null when no view carries the ID.
      LinearLayout codeContent = ViewBindings.findChildViewById(rootView, id);
      if (codeContent == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TbTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.index_name;
      TbTextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.tv_content_hide;
      TbTextView tvContentHide = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHide == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TbTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new ActivityKlineIndexFormulaBinding((LinearLayout) rootView, codeContent, descText,
          frameLayout, indexName, ivLeft, rlBack, rlDelete, titleDividerView, tvContentHide, tvEdit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name; for example, the name ends
    // in rlDelete when code_content through rlBack were found but rlDelete was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
