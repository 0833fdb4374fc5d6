/*
 * Binds the fragment_landscape_market_line layout to typed references for its root LinearLayout
 * and nine child views, two of them the app's KLineInfoView and KLineTabView widgets. Both inflate
 * overloads end in bind, which looks each child up by id in a fixed order and builds the binding
 * only when all are found. Otherwise it throws with the name of the first missing id. Callers then
 * reach the views through the public final fields and the root through getRoot.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.KLineInfoView;
import com.garriro.tbleader.widget.KLineTabView;

/**
 * A view binding for the fragment_landscape_market_line.xml layout resource.
 */
@SuppressWarnings("ALL")
public final class FragmentLandscapeMarketLineBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; bind casts the passed view to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KLineInfoView KInfoView;

  @NonNull
  public final FrameLayout fmMarketContent;

  @NonNull
  public final ImageView imgKLineLeft;

  @NonNull
  public final ImageView imgKLineRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final KLineTabView tabView;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it passes each view only after a null check.
   */
  private FragmentLandscapeMarketLineBinding(@NonNull LinearLayout rootView,
      @NonNull KLineInfoView KInfoView, @NonNull FrameLayout fmMarketContent,
      @NonNull ImageView imgKLineLeft, @NonNull ImageView imgKLineRight, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llBottomView, @NonNull KLineTabView tabView,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.KInfoView = KInfoView;
    this.fmMarketContent = fmMarketContent;
    this.imgKLineLeft = imgKLineLeft;
    this.imgKLineRight = imgKLineRight;
    this.ivLeft = ivLeft;
    this.llBottomView = llBottomView;
    this.tabView = tabView;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeMarketLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeMarketLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching, so bind receives the layout's own root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_landscape_market_line, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeMarketLineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view, so only the first missing id
    // in lookup order is reported and later ids go unchecked; if K_info_view is found but
    // fm_market_content is not, id stays R.id.fm_market_content.
    missingId: {
      id = R.id.K_info_view;
      KLineInfoView KInfoView = ViewBindings.findChildViewById(rootView, id);
      if (KInfoView == null) {
        break missingId;
      }

      id = R.id.fm_market_content;
      FrameLayout fmMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMarketContent == null) {
        break missingId;
      }

      id = R.id.img_k_line_left;
      ImageView imgKLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgKLineLeft == null) {
        break missingId;
      }

      id = R.id.img_k_line_right;
      ImageView imgKLineRight = ViewBindings.findChildViewById(rootView, id);
      if (imgKLineRight == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.tabView;
      KLineTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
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

      return new FragmentLandscapeMarketLineBinding((LinearLayout) rootView, KInfoView,
          fmMarketContent, imgKLineLeft, imgKLineRight, ivLeft, llBottomView, tabView, tvSmallTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
