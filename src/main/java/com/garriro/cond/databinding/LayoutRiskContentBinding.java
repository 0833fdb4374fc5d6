/*
 * Binds the layout_risk_content layout, which exposes no child views: the binding only holds and
 * returns its LinearLayout root. inflate creates the view and hands it to bind, which only checks
 * the root for null and casts it.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.cond.R;

public final class LayoutRiskContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRiskContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_risk_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskContentBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so this explicit check is its only validation. A null root fails
    // here with the message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new LayoutRiskContentBinding((LinearLayout) rootView);
  }
}
