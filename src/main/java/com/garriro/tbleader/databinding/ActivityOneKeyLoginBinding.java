/*
 * Binds R.layout.activity_one_key_login, whose root is a RelativeLayout rather than a
 * LinearLayout, to one required ImageView. inflate passes the inflated root to bind, which returns
 * the binding or throws a NullPointerException naming img_splash.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind's cast fails with
   * ClassCastException for any other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  private ActivityOneKeyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSplash) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind; attaching is done by hand,
    // and only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.img_splash;
      // Returns null when no view under rootView has R.id.img_splash, and that null sends control
      // to the throw below.
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      // Built only after img_splash was found, so the field is never null.
      return new ActivityOneKeyLoginBinding((RelativeLayout) rootView, imgSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: com.garriro.tbleader:id/img_splash".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
