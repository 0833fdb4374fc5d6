/*
 * Holds typed references to the activity_deal_flow_detail layout, whose root is a
 * LinearLayoutCompat, and to its eight required child views. Among them are a FrameLayout content
 * area, a progress bar, text views and a plain View. Callers reach the holder through either
 * inflate overload or by passing an inflated root to bind. bind looks up each child by id in the
 * order the fields are declared and throws on the first one missing, so every public field of a
 * returned binding is non-null.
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

public final class ActivityDealFlowDetailBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat rather than a plain LinearLayout, and getRoot returns that
   * type.
   */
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
   * Declared as a plain View, so any view type carrying title_divider_view is accepted.
   */
  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTitle;

  private ActivityDealFlowDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fmContent, @NonNull ImageView ivLeft, @NonNull LinearLayout llTimeType,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBack,
      @NonNull View titleDividerView, @NonNull TextView tvTimeType, @NonNull TextView tvTitle) {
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
    return rootView;
  }

  @NonNull
  public static ActivityDealFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind needs.
    // Attaching happens next and only on request; if parent is null there, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_deal_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealFlowDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup. For example, if llTimeType is the only view absent, fmContent
    // and ivLeft pass, the block exits at the third check, and the message names llTimeType.
    missingId: {
      id = R.id.fmContent;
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

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // with ClassCastException.
      return new ActivityDealFlowDetailBinding((LinearLayoutCompat) rootView, fmContent, ivLeft,
          llTimeType, progressBar, rlBack, titleDividerView, tvTimeType, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
