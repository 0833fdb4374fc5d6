/*
 * Wraps the layout_information_fragment_toolbar layout as final typed fields: a Toolbar root
 * holding a title text, four image views and two relative-layout containers. The inflate overloads
 * create the tree and delegate to bind. bind resolves all seven children by id in a fixed order
 * and throws on the first one it cannot find. The constructor is private, so bind is the only path
 * by which an instance is made.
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

public final class LayoutInformationFragmentToolbarBinding implements ViewBinding {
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

  private LayoutInformationFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRed, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgRight, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlTitleBarRight, @NonNull TextView tvTitle) {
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
  public static LayoutInformationFragmentToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationFragmentToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. attachToParent only decides whether addView is
    // called afterwards, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_information_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationFragmentToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so that a break leaves the failing id available to
      // the error message after the block.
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

      // Reached only if all seven lookups succeeded. The cast to Toolbar throws ClassCastException
      // if bind is given a root of another type.
      return new LayoutInformationFragmentToolbarBinding((Toolbar) rootView, imgLeft, imgRed,
          imgRefresh, imgRight, rlLeft, rlTitleBarRight, tvTitle);
    }
    // Example: suppose img_left, img_red and img_refresh exist but img_right does not. The chain
    // of checks breaks with id equal to R.id.img_right, and getResourceName turns it into its full
    // resource name. The remaining three ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
