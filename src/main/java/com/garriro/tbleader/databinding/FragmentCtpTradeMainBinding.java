/*
 * Binds the fragment_ctp_trade_main layout: a LinearLayout root holding a FrameLayout and a
 * toolbar view. bind looks up both by id and throws a NullPointerException naming the first one
 * absent. It then wraps the toolbar view in a LayoutCtpMainTradeFragmentToolbarBinding, so the
 * toolbar's children are reached through that nested object rather than through this class.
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

public final class FragmentCtpTradeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTradeContent;

  /**
   * Holds a nested binding object rather than a View; the toolbar view itself is that object's
   * root.
   */
  @NonNull
  public final LayoutCtpMainTradeFragmentToolbarBinding toolbar;

  private FragmentCtpTradeMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTradeContent, @NonNull LayoutCtpMainTradeFragmentToolbarBinding toolbar) {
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
    // attachToRoot false makes inflate return this layout's root instead of the parent, while the
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_ctp_trade_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpTradeMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_trade_content;
      FrameLayout flTradeContent = ViewBindings.findChildViewById(rootView, id);
      if (flTradeContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because it is only handed on to the nested binding's bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist. Any exception raised inside the nested
      // bind is not caught here.
      LayoutCtpMainTradeFragmentToolbarBinding binding_toolbar = LayoutCtpMainTradeFragmentToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root.
      return new FragmentCtpTradeMainBinding((LinearLayout) rootView, flTradeContent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
