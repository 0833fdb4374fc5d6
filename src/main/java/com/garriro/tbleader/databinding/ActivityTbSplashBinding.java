/*
 * Gives the splash layout typed access to its ten required child views under a LinearLayout root.
 * Either inflate method builds the tree and ends in bind, or a caller hands an existing root
 * straight to bind. bind checks the children in a fixed order and either throws on the first
 * absent one or passes every reference to the private constructor.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;

public final class ActivityTbSplashBinding implements ViewBinding {
  /**
   * The view handed to bind itself, not one found by id; kept private and read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final RelativeLayout rlBannerView;

  @NonNull
  public final RelativeLayout rlSplashView;

  @NonNull
  public final ViewPager splashViewPage;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ActivityTbSplashBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull Button btnSkip, @NonNull ImageView imgSplash, @NonNull RelativeLayout rlBannerView,
      @NonNull RelativeLayout rlSplashView, @NonNull ViewPager splashViewPage,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnSkip = btnSkip;
    this.imgSplash = imgSplash;
    this.rlBannerView = rlBannerView;
    this.rlSplashView = rlSplashView;
    this.splashViewPage = splashViewPage;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's own layout attributes get no container to
    // resolve against, and the caller must place getRoot on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflate with true would return the
    // parent instead of the layout root; parent only supplies layout params here. When
    // attachToParent is true the root is added just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tb_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbSplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break leaves this block with id still set to the child that failed, while a full pass
    // returns from inside and never reaches the throw.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.rl_banner_view;
      RelativeLayout rlBannerView = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerView == null) {
        break missingId;
      }

      id = R.id.rl_splash_view;
      RelativeLayout rlSplashView = ViewBindings.findChildViewById(rootView, id);
      if (rlSplashView == null) {
        break missingId;
      }

      id = R.id.splashViewPage;
      ViewPager splashViewPage = ViewBindings.findChildViewById(rootView, id);
      if (splashViewPage == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // All lookups passed; the cast throws ClassCastException if the layout's top element is not
      // a LinearLayout.
      return new ActivityTbSplashBinding((LinearLayout) rootView, btnFinish, btnSkip, imgSplash,
          rlBannerView, rlSplashView, splashViewPage, view1, view2, view3, view4);
    }
    // Reached only by a break. For example, if btn_finish is found but btn_skip is not, id equals
    // R.id.btn_skip, so the message names that resource and the remaining eight views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
