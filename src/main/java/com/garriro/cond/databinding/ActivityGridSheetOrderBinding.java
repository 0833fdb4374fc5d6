/*
 * Inflates or wraps the activity_grid_sheet_order layout and exposes its LinearLayout root, a
 * FrameLayout content container and a ViewPagerTabIndicator as typed fields. Both inflate
 * overloads end in bind, which looks up each child by id and only then calls the private
 * constructor, so a caller gets either a binding with every field set or an exception naming the
 * first view it could not find.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.cond.R;

public final class ActivityGridSheetOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmGridContent;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  private ActivityGridSheetOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmGridContent, @NonNull ViewPagerTabIndicator tabIndicator) {
    this.rootView = rootView;
    this.fmGridContent = fmGridContent;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridSheetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view gets no layout params from a container, which suits a
    // caller that hands the root to setContentView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridSheetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params for the root, and
    // attaching is done by the explicit addView below. With attachToParent true the parent must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_grid_sheet_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridSheetOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the id
    // that failed. If fm_grid_content is found but tab_indicator is not, the message names
    // tab_indicator.
    missingId: {
      id = R.id.fm_grid_content;
      FrameLayout fmGridContent = ViewBindings.findChildViewById(rootView, id);
      if (fmGridContent == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      return new ActivityGridSheetOrderBinding((LinearLayout) rootView, fmGridContent,
          tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
