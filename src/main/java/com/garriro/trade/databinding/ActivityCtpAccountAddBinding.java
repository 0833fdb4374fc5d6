/*
 * Binds layout activity_ctp_account_add, whose root is the fmContent FrameLayout itself, so bind
 * needs no child lookups and only null-checks and casts the root.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.trade.R;

public final class ActivityCtpAccountAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private ActivityCtpAccountAddBinding(@NonNull FrameLayout rootView,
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
  public static ActivityCtpAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtpAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is returned directly; it is added to parent only
    // when requested.
    View root = inflater.inflate(R.layout.activity_ctp_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtpAccountAddBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no lookups, nothing else would reject a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView, so fmContent and getRoot return the same FrameLayout; any other
    // root type throws ClassCastException.
    FrameLayout fmContent = (FrameLayout) rootView;

    return new ActivityCtpAccountAddBinding((FrameLayout) rootView, fmContent);
  }
}
