/*
 * Binds the local manager main layout, R.layout.fragment_optional_local_manager_main, which has a
 * FrameLayout and two CommonItemView children under a LinearLayout root. inflate builds the tree
 * and passes it to bind, which checks the three IDs in order and throws on the first one that is
 * absent.
 */
package com.garriro.contract.databinding;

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
import com.garriro.contract.R;

public final class FragmentOptionalLocalManagerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final CommonItemView groupManager;

  @NonNull
  public final CommonItemView memberManager;

  /**
   * Private, so callers get an instance only through bind, with all three children already found.
   */
  private FragmentOptionalLocalManagerMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull CommonItemView groupManager,
      @NonNull CommonItemView memberManager) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.groupManager = groupManager;
    this.memberManager = memberManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalLocalManagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalLocalManagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_optional_local_manager_main, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalLocalManagerMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With fmContent present and groupManager absent, id is left at R.id.groupManager, the message
    // names it, and memberManager is not checked.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.groupManager;
      CommonItemView groupManager = ViewBindings.findChildViewById(rootView, id);
      if (groupManager == null) {
        break missingId;
      }

      id = R.id.memberManager;
      CommonItemView memberManager = ViewBindings.findChildViewById(rootView, id);
      if (memberManager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentOptionalLocalManagerMainBinding((LinearLayout) rootView, fmContent,
          groupManager, memberManager);
    }
    // Only reached after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
