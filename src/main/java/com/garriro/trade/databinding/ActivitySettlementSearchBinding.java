/*
 * Binds the activity_settlement_search layout to a tab indicator and a ViewPager under a
 * LinearLayout root. The IDs tab_indicator and view_pager are resolved with the same
 * lookup-then-fail pattern as the other bindings here. Both inflate overloads end in bind, and the
 * caller wires the pager to the indicator through the public fields.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.trade.R;

public final class ActivitySettlementSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySettlementSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySettlementSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the caller to place getRoot into a window or container.
    // The XML root's layout parameters are not applied against any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settlement_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementSearchBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the view that was not found. For example, if tab_indicator is present
    // but view_pager is absent, the exception names view_pager.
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

      // The LinearLayout cast assumes the XML root type. A mismatch throws ClassCastException
      // instead of the missing-view exception.
      return new ActivitySettlementSearchBinding((LinearLayout) rootView, tabIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers catching missing views must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
