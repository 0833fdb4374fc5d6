/*
 * Binds the view-type row layout, whose LinearLayout root is exposed both through getRoot and as
 * llItem, plus one TbTextView name label. Instances come from inflate, which inflates without
 * attaching and delegates to bind, or from bind on an existing view.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class ItemKLineViewTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TbTextView tvName;

  private ItemKLineViewTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKLineViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKLineViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated row; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_k_line_view_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKLineViewTypeBinding bind(@NonNull View rootView) {
    // The root layout doubles as the llItem view.
    LinearLayout llItem = (LinearLayout) rootView;

    // Because the llItem cast comes before this block, a root that is not a LinearLayout fails
    // with ClassCastException before any lookup is tried.
    int id;
    missingId: {
      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemKLineViewTypeBinding((LinearLayout) rootView, llItem, tvName);
    }
    // Reached only through the break, when tv_name is not among the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
