/*
 * Binds layout activity_broker_list, whose root is itself the fmContent FrameLayout, so bind
 * performs no child lookups and only checks and casts the root.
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

public final class ActivityBrokerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private ActivityBrokerListBinding(@NonNull FrameLayout rootView,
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
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root itself is returned and can be added to parent
    // only on request.
    View root = inflater.inflate(R.layout.activity_broker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerListBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup runs here that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fmContent is the root itself, so both fields refer to one FrameLayout; a root of another
    // type throws ClassCastException.
    FrameLayout fmContent = (FrameLayout) rootView;

    return new ActivityBrokerListBinding((FrameLayout) rootView, fmContent);
  }
}
