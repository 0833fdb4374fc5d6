/*
 * Binds fragment_home_page: it finds the flContent frame and the toolbar include under a
 * LinearLayout root and wraps the toolbar in its own LayoutToolbarHomePageBinding. Both inflate
 * overloads end in bind, so every path through this class runs the same id checks.
 */
package com.garriro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.main.R;
import com.garriro.main.databinding.LayoutToolbarHomePageBinding;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutToolbarHomePageBinding toolbar;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent, @NonNull LayoutToolbarHomePageBinding toolbar) {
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
    int id;
    // The labelled block sends each failed lookup to one shared error path. id always holds the id
    // tried last, and that id names the missing view.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its children are reached through the nested binding
      // rather than through fields here.
      LayoutToolbarHomePageBinding toolbar = LayoutToolbarHomePageBinding.bind(toolbar_);

      // Reached only when both lookups succeeded. The root is cast to LinearLayout, so a layout
      // with another root class throws ClassCastException here.
      return new FragmentHomePageBinding((LinearLayout) rootView, flContent, toolbar);
    }
    // Reached only through break, so the message names the first absent view. For example, if
    // flContent is found but toolbar is missing, the message reports the toolbar's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
