/*
 * Wraps the activity_fingerprint_agree_risk layout. Its root LinearLayout is also exposed as
 * fmContent, so getRoot and fmContent return the same view. bind does no child lookups and
 * therefore has no missing-ID path.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.trade.R;

public final class ActivityFingerprintAgreeRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fmContent;

  private ActivityFingerprintAgreeRiskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fmContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintAgreeRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintAgreeRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fingerprint_agree_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintAgreeRiskBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing else would fail on a null root. Casting null
    // succeeds, so without it a binding with null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fmContent is the root itself rather than a looked-up child. A root of any other type fails
    // this cast with ClassCastException.
    LinearLayout fmContent = (LinearLayout) rootView;

    return new ActivityFingerprintAgreeRiskBinding((LinearLayout) rootView, fmContent);
  }
}
