/*
 * Gives typed, non-null access to seven views of a Toolbar-rooted layout inflated from
 * R.layout.layout_simplify_market_main_fragment_toolbar: four ImageViews, two RelativeLayouts and
 * a RecyclerView. inflate builds the tree and hands it to bind, which resolves each view by id in
 * order and calls the private constructor only after all lookups succeed. Fields are final, so a
 * binding keeps the references it was built with.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutSimplifyMarketMainFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvMarketContent;

  private LayoutSimplifyMarketMainFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRed, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgRight, @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull RecyclerView rvMarketContent) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRed = imgRed;
    this.imgRefresh = imgRefresh;
    this.imgRight = imgRight;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rvMarketContent = rvMarketContent;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimplifyMarketMainFragmentToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimplifyMarketMainFragmentToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root can still be added manually below; passing parent
    // gives the root its layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_simplify_market_main_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimplifyMarketMainFragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_market_content;
      RecyclerView rvMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketContent == null) {
        break missingId;
      }

      // The root is cast to Toolbar, so binding a tree whose root is another type throws
      // ClassCastException.
      return new LayoutSimplifyMarketMainFragmentToolbarBinding((Toolbar) rootView, imgLeft, imgRed,
          imgRefresh, imgRight, rlLeft, rlRight, rvMarketContent);
    }
    // Example: if img_left through rl_right are found but rv_market_content is missing, id equals
    // R.id.rv_market_content and the NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
