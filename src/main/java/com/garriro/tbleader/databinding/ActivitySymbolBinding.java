/*
 * Binds the activity_symbol layout, a LinearLayout root, to its single FrameLayout fmContent;
 * inflate inflates the layout and hands the root to bind.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ActivitySymbolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private ActivitySymbolBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolBinding bind(@NonNull View rootView) {
    // With only one required view, a single lookup and an inline throw cover the failure case, so
    // no labelled block is needed.
    int id = R.id.fmContent;
    FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
    if (fmContent == null) {
      // The resource name of the fmContent id, so the message names the missing view rather than a
      // bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast of the root to LinearLayout is checked at runtime; a root of another class throws
    // ClassCastException.
    return new ActivitySymbolBinding((LinearLayout) rootView, fmContent);
  }
}
