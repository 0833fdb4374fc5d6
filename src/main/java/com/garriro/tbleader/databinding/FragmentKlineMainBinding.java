/*
 * Binds the fragment_kline_main layout: a RelativeLayout root with a BottomBar and a FrameLayout
 * container. bind looks up bottom_bar and then fl_main_container, and it returns a binding only
 * when both exist; otherwise it throws with the missing id's resource name. The root is cast to
 * RelativeLayout, so getRoot returns that type rather than a LinearLayout.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.BottomBar;

public final class FragmentKlineMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id bottom_bar. The view under that id must be a BottomBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flMainContainer;

  private FragmentKlineMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull FrameLayout flMainContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flMainContainer = flMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_kline_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If bottom_bar is missing, fl_main_container is never looked up, and the exception names
   * bottom_bar even when both are absent.
   */
  @NonNull
  public static FragmentKlineMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fl_main_container;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      // Both views were found. The layout's root element must be a RelativeLayout for this cast to
      // succeed.
      return new FragmentKlineMainBinding((RelativeLayout) rootView, bottomBar, flMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
