/*
 * Gives typed, non-null access to the seven child views of a Toolbar-rooted layout inflated from
 * R.layout.layout_radar_fragment_toolbar. Both inflate overloads build the view tree and pass it
 * to bind, which looks up each child by id in a fixed order and only then calls the private
 * constructor. bind can also wrap a tree inflated elsewhere, as long as its root is a Toolbar.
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

public final class LayoutRadarFragmentToolbarBinding implements ViewBinding {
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
  public final RelativeLayout rlTitleBarRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup returned non-null, so all fields of a built binding
   * are non-null.
   */
  private LayoutRadarFragmentToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRed, @NonNull ImageView imgRefresh, @NonNull ImageView imgRight,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlTitleBarRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRed = imgRed;
    this.imgRefresh = imgRefresh;
    this.imgRight = imgRight;
    this.rlLeft = rlLeft;
    this.rlTitleBarRight = rlTitleBarRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadarFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadarFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, so when
    // attachToParent is true parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_radar_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadarFragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found.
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

      return new LayoutRadarFragmentToolbarBinding((Toolbar) rootView, imgLeft, imgRed, imgRefresh,
          imgRight, rlLeft, rlTitleBarRight, tvTitle);
    }
    // Example: if img_left is found but img_red is not, id equals R.id.img_red and the message
    // names that resource; only the first missing id in lookup order is reported. A root that is
    // not a Toolbar instead fails at the cast above with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
