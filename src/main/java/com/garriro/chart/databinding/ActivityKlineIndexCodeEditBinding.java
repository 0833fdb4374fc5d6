/*
 * Binds the K-line index code edit layout to typed fields: a FrameLayout, an ImageView, a
 * RelativeLayout, a divider View and two TbTextViews under a LinearLayout root. The inflate
 * methods inflate the layout and pass the root to bind. bind looks up each of the six IDs in a
 * fixed order and builds the binding only when all are found. A missing ID stops the lookup at
 * that view and raises a NullPointerException naming it, so a caller gets either every field
 * filled or no binding at all.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class ActivityKlineIndexCodeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TbTextView tvNext;

  @NonNull
  public final TbTextView tvTitle;

  private ActivityKlineIndexCodeEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlBack, @NonNull View titleDividerView, @NonNull TbTextView tvNext,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivLeft = ivLeft;
    this.rlBack = rlBack;
    this.titleDividerView = titleDividerView;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineIndexCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineIndexCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_kline_index_code_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineIndexCodeEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID; for example, if
    // frame_layout is found but iv_left is not, id is R.id.iv_left and the message names it.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TbTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityKlineIndexCodeEditBinding((LinearLayout) rootView, frameLayout, ivLeft,
          rlBack, titleDividerView, tvNext, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
