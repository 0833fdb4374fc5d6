/*
 * View binding for fragment_base_main_page, whose root must be a FrameLayout and which exposes no
 * child views, so bind only casts the root and looks up no ids.
 */
package com.garriro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.main.R;

public final class FragmentBaseMainPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBaseMainPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root's layout params are built against parent,
    // then adds it by hand; the returned binding always wraps the inflated view, not parent.
    View root = inflater.inflate(R.layout.fragment_base_main_page, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but is used here, so a call with attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMainPageBinding bind(@NonNull View rootView) {
    // A root view of any other class fails this cast with ClassCastException.
    return new FragmentBaseMainPageBinding((FrameLayout) rootView);
  }
}
