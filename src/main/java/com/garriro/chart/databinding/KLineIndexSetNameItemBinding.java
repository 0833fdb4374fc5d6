/*
 * inflate builds k_line_index_set_name_item and passes its root to bind, which looks up five
 * children by ID and hands them with the RelativeLayout root to the private constructor. The first
 * absent ID ends binding with an exception that names it.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

/**
 * k线页面指标设置列表-指标名称item
 */
public final class KLineIndexSetNameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as plain View, so any view class under color_set is accepted without a cast failure.
   */
  @NonNull
  public final View colorSet;

  @NonNull
  public final TbTextView indexName;

  /**
   * Also a plain View, held apart from lineWidthSet, which is a separate RelativeLayout looked up
   * by its own ID.
   */
  @NonNull
  public final View lineWidthLine;

  @NonNull
  public final RelativeLayout lineWidthSet;

  private KLineIndexSetNameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View colorSet, @NonNull TbTextView indexName,
      @NonNull View lineWidthLine, @NonNull RelativeLayout lineWidthSet) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.colorSet = colorSet;
    this.indexName = indexName;
    this.lineWidthLine = lineWidthLine;
    this.lineWidthSet = lineWidthSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KLineIndexSetNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineIndexSetNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; addView attaches the root when asked, so parent may
    // be null only if attachToParent is false.
    View root = inflater.inflate(R.layout.k_line_index_set_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineIndexSetNameItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox, color_set, index_name, line_width_line, line_width_set; since id is
    // set before each, a break reports the earliest missing one in that order.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.color_set;
      View colorSet = ViewBindings.findChildViewById(rootView, id);
      if (colorSet == null) {
        break missingId;
      }

      id = R.id.index_name;
      TbTextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.line_width_line;
      View lineWidthLine = ViewBindings.findChildViewById(rootView, id);
      if (lineWidthLine == null) {
        break missingId;
      }

      id = R.id.line_width_set;
      RelativeLayout lineWidthSet = ViewBindings.findChildViewById(rootView, id);
      if (lineWidthSet == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeded, so a root of
      // another type throws ClassCastException rather than the missing-ID error.
      return new KLineIndexSetNameItemBinding((RelativeLayout) rootView, checkbox, colorSet,
          indexName, lineWidthLine, lineWidthSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
