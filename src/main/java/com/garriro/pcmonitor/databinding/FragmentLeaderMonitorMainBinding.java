/*
 * Gives typed access to the views of the fragment_leader_monitor_main layout: the LinearLayout
 * root, the fl_monitor_content frame and a nested binding for the toolbar. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each required child by id and then
 * constructs the instance, whose fields never change afterwards.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;

public final class FragmentLeaderMonitorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMonitorContent;

  @NonNull
  public final LayoutLeaderMonitorMainFragmentToolbarBinding toolbar;

  private FragmentLeaderMonitorMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMonitorContent,
      @NonNull LayoutLeaderMonitorMainFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flMonitorContent = flMonitorContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderMonitorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderMonitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root, not the parent, is what bind receives.
    // parent still supplies layout params, and the explicit addView below does the attaching; that
    // call throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_leader_monitor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderMonitorMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the id of the first missing view; the checks
    // run fl_monitor_content first, then toolbar.
    missingId: {
      id = R.id.fl_monitor_content;
      FrameLayout flMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (flMonitorContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutLeaderMonitorMainFragmentToolbarBinding binding_toolbar = LayoutLeaderMonitorMainFragmentToolbarBinding.bind(toolbar);

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentLeaderMonitorMainBinding((LinearLayout) rootView, flMonitorContent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
