/*
 * Binds the chart term setting layout, a LinearLayout root holding a RecyclerView and a
 * ViewPagerTabIndicator, to typed fields. The inflate overloads build the view tree and pass its
 * root to bind, or a caller can pass an already inflated root straight to bind. Every path ends in
 * the private constructor, so an instance always holds both child views.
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
import com.garriro.common.widget.ViewPagerTabIndicator;

public final class ActivityChartTermSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  private ActivityChartTermSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTable, @NonNull ViewPagerTabIndicator tabIndicator) {
    this.rootView = rootView;
    this.rvTable = rvTable;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartTermSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartTermSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; the view is added
    // below only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chart_term_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartTermSettingBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block leaves it on the first missing
    // view, and that view's resource name goes into the exception.
    missingId: {
      id = R.id.rvTable;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityChartTermSettingBinding((LinearLayout) rootView, rvTable, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
