/*
 * Wraps fragment_layout_warning_history, exposing two CommonItemView entries and a FrameLayout.
 * inflate creates the tree, and bind checks changeWarning, fmContent and indexWarning in that
 * order. The caller gets either all three as non-null fields or an exception naming the first
 * absent id.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonItemView;
import com.garriro.warning.R;

public final class FragmentLayoutWarningHistoryBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; bind casts whatever view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView changeWarning;

  /**
   * A FrameLayout held by reference only; nothing here adds children to it.
   */
  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final CommonItemView indexWarning;

  private FragmentLayoutWarningHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemView changeWarning, @NonNull FrameLayout fmContent,
      @NonNull CommonItemView indexWarning) {
    this.rootView = rootView;
    this.changeWarning = changeWarning;
    this.fmContent = fmContent;
    this.indexWarning = indexWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutWarningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutWarningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only informs layout params.
    View root = inflater.inflate(R.layout.fragment_layout_warning_history, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutWarningHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With changeWarning present but fmContent and indexWarning both absent, the break happens
      // at fmContent, and the message names fmContent.
      id = R.id.changeWarning;
      CommonItemView changeWarning = ViewBindings.findChildViewById(rootView, id);
      if (changeWarning == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.indexWarning;
      CommonItemView indexWarning = ViewBindings.findChildViewById(rootView, id);
      if (indexWarning == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new FragmentLayoutWarningHistoryBinding((LinearLayout) rootView, changeWarning,
          fmContent, indexWarning);
    }
    // The resource name of id, not the integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
