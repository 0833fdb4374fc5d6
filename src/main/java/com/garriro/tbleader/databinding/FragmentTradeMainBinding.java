/*
 * Binds the fragment_trade_main layout, which holds a FrameLayout content area and an included
 * toolbar under a LinearLayout root. inflate creates the views from the layout resource and passes
 * the root to bind. bind finds fl_trade_content and the toolbar view, then wraps the toolbar view
 * with LayoutMainTradeFragmentToolbarBinding.bind, so the toolbar's children are reached through
 * the toolbar field.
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

public final class FragmentTradeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTradeContent;

  /**
   * A nested binding built from the view with id toolbar, rather than that view itself.
   */
  @NonNull
  public final LayoutMainTradeFragmentToolbarBinding toolbar;

  private FragmentTradeMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTradeContent, @NonNull LayoutMainTradeFragmentToolbarBinding toolbar) {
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
  public static FragmentTradeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_trade_content;
      FrameLayout flTradeContent = ViewBindings.findChildViewById(rootView, id);
      if (flTradeContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view goes on to the nested binding's own bind, which runs only after both
      // lookups here have succeeded.
      LayoutMainTradeFragmentToolbarBinding binding_toolbar = LayoutMainTradeFragmentToolbarBinding.bind(toolbar);

      return new FragmentTradeMainBinding((LinearLayout) rootView, flTradeContent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
