/*
 * Binds the activity_password_changed layout, a LinearLayout holding a ViewPagerTabIndicator and a
 * ViewPager, into typed final fields. Both inflate methods pass the inflated root to bind, which
 * builds an instance only when both views are found by id and otherwise throws, naming the first
 * absent id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;
import com.garriro.common.widget.ViewPagerTabIndicator;

public final class ActivityPasswordChangedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPasswordChangedBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerTabIndicator tabIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through addView,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_password_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, tab indicator first; id is set before each search, so a break
    // leaves id naming the lookup that failed.
    missingId: {
      id = R.id.tab_indicator;
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityPasswordChangedBinding((LinearLayout) rootView, tabIndicator, viewPager);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
