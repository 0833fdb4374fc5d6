/*
 * Binds the fragment_information_web_main layout, whose root element is itself the FrameLayout
 * container, so bind does no child lookups. getRoot and flInformationContainer both return the
 * same FrameLayout, and inflate only creates that view and hands it to bind.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbleader.R;

public final class FragmentInformationWebMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the single root view.
   */
  @NonNull
  public final FrameLayout flInformationContainer;

  private FragmentInformationWebMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flInformationContainer) {
    this.rootView = rootView;
    this.flInformationContainer = flInformationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationWebMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView. Inflating with false keeps the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_information_web_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationWebMainBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case reported
    // here. A root that is not a FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flInformationContainer = (FrameLayout) rootView;

    return new FragmentInformationWebMainBinding((FrameLayout) rootView, flInformationContainer);
  }
}
