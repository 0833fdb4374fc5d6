/*
 * Wraps the item_chart_index_library_main layout as typed fields: the root LinearLayout, also
 * exposed as llBg, and a TbTextView title. The inflate overloads build the view tree and pass it
 * to bind. bind finds the title by id, and it either builds the holder or throws a
 * NullPointerException that names the missing id.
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

public final class ItemChartIndexLibraryMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TbTextView tvTitle;

  private ItemChartIndexLibraryMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartIndexLibraryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartIndexLibraryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only takes layout params from parent. The optional addView
    // that follows attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chart_index_library_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartIndexLibraryMainBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The same root object serves as both rootView and llBg. The cast throws ClassCastException
      // before any id lookup when the root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChartIndexLibraryMainBinding((LinearLayout) rootView, llBg, tvTitle);
    }
    // Only tv_title is searched, so this line is reached only when that view is absent, and the
    // name given is always tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
