/*
 * Holds typed references to the nine child views of the layout_main_fragment_toolbar layout, whose
 * root must be a Toolbar. Both inflate overloads end in the three-argument form, which hands the
 * layout's own root to bind. bind fetches four ImageViews, three RelativeLayouts and two TextViews
 * by ID in a fixed order and stops at the first one that is absent. Once construction succeeds
 * every field is final and non-null, so callers can use them without checks.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutMainFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlLeftSecond;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private LayoutMainFragmentToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRed, @NonNull ImageView imgRefresh, @NonNull ImageView imgRight,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlLeftSecond,
      @NonNull RelativeLayout rlTitleBarRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRed = imgRed;
    this.imgRefresh = imgRefresh;
    this.imgRight = imgRight;
    this.rlLeft = rlLeft;
    this.rlLeftSecond = rlLeftSecond;
    this.rlTitleBarRight = rlTitleBarRight;
    this.tvTitle = tvTitle;
    this.tvTradeTitle = tvTradeTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller decides where its root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the toolbar root, not parent. Attaching is
    // done by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFragmentToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error. The first missing ID in the order img_left, img_red,
    // img_refresh, img_right, rl_left, rl_left_second, rl_title_bar_right, tv_title,
    // tv_trade_title is the one reported, and the rest are skipped.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_left_second;
      RelativeLayout rlLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftSecond == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_right;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      // The Toolbar cast comes after all nine lookups, so a wrong root type shows up as
      // ClassCastException only when every ID is present.
      return new LayoutMainFragmentToolbarBinding((Toolbar) rootView, imgLeft, imgRed, imgRefresh,
          imgRight, rlLeft, rlLeftSecond, rlTitleBarRight, tvTitle, tvTradeTitle);
    }
    // id still holds the ID whose lookup returned null, for example R.id.tv_title if the first
    // seven were found. Its resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
