/*
 * Wraps the fragment_tb_quant_capital layout, whose binding holds only its LinearLayout root.
 * inflate builds the tree and bind wraps whatever root it receives, with no child lookups that
 * could fail.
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

public final class FragmentTbQuantCapitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTbQuantCapitalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbQuantCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbQuantCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_tb_quant_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantCapitalBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so a null root fails here with the message rootView. Without
    // it, the cast would pass and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentTbQuantCapitalBinding((LinearLayout) rootView);
  }
}
