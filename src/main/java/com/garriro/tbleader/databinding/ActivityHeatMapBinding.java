/*
 * Holds references to the views of the activity_heat_map layout, rooted at a LinearLayout. The
 * layout includes a ViewPager paired with a ViewPagerTabIndicator, a ProgressBar, and several text
 * and image views. inflate builds the layout, adds it to a parent if asked, and hands the root to
 * bind. bind looks up eleven children by id in a fixed order and builds the binding only if all of
 * them exist; otherwise it throws NullPointerException naming the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;
import com.garriro.common.widget.ViewPagerTabIndicator;

public final class ActivityHeatMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final ViewPagerTabIndicator tableIndicator;

  /**
   * Typed only as View, so callers get the plain View API for it unless they cast.
   */
  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView tvAreaType;

  @NonNull
  public final TextView tvColorType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; its only caller is bind, after every lookup has succeeded, so none of these arguments
   * is ever null.
   */
  private ActivityHeatMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlMore, @NonNull ViewPagerTabIndicator tableIndicator,
      @NonNull View titleDividerView, @NonNull TextView tvAreaType, @NonNull TextView tvColorType,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlMore = rlMore;
    this.tableIndicator = tableIndicator;
    this.titleDividerView = titleDividerView;
    this.tvAreaType = tvAreaType;
    this.tvColorType = tvColorType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller places it.
   */
  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to addView below, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_heat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast comes only after all eleven lookups succeed, so a
   * missing child is reported before a wrong root type would be.
   */
  @NonNull
  public static ActivityHeatMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each R.id constant must match an id in the layout the root was inflated from, or its lookup
    // returns null and binding fails at that step. The ids mix snake_case (iv_left,
    // title_divider_view, view_pager) with camelCase.
    missingId: {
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

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tableIndicator;
      ViewPagerTabIndicator tableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableIndicator == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.tvAreaType;
      TextView tvAreaType = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaType == null) {
        break missingId;
      }

      id = R.id.tvColorType;
      TextView tvColorType = ViewBindings.findChildViewById(rootView, id);
      if (tvColorType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The single cast of the root happens here, and it throws ClassCastException if the layout's
      // top element is not a LinearLayout.
      return new ActivityHeatMapBinding((LinearLayout) rootView, ivLeft, progressBar, rlBack,
          rlMore, tableIndicator, titleDividerView, tvAreaType, tvColorType, tvTime, tvTitle,
          viewPager);
    }
    // id still holds the failing lookup, for example com.garriro.tbleader:id/view_pager if
    // only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever holding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
