/*
 * Binds the K-line toolbar layout to typed fields. The inflate overloads inflate the layout and
 * hand its root to bind, and bind collects each required child by ID. Lookups run in a fixed order
 * and stop at the first missing view, which is reported by its resource name in a
 * NullPointerException. Both title fields are typed as TextSwitcher, not TextView. The root
 * Toolbar is reachable both through getRoot() and through the toolbar field.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutToolbarKLineBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBind;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final View titleDividerView;

  /**
   * Same object as the root returned by getRoot(), because bind casts the root rather than looking
   * it up.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextSwitcher tvSmallTitle;

  @NonNull
  public final TextSwitcher tvTitle;

  /**
   * Only bind calls this, after confirming that each lookup returned a non-null view.
   */
  private LayoutToolbarKLineBinding(@NonNull Toolbar rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgBind, @NonNull ImageView imgSearch, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBind,
      @NonNull RelativeLayout rlSearch, @NonNull View titleDividerView, @NonNull Toolbar toolbar,
      @NonNull TextSwitcher tvSmallTitle, @NonNull TextSwitcher tvTitle) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgBind = imgBind;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.rlAdd = rlAdd;
    this.rlBack = rlBack;
    this.rlBind = rlBind;
    this.rlSearch = rlSearch;
    this.titleDividerView = titleDividerView;
    this.toolbar = toolbar;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarKLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() into a hierarchy and give
    // it layout params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent, when given, only shapes the root's
    // layout params, and with attachToParent true it must be non-null because addView runs on it.
    View root = inflater.inflate(R.layout.layout_toolbar_k_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarKLineBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found;
    // the block itself always ends in a return.
    missingId: {
      id = R.id.img_add;
      // The search covers the root's children and their descendants but not the root, and yields
      // null when the ID is absent.
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_bind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      // Cast rather than searched, since the child search never returns the root; a non-Toolbar
      // root throws ClassCastException at this point.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_small_title;
      TextSwitcher tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextSwitcher tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new LayoutToolbarKLineBinding((Toolbar) rootView, imgAdd, imgBind, imgSearch, ivLeft,
          rlAdd, rlBack, rlBind, rlSearch, titleDividerView, toolbar, tvSmallTitle, tvTitle);
    }
    // If tv_small_title is missing, id still holds R.id.tv_small_title when the block is left, so
    // the message names that ID and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
