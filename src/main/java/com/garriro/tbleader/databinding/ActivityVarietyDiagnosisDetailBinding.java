/*
 * Binds the variety diagnosis detail layout, whose root is a LinearLayoutCompat rather than a
 * plain LinearLayout, to eight required children including a FrameLayout, a ProgressBar and two
 * TextViews. The inflate methods and bind follow one path: build or accept the root, look up each
 * child by id in order, and either construct the binding or throw a NullPointerException naming
 * the first missing id.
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

public final class ActivityVarietyDiagnosisDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot and the cast in bind both require the layout's root
   * element to be that class or a subclass.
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

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTitle;

  private ActivityVarietyDiagnosisDetailBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityVarietyDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVarietyDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent. The root is
    // attached afterwards only when attachToParent is true, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_variety_diagnosis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarietyDiagnosisDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each break exits here with id naming the lookup that just failed; a full pass returns before
    // the throw.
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

      // All eight lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ActivityVarietyDiagnosisDetailBinding((LinearLayoutCompat) rootView, fmContent,
          ivLeft, llTimeType, progressBar, rlBack, titleDividerView, tvTimeType, tvTitle);
    }
    // Example: if fmContent and iv_left exist but llTimeType does not, id holds R.id.llTimeType
    // when the break fires, so that name appears in the message and the five later views are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
