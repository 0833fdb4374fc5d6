/*
 * Binds the activity_splash layout, a LinearLayout root, to six views: a Banner from the
 * com.youth.banner library, a finish Button, the splash ImageView, two RelativeLayout containers
 * and a skip TextView. inflate inflates the layout and passes its root to bind. bind looks up the
 * ids in a fixed order and throws NullPointerException naming the first one missing, so every
 * returned binding has all six fields set.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.youth.banner.Banner;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as com.youth.banner.Banner, so the view with id banner must be that class or a subclass;
   * otherwise bind throws ClassCastException when it assigns the view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final RelativeLayout rlBannerView;

  @NonNull
  public final RelativeLayout rlSplashView;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Button btnFinish, @NonNull ImageView imgSplash, @NonNull RelativeLayout rlBannerView,
      @NonNull RelativeLayout rlSplashView, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFinish = btnFinish;
    this.imgSplash = imgSplash;
    this.rlBannerView = rlBannerView;
    this.rlSplashView = rlSplashView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root; attaching, when
    // requested, happens through addView, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order banner, btn_finish, img_splash, rl_banner_view, rl_splash_view,
    // tv_skip. For example, if only tv_skip is missing, the first five succeed and the thrown
    // message names tv_skip.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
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

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, banner, btnFinish, imgSplash,
          rlBannerView, rlSplashView, tvSkip);
    }
    // Reached only through a break, with id holding the failing view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
