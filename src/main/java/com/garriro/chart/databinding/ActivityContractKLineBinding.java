/*
 * Wraps the contract K-line layout, whose root is itself the only bound view: the same FrameLayout
 * is stored as both the root and fmContent. inflate builds the view and hands it to bind, which
 * needs no child lookup.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.chart.R;

public final class ActivityContractKLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private ActivityContractKLineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractKLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_k_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractKLineBinding bind(@NonNull View rootView) {
    // Checked by hand despite the annotation, so a null root fails here with the message rootView
    // rather than later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup happens: fmContent is the root cast to FrameLayout, and a root of another type
    // throws ClassCastException.
    FrameLayout fmContent = (FrameLayout) rootView;

    return new ActivityContractKLineBinding((FrameLayout) rootView, fmContent);
  }
}
