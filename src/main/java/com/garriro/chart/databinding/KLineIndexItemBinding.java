/*
 * Wraps the k_line_index_item layout: inflate builds it and calls bind, which needs just one
 * looked-up child, indexName, and reuses the RelativeLayout root as llItem.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class KLineIndexItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TbTextView indexName;

  @NonNull
  public final RelativeLayout llItem;

  private KLineIndexItemBinding(@NonNull RelativeLayout rootView, @NonNull TbTextView indexName,
      @NonNull RelativeLayout llItem) {
    this.rootView = rootView;
    this.indexName = indexName;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KLineIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.k_line_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineIndexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.index_name;
      TbTextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      // No lookup here, so llItem is the same object as rootView and getRoot(); a root of another
      // type throws ClassCastException.
      RelativeLayout llItem = (RelativeLayout) rootView;

      return new KLineIndexItemBinding((RelativeLayout) rootView, indexName, llItem);
    }
    // Reached only when index_name is absent, since it is the only ID searched; the resource name
    // makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
