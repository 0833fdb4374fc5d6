/*
 * Binds the fragment_cond_type_bar layout, whose root is itself a ViewPagerTabIndicator, so there
 * are no children to look up. bind only checks and casts the root, and both getRoot and
 * tabIndicator return that one view.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.cond.R;

public final class FragmentCondTypeBarBinding implements ViewBinding {
  @NonNull
  private final ViewPagerTabIndicator rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  private FragmentCondTypeBarBinding(@NonNull ViewPagerTabIndicator rootView,
      @NonNull ViewPagerTabIndicator tabIndicator) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ViewPagerTabIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCondTypeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCondTypeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the indicator itself rather than parent, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.fragment_cond_type_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCondTypeBarBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard; a null root is reported as
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ViewPagerTabIndicator tabIndicator = (ViewPagerTabIndicator) rootView;

    return new FragmentCondTypeBarBinding((ViewPagerTabIndicator) rootView, tabIndicator);
  }
}
