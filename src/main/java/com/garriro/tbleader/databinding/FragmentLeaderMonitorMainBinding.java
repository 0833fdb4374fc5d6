/*
 * Gives typed access to the leader monitor main layout, which has a content FrameLayout and a
 * toolbar held as a nested binding. Both inflate overloads end in bind. bind finds the two
 * required children under the root and throws if either is absent; otherwise it builds the
 * immutable binding.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentLeaderMonitorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flMonitorContent;

  @NonNull
  public final LayoutLeaderMonitorMainFragmentToolbarBinding toolbar;

  private FragmentLeaderMonitorMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flMonitorContent,
      @NonNull LayoutLeaderMonitorMainFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flMonitorContent = flMonitorContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderMonitorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderMonitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is only added to parent when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leader_monitor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderMonitorMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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
      // Only reached after the toolbar view was found, so the nested bind always receives a
      // non-null view.
      LayoutLeaderMonitorMainFragmentToolbarBinding binding_toolbar = LayoutLeaderMonitorMainFragmentToolbarBinding.bind(toolbar);

      return new FragmentLeaderMonitorMainBinding((LinearLayoutCompat) rootView, flMonitorContent,
          binding_toolbar);
    }
    // id names the lookup that failed; for example, a layout without fl_monitor_content exits at
    // the first check, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
