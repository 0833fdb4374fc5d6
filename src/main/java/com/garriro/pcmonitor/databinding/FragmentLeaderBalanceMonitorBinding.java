/*
 * Binds the fragment_leader_balance_monitor layout, whose root must be a RelativeLayout, exposing
 * a FrameLayout content area, a DragImageView and a nested toolbar binding. The inflate overloads
 * feed a freshly inflated root into bind, which resolves each id in order and throws naming the
 * first missing one.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.widget.DragImageView;

public final class FragmentLeaderBalanceMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final DragImageView imgMonitorSetting;

  /**
   * Holds the toolbar's own binding object rather than the raw view, so its children are reached
   * through toolbar's fields.
   */
  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  private FragmentLeaderBalanceMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull DragImageView imgMonitorSetting,
      @NonNull LayoutMonitorToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.imgMonitorSetting = imgMonitorSetting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBalanceMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBalanceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leader_balance_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBalanceMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.img_monitor_setting;
      DragImageView imgMonitorSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgMonitorSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Read as a plain View because its only use is to be handed to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed to LayoutMonitorToolbarBinding.bind, so any checks that
      // bind performs on the toolbar's own children run here too.
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      return new FragmentLeaderBalanceMonitorBinding((RelativeLayout) rootView, fmContent,
          imgMonitorSetting, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
