/*
 * Binds the layout_main_toolbar layout, whose root is a Toolbar, to ten public final references
 * covering images, containers, a progress bar and two title texts. Both inflate overloads end in
 * bind, and bind is the only path to an instance because the constructor is private. bind walks
 * the required children in a fixed order. The first one it cannot find stops the walk and turns
 * into a NullPointerException carrying that child's resource name. A holder that is returned
 * therefore has every field set.
 */
package com.garriro.common.databinding;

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

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class LayoutMainToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFirstRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSecondRight;

  /**
   * This is the same instance as rootView: the layout's root is the Toolbar itself, taken by cast
   * in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TbTextView tvSmallTitle;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * The constructor only stores its arguments. All presence checks happen in bind before it is
   * called.
   */
  private LayoutMainToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgFirst,
      @NonNull ImageView imgLeft, @NonNull ImageView imgSecond, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlFirstRight, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlSecondRight, @NonNull Toolbar toolbar,
      @NonNull TbTextView tvSmallTitle, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgLeft = imgLeft;
    this.imgSecond = imgSecond;
    this.progressBar = progressBar;
    this.rlFirstRight = rlFirstRight;
    this.rlLeft = rlLeft;
    this.rlSecondRight = rlSecondRight;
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
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false and calling addView afterwards gives the same result as
   * attaching during inflation. parent is required whenever attachToParent is true.
   */
  @NonNull
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Nine ids are checked in the order img_first, img_left, img_second, progressBar,
    // rl_first_right, rl_left, rl_second_right, tv_small_title, tv_title. If both rl_left and
    // tv_title are missing, only rl_left is reported.
    missingId: {
      id = R.id.img_first;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_first_right;
      RelativeLayout rlFirstRight = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstRight == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_second_right;
      RelativeLayout rlSecondRight = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondRight == null) {
        break missingId;
      }

      // The cast sits between lookups, so it runs only after the seven earlier children are found.
      // A root that is not a Toolbar then throws ClassCastException rather than the missing-view
      // exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_small_title;
      TbTextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMainToolbarBinding((Toolbar) rootView, imgFirst, imgLeft, imgSecond,
          progressBar, rlFirstRight, rlLeft, rlSecondRight, toolbar, tvSmallTitle, tvTitle);
    }
    // id still holds the value set just before the failed lookup. That is why each id is assigned
    // before its findChildViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
