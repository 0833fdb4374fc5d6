/*
 * Binds the fragment_convenient_child_embedded layout, which exposes no child views. inflate
 * builds the tree and bind only wraps its LinearLayout root, so getRoot is the only way to reach
 * it.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbleader.R;

public final class FragmentConvenientChildEmbeddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentConvenientChildEmbeddedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvenientChildEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvenientChildEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching depends on the flag below, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_convenient_child_embedded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvenientChildEmbeddedBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, because casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentConvenientChildEmbeddedBinding((LinearLayout) rootView);
  }
}
