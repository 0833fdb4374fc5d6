/*
 * Wraps the k_line_index_set_item layout, a LinearLayout root with two text views and two
 * RecyclerViews. inflate builds the tree and hands the root to bind, which resolves all four
 * children in order and fails on the first missing one.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class KLineIndexSetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView indexName;

  /**
   * bind only locates this list; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView indexNameRecycle;

  @NonNull
  public final TbTextView indexParam;

  @NonNull
  public final RecyclerView indexParamRecycle;

  private KLineIndexSetItemBinding(@NonNull LinearLayout rootView, @NonNull TbTextView indexName,
      @NonNull RecyclerView indexNameRecycle, @NonNull TbTextView indexParam,
      @NonNull RecyclerView indexParamRecycle) {
    this.rootView = rootView;
    this.indexName = indexName;
    this.indexNameRecycle = indexNameRecycle;
    this.indexParam = indexParam;
    this.indexParamRecycle = indexParamRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KLineIndexSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineIndexSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent and attachment happens only via addView, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.k_line_index_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineIndexSetItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first missing child, e.g.
    // index_param when index_name_recycle was found but index_param was not.
    missingId: {
      id = R.id.index_name;
      TbTextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.index_name_recycle;
      // A view found under this ID that is not a RecyclerView throws ClassCastException here
      // rather than taking the missing-ID path.
      RecyclerView indexNameRecycle = ViewBindings.findChildViewById(rootView, id);
      if (indexNameRecycle == null) {
        break missingId;
      }

      id = R.id.index_param;
      TbTextView indexParam = ViewBindings.findChildViewById(rootView, id);
      if (indexParam == null) {
        break missingId;
      }

      id = R.id.index_param_recycle;
      RecyclerView indexParamRecycle = ViewBindings.findChildViewById(rootView, id);
      if (indexParamRecycle == null) {
        break missingId;
      }

      return new KLineIndexSetItemBinding((LinearLayout) rootView, indexName, indexNameRecycle,
          indexParam, indexParamRecycle);
    }
    // Turns the numeric id into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
