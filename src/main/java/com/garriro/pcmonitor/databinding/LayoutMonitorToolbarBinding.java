/*
 * Binds layout_monitor_toolbar, whose root is a Toolbar, to fifteen typed fields. Six are images,
 * one is a progress bar, four are RelativeLayouts and three are text views, plus the toolbar
 * field. inflate builds the tree and delegates to bind. bind resolves fourteen children by ID in a
 * fixed order. The toolbar field is not looked up; it is the root view cast to Toolbar, so it and
 * getRoot() return the same object. Any missing child aborts with an exception naming it, and no
 * partial holder is ever returned.
 */
package com.garriro.pcmonitor.databinding;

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
import com.garriro.pcmonitor.R;

public final class LayoutMonitorToolbarBinding implements ViewBinding {
  /**
   * Same object as the public toolbar field below; both come from the single rootView that bind
   * receives.
   */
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

  /**
   * Held as a plain ProgressBar; showing, hiding or setting progress is left to the code that
   * holds the binding.
   */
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
   * Not a child: bind fills it by casting rootView itself, so it always equals getRoot().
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
   * Fifteen view arguments follow the root, in the same order bind gathers them; reordering one
   * side without the other would swap fields of the same type silently.
   */
  private LayoutMonitorToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgRed,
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
  public static LayoutMonitorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root to a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; otherwise it would return parent, not the Toolbar root that
    // bind and the casts expect.
    View root = inflater.inflate(R.layout.layout_monitor_toolbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; addView is invoked on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Fourteen children are checked one after another; a null from any of them jumps past the
    // return with id set to that child's ID.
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

      // progressBar is a camelCase ID among snake_case ones and has to match the layout resource
      // name exactly.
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

      // The cast does not change id, so id still holds R.id.rl_title_bar_right. A root that is not
      // a Toolbar throws ClassCastException here, before tv_right, tv_small_title and tv_title are
      // checked.
      Toolbar toolbar = (Toolbar) rootView;

      // From here id moves on again, so a missing tv_right is reported by its own name rather than
      // by the preceding RelativeLayout.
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

      // Last lookup; a tree with every view except tv_title passes thirteen lookups and the cast,
      // then fails here.
      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once as the root and once already stored in toolbar, giving the
      // same object in both constructor slots.
      return new LayoutMonitorToolbarBinding((Toolbar) rootView, imgRed, imgRightSearch,
          imgRightSecond, imgRightThird, imgSetting, ivLeft, progressBar, rlBack, rlMoreLeft,
          rlMoreRight, rlTitleBarRight, toolbar, tvRight, tvSmallTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
