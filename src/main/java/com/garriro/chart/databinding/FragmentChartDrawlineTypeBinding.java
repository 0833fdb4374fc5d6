/*
 * Wraps the inflated fragment_chart_drawline_type layout so callers get its root and its list
 * through typed fields instead of repeated view lookups. Both inflate overloads inflate the layout
 * and pass the result to bind, which finds the recycler_view child and builds the binding through
 * the private constructor. bind can also be called on a view inflated elsewhere, as long as its
 * root is a RelativeLayout.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class FragmentChartDrawlineTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChartDrawlineTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartDrawlineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent still supplies layout parameters while inflating, even when the view is not
   * attached; passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentChartDrawlineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart_drawline_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartDrawlineTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view ID.
    RelativeLayout content = (RelativeLayout) rootView;

    int id;
    missingId: {
      // If recycler_view is absent, id still holds R.id.recycler_view when the block is left, so
      // the exception message names that resource.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChartDrawlineTypeBinding((RelativeLayout) rootView, content, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
