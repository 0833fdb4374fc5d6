/*
 * Binds the activity_warning_main layout: ten child views looked up by id, plus the LinearLayout
 * root itself, which is exposed a second time as the field main. Both inflate overloads inflate
 * the layout and hand its root to bind. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. main is never searched for; bind
 * reuses the root under that name, so main and getRoot() return the same object.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.warning.R;

public final class ActivityWarningMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final TextView imgRed;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llNotifySetting;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbHistory;

  @NonNull
  public final RadioButton rbManager;

  @NonNull
  public final RadioGroup rgTitles;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  @NonNull
  public final TextView tvNotifySetting;

  /**
   * Takes the root twice, as rootView and as main; bind passes the same view in both places.
   */
  private ActivityWarningMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull TextView imgRed, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llNotifySetting, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbHistory,
      @NonNull RadioButton rbManager, @NonNull RadioGroup rgTitles,
      @NonNull RelativeLayout rlTitleBarRight, @NonNull TextView tvNotifySetting) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.imgRed = imgRed;
    this.ivLeft = ivLeft;
    this.llNotifySetting = llNotifySetting;
    this.main = main;
    this.progressBar = progressBar;
    this.rbHistory = rbHistory;
    this.rbManager = rbManager;
    this.rgTitles = rgTitles;
    this.rlTitleBarRight = rlTitleBarRight;
    this.tvNotifySetting = tvNotifySetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the view handed to bind is always the inflated
    // root, not parent.
    View root = inflater.inflate(R.layout.activity_warning_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all ten looked-up ids.
   */
  @NonNull
  public static ActivityWarningMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.imgRed;
      TextView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llNotifySetting;
      LinearLayout llNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (llNotifySetting == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root of another type passes the first four
      // checks and then throws ClassCastException here, before progressBar is checked. id is not
      // updated because this step cannot end in a missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_history;
      RadioButton rbHistory = ViewBindings.findChildViewById(rootView, id);
      if (rbHistory == null) {
        break missingId;
      }

      id = R.id.rb_manager;
      RadioButton rbManager = ViewBindings.findChildViewById(rootView, id);
      if (rbManager == null) {
        break missingId;
      }

      id = R.id.rg_titles;
      RadioGroup rgTitles = ViewBindings.findChildViewById(rootView, id);
      if (rgTitles == null) {
        break missingId;
      }

      id = R.id.rlTitleBarRight;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.tvNotifySetting;
      TextView tvNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySetting == null) {
        break missingId;
      }

      // Casts the same root again for the rootView argument; the root has already passed the cast
      // for main.
      return new ActivityWarningMainBinding((LinearLayout) rootView, fmContent, imgRed, ivLeft,
          llNotifySetting, main, progressBar, rbHistory, rbManager, rgTitles, rlTitleBarRight,
          tvNotifySetting);
    }
    // The message uses the resource entry name, not the field name. For example, a missing
    // rg_titles produces a message ending in id/rg_titles, not rgTitles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
