/*
 * Holds typed references to the views of the home-page toolbar layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind can also be called directly on a view already inflated from that layout. bind looks
 * up each required child by ID in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. All fields are final and set once by the private
 * constructor.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutToolbarHomePageBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRightSearch;

  @NonNull
  public final ImageView imgRightSecond;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMoreLeft;

  @NonNull
  public final RelativeLayout rlMoreRight;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  @NonNull
  public final View titleDividerView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for
   * it, so getRoot() and this field return one view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; the constructor itself only stores them.
   */
  private LayoutToolbarHomePageBinding(@NonNull Toolbar rootView, @NonNull ImageView imgRed,
      @NonNull ImageView imgRightSearch, @NonNull ImageView imgRightSecond,
      @NonNull ImageView imgSetting, @NonNull ImageView ivLeft, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMoreLeft,
      @NonNull RelativeLayout rlMoreRight, @NonNull RelativeLayout rlTitleBarRight,
      @NonNull View titleDividerView, @NonNull Toolbar toolbar, @NonNull TextView tvRight,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRed = imgRed;
    this.imgRightSearch = imgRightSearch;
    this.imgRightSecond = imgRightSecond;
    this.imgSetting = imgSetting;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlMoreLeft = rlMoreLeft;
    this.rlMoreRight = rlMoreRight;
    this.rlTitleBarRight = rlTitleBarRight;
    this.titleDividerView = titleDividerView;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no parent to build layout params
    // from, and the root is attached nowhere, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here, and
    // the add happens below only when asked; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_toolbar_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarHomePageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block; the block ends in a return, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.img_red;
      // findChildViewById searches through the root's children and their descendants, but never
      // matches the root itself, and returns null when nothing has the ID.
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_right_search;
      ImageView imgRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgRightSearch == null) {
        break missingId;
      }

      id = R.id.img_right_second;
      ImageView imgRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgRightSecond == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_more_left;
      RelativeLayout rlMoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLeft == null) {
        break missingId;
      }

      id = R.id.rl_more_right;
      RelativeLayout rlMoreRight = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreRight == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_right;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      // The Toolbar is taken by casting the root, because the child search cannot match the root;
      // a root that is not a Toolbar fails here with ClassCastException, after the earlier lookups
      // have already run.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root is passed twice, once as
      // rootView and once as toolbar.
      return new LayoutToolbarHomePageBinding((Toolbar) rootView, imgRed, imgRightSearch,
          imgRightSecond, imgSetting, ivLeft, progressBar, rlBack, rlMoreLeft, rlMoreRight,
          rlTitleBarRight, titleDividerView, toolbar, tvRight, tvSmallTitle, tvTitle);
    }
    // getResourceName turns the last ID tried into its full resource name; for example, if img_red
    // and img_right_search are found but img_right_second is not, the message names
    // img_right_second and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
