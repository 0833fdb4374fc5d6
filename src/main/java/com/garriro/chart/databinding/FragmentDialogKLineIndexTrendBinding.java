/*
 * Provides typed access to the fragment_dialog_k_line_index_trend layout: two text views and a
 * TBMaxHeightRecyclerView under a LinearLayout root. inflate creates the view tree and delegates
 * to bind. bind looks up index_set, index_type_recycle and title in that order and builds the
 * binding only if all three exist. If one is missing, it throws an exception naming the first
 * missing ID.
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
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;

public final class FragmentDialogKLineIndexTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView indexSet;

  @NonNull
  public final TBMaxHeightRecyclerView indexTypeRecycle;

  @NonNull
  public final TbTextView title;

  private FragmentDialogKLineIndexTrendBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView indexSet, @NonNull TBMaxHeightRecyclerView indexTypeRecycle,
      @NonNull TbTextView title) {
    this.rootView = rootView;
    this.indexSet = indexSet;
    this.indexTypeRecycle = indexTypeRecycle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineIndexTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineIndexTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps control of attachment here, so the later addView runs
    // only when attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_index_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineIndexTrendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view ID.
    int id;
    missingId: {
      // Example: if index_set is found but index_type_recycle is missing, id holds
      // R.id.index_type_recycle at the break, title is not searched, and the message names
      // index_type_recycle.
      id = R.id.index_set;
      TbTextView indexSet = ViewBindings.findChildViewById(rootView, id);
      if (indexSet == null) {
        break missingId;
      }

      id = R.id.index_type_recycle;
      // The generic lookup assigns straight to TBMaxHeightRecyclerView, so a view with this ID of
      // another type throws ClassCastException rather than reaching the missing-ID path.
      TBMaxHeightRecyclerView indexTypeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (indexTypeRecycle == null) {
        break missingId;
      }

      id = R.id.title;
      TbTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentDialogKLineIndexTrendBinding((LinearLayout) rootView, indexSet,
          indexTypeRecycle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
