/*
 * Binds the layout_pb_market_main_fragment_toolbar resource to typed fields for three ImageViews,
 * two RelativeLayouts and one TextView. Its root is an androidx Toolbar rather than a
 * LinearLayout. The inflate overloads create the view and pass it to bind, which looks up all six
 * children by ID and calls the private constructor only when all are found. getRoot returns the
 * Toolbar type itself, so callers get Toolbar methods without a cast.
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

public final class LayoutPbMarketMainFragmentToolbarBinding implements ViewBinding {
  /**
   * Typed as the androidx.appcompat Toolbar, so the root element of the layout must be that class,
   * not the platform android.widget.Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvType;

  private LayoutPbMarketMainFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgRed, @NonNull ImageView imgRefresh, @NonNull ImageView imgRight,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgRed = imgRed;
    this.imgRefresh = imgRefresh;
    this.imgRight = imgRight;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type declared by ViewBinding to Toolbar.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPbMarketMainFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutPbMarketMainFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false builds LayoutParams for the parent's type; the view is attached
    // below only if requested.
    View root = inflater.inflate(R.layout.layout_pb_market_main_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPbMarketMainFragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and the first one that returns null ends the block and is
    // reported.
    missingId: {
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

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs above, so it refers to R.id.tvType exactly
      // as written.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other view type, including
      // android.widget.Toolbar.
      return new LayoutPbMarketMainFragmentToolbarBinding((Toolbar) rootView, imgRed, imgRefresh,
          imgRight, rlLeft, rlRight, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
