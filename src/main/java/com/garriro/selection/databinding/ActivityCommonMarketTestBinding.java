/*
 * Gives typed access to the views of the activity_common_market_test layout. Both inflate
 * overloads load the layout and pass its root to bind, which can also wrap an existing view. Here
 * the root itself is cast to FrameLayout and stored as both rootView and fmContent, so no child
 * lookup happens, and a root of another type fails with ClassCastException.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.selection.R;

public final class ActivityCommonMarketTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private ActivityCommonMarketTestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonMarketTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonMarketTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. When attachToParent is
    // true, the next step then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_market_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonMarketTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FrameLayout fmContent = (FrameLayout) rootView;

    return new ActivityCommonMarketTestBinding((FrameLayout) rootView, fmContent);
  }
}
