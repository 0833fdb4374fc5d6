/*
 * Binds fragment_home_page_web: a pull-to-refresh layout, a scroll view, a banner RecyclerView, a
 * ScreenWebView, a frame for a type fragment, and loading and error panels, all under a
 * LinearLayout root. bind looks up the eight views in a fixed order and stops at the first one
 * that is absent. Each lookup result is assigned to a typed local, so a view of the wrong class at
 * an id throws ClassCastException instead of the missing-view error.
 */
package com.garriro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.main.R;
import com.garriro.x5.ScreenWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomePageWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvBanner;

  /**
   * Declared as ScreenWebView, so the view at fl_web must be that class or a subclass of it.
   */
  @NonNull
  public final ScreenWebView flWeb;

  @NonNull
  public final FrameLayout flTypeFragment;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvError;

  private FragmentHomePageWebBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull RecyclerView rvBanner, @NonNull ScreenWebView flWeb, @NonNull FrameLayout flTypeFragment, @NonNull LinearLayout llLoad, @NonNull LinearLayout llError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.rvBanner = rvBanner;
    this.flWeb = flWeb;
    this.flTypeFragment = flTypeFragment;
    this.llLoad = llLoad;
    this.llError = llError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the layout params come from parent without adding
    // the view. The view is added by hand below only when asked, which keeps it from being added
    // twice.
    View root = inflater.inflate(R.layout.fragment_home_page_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageWebBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. A
    // required id on the root would therefore count as missing.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // The resource id is fl_web while the field is flWeb; the field name is the camel-cased id.
      id = R.id.fl_web;
      ScreenWebView flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.flTypeFragment;
      FrameLayout flTypeFragment = ViewBindings.findChildViewById(rootView, id);
      if (flTypeFragment == null) {
        break missingId;
      }

      id = R.id.ll_load;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, with every field non-null as the NonNull
      // marks promise.
      return new FragmentHomePageWebBinding((LinearLayout) rootView, refreshLayout, scrollView, rvBanner, flWeb, flTypeFragment, llLoad, llError, tvError);
    }
    // getResourceName gives the package:type/entry form. For example, a layout without tv_error
    // reports the full name of the tv_error id, after the seven earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
