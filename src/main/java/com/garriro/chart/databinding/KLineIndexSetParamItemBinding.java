/*
 * Binds k_line_index_set_param_item: inflate builds the tree and passes its root to bind, which
 * finds five children by ID, takes the root itself as rlBg, and builds the binding. A missing ID
 * stops binding with a NullPointerException naming that ID.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

/**
 * k线页面指标设置列表-指标参数item
 */
public final class KLineIndexSetParamItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as found; this class attaches no listener or input filter to it.
   */
  @NonNull
  public final EditText editOffsetValue;

  @NonNull
  public final TbTextView indexName;

  @NonNull
  public final LinearLayout llValue;

  /**
   * Not looked up: bind stores the root here, so rlBg and getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Typed as RelativeLayout, so a view of another type under tv_offset_add throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout tvOffsetAdd;

  @NonNull
  public final RelativeLayout tvOffsetReduce;

  private KLineIndexSetParamItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editOffsetValue, @NonNull TbTextView indexName,
      @NonNull LinearLayout llValue, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout tvOffsetAdd, @NonNull RelativeLayout tvOffsetReduce) {
    this.rootView = rootView;
    this.editOffsetValue = editOffsetValue;
    this.indexName = indexName;
    this.llValue = llValue;
    this.rlBg = rlBg;
    this.tvOffsetAdd = tvOffsetAdd;
    this.tvOffsetReduce = tvOffsetReduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KLineIndexSetParamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineIndexSetParamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred to addView, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.k_line_index_set_param_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineIndexSetParamItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first ID not found, e.g.
    // ll_value if edit_offset_value and index_name were both present.
    missingId: {
      id = R.id.edit_offset_value;
      EditText editOffsetValue = ViewBindings.findChildViewById(rootView, id);
      if (editOffsetValue == null) {
        break missingId;
      }

      id = R.id.index_name;
      TbTextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      // Taking rlBg from the root means this step cannot break out; it only throws if the root is
      // not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_offset_add;
      RelativeLayout tvOffsetAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetAdd == null) {
        break missingId;
      }

      id = R.id.tv_offset_reduce;
      RelativeLayout tvOffsetReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetReduce == null) {
        break missingId;
      }

      return new KLineIndexSetParamItemBinding((RelativeLayout) rootView, editOffsetValue,
          indexName, llValue, rlBg, tvOffsetAdd, tvOffsetReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
