/*
 * Binds the views of the fragment_leader_trade_order layout: two FrameLayout containers and an
 * included toolbar layout under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up the two frames and the toolbar by ID in that order and builds the binding only when all
 * three exist. A missing child raises a NullPointerException naming it. The toolbar include is
 * wrapped in its own binding class, so its inner views are reached through the nested fields.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentLeaderTradeOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOrder;

  @NonNull
  public final FrameLayout fmOtherInfo;

  /**
   * Wrapper over the included toolbar layout, built by LayoutMonitorToolbarBinding.bind.
   */
  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  private FragmentLeaderTradeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOrder, @NonNull FrameLayout fmOtherInfo,
      @NonNull LayoutMonitorToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fmOrder = fmOrder;
    this.fmOtherInfo = fmOtherInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching stays with the flag below so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.fragment_leader_trade_order, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderTradeOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view; e.g. if
    // fm_order exists but fm_other_info does not, the toolbar is not searched and the message
    // names fm_other_info.
    missingId: {
      id = R.id.fm_order;
      FrameLayout fmOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmOrder == null) {
        break missingId;
      }

      id = R.id.fm_other_info;
      FrameLayout fmOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmOtherInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is first found as a plain View and then wrapped, so its children resolve
      // inside the include.
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLeaderTradeOrderBinding((LinearLayout) rootView, fmOrder, fmOtherInfo,
          binding_toolbar);
    }
    // Gives the exception a readable resource name instead of a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
