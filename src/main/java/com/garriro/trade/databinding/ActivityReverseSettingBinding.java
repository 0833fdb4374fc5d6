/*
 * Binds the activity_reverse_setting layout to two FrameLayout containers, flFuture and flOption,
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks up fl_future and then
 * fl_option, and throws with the first missing ID's resource name.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.trade.R;

public final class ActivityReverseSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFuture;

  @NonNull
  public final FrameLayout flOption;

  /**
   * The constructor is private and takes views that bind has already checked for null, so both
   * container fields are always present.
   */
  private ActivityReverseSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFuture, @NonNull FrameLayout flOption) {
    this.rootView = rootView;
    this.flFuture = flFuture;
    this.flOption = flOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReverseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReverseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so a null parent is fine only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_reverse_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReverseSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_future is checked first. If both containers are missing, the error names fl_future.
      id = R.id.fl_future;
      FrameLayout flFuture = ViewBindings.findChildViewById(rootView, id);
      if (flFuture == null) {
        break missingId;
      }

      id = R.id.fl_option;
      FrameLayout flOption = ViewBindings.findChildViewById(rootView, id);
      if (flOption == null) {
        break missingId;
      }

      // The root is cast directly to LinearLayout, so changing the XML root type needs this
      // binding updated too.
      return new ActivityReverseSettingBinding((LinearLayout) rootView, flFuture, flOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
