/*
 * Binds activity_web, giving typed access to the LinearLayout root and its FrameLayout fl_web;
 * bind requires that child and throws if the layout lacks it.
 */
package com.garriro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.main.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWeb) {
    this.rootView = rootView;
    this.flWeb = flWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the block through break goes to the error path with id set to fl_web.
    missingId: {
      id = R.id.fl_web;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's top element must be.
      return new ActivityWebBinding((LinearLayout) rootView, flWeb);
    }
    // The resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
