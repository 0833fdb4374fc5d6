/*
 * Wraps the fragment_monitor_signal_manager layout, a LinearLayout root holding a
 * ViewPagerTabIndicator and a ViewPager. Inflation goes through bind, which finds both views by id
 * or throws a NullPointerException naming whichever is missing. Callers then reach the two widgets
 * through the public fields.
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

public final class FragmentMonitorSignalManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMonitorSignalManagerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMonitorSignalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorSignalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root without attaching it;
    // addView then attaches it only on request, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_monitor_signal_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorSignalManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The tab indicator is searched first, so if both views are missing the message names
    // tab_indicator.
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

      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentMonitorSignalManagerBinding((LinearLayout) rootView, tabIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
