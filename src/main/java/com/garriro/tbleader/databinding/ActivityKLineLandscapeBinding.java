/*
 * Binds the activity_k_line_landscape layout: a LinearLayout root holding a single required
 * FrameLayout, fm_landscape_content. inflate builds the layout and passes the root to bind. bind
 * finds that one child, or throws NullPointerException with its resource name if it is absent.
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

public final class ActivityKLineLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmLandscapeContent;

  private ActivityKLineLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmLandscapeContent) {
    this.rootView = rootView;
    this.fmLandscapeContent = fmLandscapeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKLineLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKLineLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_k_line_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKLineLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fm_landscape_content;
      FrameLayout fmLandscapeContent = ViewBindings.findChildViewById(rootView, id);
      if (fmLandscapeContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityKLineLandscapeBinding((LinearLayout) rootView, fmLandscapeContent);
    }
    // With only one lookup, id can only be R.id.fm_landscape_content at this point, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
