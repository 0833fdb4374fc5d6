/*
 * Wraps an inflated toolbar layout whose root is a Toolbar and exposes typed references to
 * fourteen of its child views plus the root itself. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing view to bind. Both paths end in bind, which looks
 * up each child by id once and stores it in a final field. The fields are never looked up again,
 * so they stay valid only as long as the same view tree is kept. A missing child makes bind throw
 * instead of returning a partly filled binding.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class LayoutToolbarNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRightSearch;

  @NonNull
  public final ImageView imgRightSecond;

  @NonNull
  public final ImageView imgRightThird;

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

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so
   * this field and getRoot() return one Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TbTextView tvRight;

  @NonNull
  public final TbTextView tvSmallTitle;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has found every argument before any field is
   * set.
   */
  private LayoutToolbarNewBinding(@NonNull Toolbar rootView, @NonNull ImageView imgRed,
      @NonNull ImageView imgRightSearch, @NonNull ImageView imgRightSecond,
      @NonNull ImageView imgRightThird, @NonNull ImageView imgSetting, @NonNull ImageView ivLeft,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlMoreLeft, @NonNull RelativeLayout rlMoreRight,
      @NonNull RelativeLayout rlTitleBarRight, @NonNull Toolbar toolbar, @NonNull TbTextView tvRight,
      @NonNull TbTextView tvSmallTitle, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.imgRed = imgRed;
    this.imgRightSearch = imgRightSearch;
    this.imgRightSecond = imgRightSecond;
    this.imgRightThird = imgRightThird;
    this.imgSetting = imgSetting;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlMoreLeft = rlMoreLeft;
    this.rlMoreRight = rlMoreRight;
    this.rlTitleBarRight = rlTitleBarRight;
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
  public static LayoutToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns this layout's own root rather than the
    // parent. The parent is still used to build layout parameters, and attaching happens by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.layout_toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the fresh root, so the same id checks run whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so when a search returns null the break leaves id
    // holding that view's id for the code after the block. Lookups run in the order below and only
    // the first missing one is reported. For example, if both img_setting and tv_title are absent,
    // the message names img_setting.
    missingId: {
      id = R.id.img_red;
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

      id = R.id.img_right_third;
      ImageView imgRightThird = ViewBindings.findChildViewById(rootView, id);
      if (imgRightThird == null) {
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

      // The root is cast rather than looked up, so a root that is not a Toolbar fails here with
      // ClassCastException, not with the missing-view message.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_right;
      TbTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TbTextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new LayoutToolbarNewBinding((Toolbar) rootView, imgRed, imgRightSearch,
          imgRightSecond, imgRightThird, imgSetting, ivLeft, progressBar, rlBack, rlMoreLeft,
          rlMoreRight, rlTitleBarRight, toolbar, tvRight, tvSmallTitle, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/img_red, so the
    // exception names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
