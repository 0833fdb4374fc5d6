/*
 * Binds the fragment_ctp_trade_main layout: a LinearLayout root, the fl_trade_content FrameLayout
 * and a toolbar exposed not as a raw view but as a nested
 * LayoutCtpMainTradeFragmentToolbarNewBinding. Both inflate overloads funnel into bind, which
 * resolves the frame, then the toolbar view, wraps the toolbar in its own binding, and only then
 * builds this object.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.trade.R;

public final class FragmentCtpTradeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTradeContent;

  /**
   * Binding of the included toolbar layout, so its child views are reached through this field
   * rather than through a plain View.
   */
  @NonNull
  public final LayoutCtpMainTradeFragmentToolbarNewBinding toolbar;

  private FragmentCtpTradeMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTradeContent, @NonNull LayoutCtpMainTradeFragmentToolbarNewBinding toolbar) {
    this.rootView = rootView;
    this.flTradeContent = flTradeContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpTradeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpTradeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ctp_trade_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpTradeMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.fl_trade_content;
      FrameLayout flTradeContent = ViewBindings.findChildViewById(rootView, id);
      if (flTradeContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its concrete type only matters to the nested binding's bind
      // call below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCtpMainTradeFragmentToolbarNewBinding binding = LayoutCtpMainTradeFragmentToolbarNewBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCtpTradeMainBinding((LinearLayout) rootView, flTradeContent, binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
