/*
 * Binds fragment_base_monitor, whose FrameLayout root doubles as the flMonitorContainer field, so
 * bind only checks and casts the view it is given and performs no id search.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbleader.R;

public final class FragmentBaseMonitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMonitorContainer;

  private FragmentBaseMonitorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMonitorContainer) {
    this.rootView = rootView;
    this.flMonitorContainer = flMonitorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes inflation here; it is attached through addView when asked, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_base_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMonitorBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the text rootView before any field is set.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are this one cast view; a root that is not a FrameLayout fails
    // with ClassCastException.
    FrameLayout flMonitorContainer = (FrameLayout) rootView;

    return new FragmentBaseMonitorBinding((FrameLayout) rootView, flMonitorContainer);
  }
}
