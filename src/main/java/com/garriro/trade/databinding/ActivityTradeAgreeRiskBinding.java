/*
 * Wraps the agree-risk layout, whose root LinearLayout is itself the content view, so getRoot and
 * fmContent return the same object.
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

public final class ActivityTradeAgreeRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fmContent;

  private ActivityTradeAgreeRiskBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTradeAgreeRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeAgreeRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_agree_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeAgreeRiskBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name rather than on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as fmContent; a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout fmContent = (LinearLayout) rootView;

    return new ActivityTradeAgreeRiskBinding((LinearLayout) rootView, fmContent);
  }
}
