/*
 * Binds the home page layout: a LinearLayout root holding a FrameLayout flContent and an included
 * toolbar, which is exposed as its own LayoutToolbarHomePageBinding. inflate builds the view
 * detached, attaches it if asked, then calls bind. bind finds flContent and then the toolbar view,
 * and builds the nested binding from that view before constructing this one.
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

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutToolbarHomePageBinding toolbar;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LayoutToolbarHomePageBinding toolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because it is handed to LayoutToolbarHomePageBinding.bind rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after both lookups succeed; nothing here catches what it throws, so any
      // exception passes straight out of this bind.
      LayoutToolbarHomePageBinding binding_toolbar = LayoutToolbarHomePageBinding.bind(toolbar);

      return new FragmentHomePageBinding((LinearLayout) rootView, flContent, binding_toolbar);
    }
    // Reached when flContent or the toolbar view is missing; failures inside the nested bind do
    // not come through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
