/*
 * Binds the fragment_simplify_market_main layout, whose only required child is the FrameLayout
 * fm_simplify_content. inflate builds the tree and calls bind, which looks up that single id and
 * returns a binding or throws.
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

public final class FragmentSimplifyMarketMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmSimplifyContent;

  private FragmentSimplifyMarketMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmSimplifyContent) {
    this.rootView = rootView;
    this.fmSimplifyContent = fmSimplifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplifyMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyMarketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_simplify_market_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplifyMarketMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, reaching the throw always means fm_simplify_content is absent from the
    // tree under rootView.
    missingId: {
      id = R.id.fm_simplify_content;
      FrameLayout fmSimplifyContent = ViewBindings.findChildViewById(rootView, id);
      if (fmSimplifyContent == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so the layout's root element must be one.
      return new FragmentSimplifyMarketMainBinding((LinearLayout) rootView, fmSimplifyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
