/*
 * Binds an inflated fragment_leader_trade_entrust tree: a LinearLayout root, a FrameLayout content
 * area and an included toolbar that gets its own LayoutMonitorToolbarBinding. inflate creates the
 * tree and bind resolves the two ids in order, building the holder only when both exist.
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

public final class FragmentLeaderTradeEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  private FragmentLeaderTradeEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull LayoutMonitorToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderTradeEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderTradeEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_leader_trade_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderTradeEntrustBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fmContent is searched first, so if both views are absent the exception names R.id.fmContent.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is found as a plain View and wrapped by
      // LayoutMonitorToolbarBinding.bind, whose own missing-view failures surface from this call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      return new FragmentLeaderTradeEntrustBinding((LinearLayout) rootView, fmContent,
          binding_toolbar);
    }
    // id holds whichever lookup failed last before the break; getResourceName turns it into the
    // package:type/entry text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
