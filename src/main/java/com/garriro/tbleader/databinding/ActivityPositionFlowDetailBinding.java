/*
 * Binds the activity_position_flow_detail layout into eight typed final fields under a
 * LinearLayoutCompat root. Inflation goes through an inflate method into bind, which finds each
 * view by id in declaration order and builds the binding only when all eight exist, otherwise
 * throwing a NullPointerException with the first absent id's resource name.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ActivityPositionFlowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llTimeType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Typed as plain View, so whatever view class the layout places under title_divider_view is
   * accepted without a cast failure.
   */
  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTitle;

  private ActivityPositionFlowDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fmContent, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llTimeType, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBack, @NonNull View titleDividerView, @NonNull TextView tvTimeType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.ivLeft = ivLeft;
    this.llTimeType = llTimeType;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.titleDividerView = titleDividerView;
    this.tvTimeType = tvTimeType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root as LinearLayoutCompat, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityPositionFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_position_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionFlowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow field order; if, say, progressBar is missing after fmContent, iv_left and
    // llTimeType were found, id stays R.id.progressBar and rlBack onward is never searched.
    missingId: {
      id = R.id.fmContent;
      // As with each typed lookup here, a found view of the wrong class fails at the assignment
      // with ClassCastException rather than yielding null.
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llTimeType;
      LinearLayout llTimeType = ViewBindings.findChildViewById(rootView, id);
      if (llTimeType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tvTimeType;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivityPositionFlowDetailBinding((LinearLayoutCompat) rootView, fmContent, ivLeft,
          llTimeType, progressBar, rlBack, titleDividerView, tvTimeType, tvTitle);
    }
    // Only reached through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
