/*
 * Binds the views of the layout_toolbar layout, whose root is a Toolbar, to typed final fields so
 * callers can reach each child without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by id. It stops at the first one that is
 * absent and throws an exception naming it; otherwise it hands every view to the private
 * constructor. Once built, the binding holds fixed references and does no further lookups.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind also stores this same object in toolbar, so both
   * fields refer to one Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout extendArrow;

  @NonNull
  public final FrameLayout flBarContent;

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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBarTitle;

  @NonNull
  public final LinearLayout llLeftTitle;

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
  public final TbTextView titleAccount;

  @NonNull
  public final TbTextView titleAccountType;

  @NonNull
  public final TbTextView titleBrokername;

  @NonNull
  public final TbTextView titleStatus;

  /**
   * Not found by id: bind fills it by casting the root, so toolbar and getRoot() are the same
   * object for every binding that bind produces.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TbTextView tvLeftTitle;

  @NonNull
  public final TbTextView tvRight;

  @NonNull
  public final TbTextView tvRightSecond;

  @NonNull
  public final TbTextView tvRightThird;

  @NonNull
  public final TbTextView tvSmallTitle;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores the references.
   */
  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout extendArrow,
      @NonNull FrameLayout flBarContent, @NonNull ImageView imgRed,
      @NonNull ImageView imgRightSearch, @NonNull ImageView imgRightSecond,
      @NonNull ImageView imgRightThird, @NonNull ImageView imgSetting, @NonNull ImageView ivClose,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llAccount, @NonNull LinearLayout llBarTitle,
      @NonNull LinearLayout llLeftTitle, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMoreLeft,
      @NonNull RelativeLayout rlMoreRight, @NonNull RelativeLayout rlTitleBarRight,
      @NonNull TbTextView titleAccount, @NonNull TbTextView titleAccountType,
      @NonNull TbTextView titleBrokername, @NonNull TbTextView titleStatus,
      @NonNull Toolbar toolbar, @NonNull TbTextView tvLeftTitle, @NonNull TbTextView tvRight,
      @NonNull TbTextView tvRightSecond, @NonNull TbTextView tvRightThird,
      @NonNull TbTextView tvSmallTitle, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.extendArrow = extendArrow;
    this.flBarContent = flBarContent;
    this.imgRed = imgRed;
    this.imgRightSearch = imgRightSearch;
    this.imgRightSecond = imgRightSecond;
    this.imgRightThird = imgRightThird;
    this.imgSetting = imgSetting;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.llAccount = llAccount;
    this.llBarTitle = llBarTitle;
    this.llLeftTitle = llLeftTitle;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlMoreLeft = rlMoreLeft;
    this.rlMoreRight = rlMoreRight;
    this.rlTitleBarRight = rlTitleBarRight;
    this.titleAccount = titleAccount;
    this.titleAccountType = titleAccountType;
    this.titleBrokername = titleBrokername;
    this.titleStatus = titleStatus;
    this.toolbar = toolbar;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRight = tvRight;
    this.tvRightSecond = tvRightSecond;
    this.tvRightThird = tvRightThird;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no LayoutParams from a
    // container; the caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent is still used to build the
    // root's LayoutParams. Attaching is done by hand below so that bind receives the inflated
    // root; if the inflater attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the labeled
    // block, id still holds the id that was not found.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below; reaching the
    // return inside means all children were found. Lookups run in a fixed order, so if several
    // views are absent, only the first in this order is reported. For example, with img_red and
    // tv_title both absent, the message names img_red.
    missingId: {
      id = R.id.extend_arrow;
      // findChildViewById searches below rootView and returns a generic result assigned straight
      // to the declared widget type. A view with the right id but another type therefore fails
      // with ClassCastException here, not with a null.
      LinearLayout extendArrow = ViewBindings.findChildViewById(rootView, id);
      if (extendArrow == null) {
        break missingId;
      }

      id = R.id.fl_bar_content;
      FrameLayout flBarContent = ViewBindings.findChildViewById(rootView, id);
      if (flBarContent == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_bar_title;
      LinearLayout llBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBarTitle == null) {
        break missingId;
      }

      id = R.id.ll_left_title;
      LinearLayout llLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTitle == null) {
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

      id = R.id.title_account;
      TbTextView titleAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.title_account_type;
      TbTextView titleAccountType = ViewBindings.findChildViewById(rootView, id);
      if (titleAccountType == null) {
        break missingId;
      }

      id = R.id.title_brokername;
      TbTextView titleBrokername = ViewBindings.findChildViewById(rootView, id);
      if (titleBrokername == null) {
        break missingId;
      }

      id = R.id.title_status;
      TbTextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      // The toolbar field is the root itself, not a child. The cast throws ClassCastException if
      // bind gets a root that is not a Toolbar. This line sits between lookups but does not change
      // id.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_left_title;
      TbTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TbTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_second;
      TbTextView tvRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSecond == null) {
        break missingId;
      }

      id = R.id.tv_right_third;
      TbTextView tvRightThird = ViewBindings.findChildViewById(rootView, id);
      if (tvRightThird == null) {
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

      // Reached only when all 27 child lookups succeeded. The root is passed twice: once as
      // rootView and once as toolbar.
      return new LayoutToolbarBinding((Toolbar) rootView, extendArrow, flBarContent, imgRed,
          imgRightSearch, imgRightSecond, imgRightThird, imgSetting, ivClose, ivLeft, llAccount,
          llBarTitle, llLeftTitle, progressBar, rlBack, rlMoreLeft, rlMoreRight, rlTitleBarRight,
          titleAccount, titleAccountType, titleBrokername, titleStatus, toolbar, tvLeftTitle,
          tvRight, tvRightSecond, tvRightThird, tvSmallTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message ends with the package, type and entry name (for example id/img_red)
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
