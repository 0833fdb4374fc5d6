/*
 * Holds typed references to the views of the item_chart_draw_line_type layout: a LinearLayout root
 * with a RelativeLayout, an ImageView and a TbTextView under it. Both inflate overloads end in
 * bind. bind resolves every child by id once and either returns a holder with all fields set or
 * throws, so callers never get a holder with a null field.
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

public final class ItemChartDrawLineTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TbTextView tvName;

  private ItemChartDrawLineTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView icon, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDrawLineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDrawLineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply the root's layout params. Attaching is done by
    // the explicit addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_chart_draw_line_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDrawLineTypeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The lookups run in the order content, icon, tv_name. id is set again before each lookup, so
    // the error names the first view not found. For example, if content and icon exist but tv_name
    // does not, the message ends in id/tv_name.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root type raises ClassCastException here
      // instead of the missing-view error.
      return new ItemChartDrawLineTypeBinding((LinearLayout) rootView, content, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
