/*
 * View binding for the activity_optional_manager layout. It holds the root LinearLayout, a
 * FrameLayout, an ImageView, a ProgressBar, three radio buttons, a RadioGroup and a
 * RelativeLayout. The root is exposed twice, as the private rootView and the public fmContent. The
 * child with id fmContent is exposed as fmContent1. inflate creates the layout detached, adds it
 * to the parent when asked and calls bind. bind checks each child id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.garriro.contract.databinding;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.contract.R;

public final class ActivityOptionalManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view returned by getRoot.
   */
  @NonNull
  public final LinearLayout fmContent;

  /**
   * The FrameLayout child whose resource id is fmContent.
   */
  @NonNull
  public final FrameLayout fmContent1;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbOptionalLocal;

  @NonNull
  public final RadioButton rbOptionalPC;

  @NonNull
  public final RadioButton rbTableManager;

  @NonNull
  public final RadioGroup rgOptionalOptions;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Private; only bind creates instances, once every required child has been found.
   */
  private ActivityOptionalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fmContent, @NonNull FrameLayout fmContent1, @NonNull ImageView ivLeft,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbOptionalLocal,
      @NonNull RadioButton rbOptionalPC, @NonNull RadioButton rbTableManager,
      @NonNull RadioGroup rgOptionalOptions, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.fmContent1 = fmContent1;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rbOptionalLocal = rbOptionalLocal;
    this.rbOptionalPC = rbOptionalPC;
    this.rbTableManager = rbTableManager;
    this.rgOptionalOptions = rgOptionalOptions;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true the view is added manually, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_optional_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionalManagerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    missingId: {
      // The root layout itself is exposed as fmContent.
      LinearLayout fmContent = (LinearLayout) rootView;

      // This id is looked up among the root's descendants, so it yields a child FrameLayout and
      // not the root.
      id = R.id.fmContent;
      FrameLayout fmContent1 = ViewBindings.findChildViewById(rootView, id);
      if (fmContent1 == null) {
        break missingId;
      }

      // Each id below is assigned before its lookup, so a failed lookup leaves id set to the view
      // that is missing.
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

      id = R.id.rbOptionalLocal;
      RadioButton rbOptionalLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionalLocal == null) {
        break missingId;
      }

      id = R.id.rbOptionalPC;
      RadioButton rbOptionalPC = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionalPC == null) {
        break missingId;
      }

      id = R.id.rbTableManager;
      RadioButton rbTableManager = ViewBindings.findChildViewById(rootView, id);
      if (rbTableManager == null) {
        break missingId;
      }

      id = R.id.rg_optional_options;
      RadioGroup rgOptionalOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptionalOptions == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // rootView and fmContent are passed as the same LinearLayout.
      return new ActivityOptionalManagerBinding((LinearLayout) rootView, fmContent, fmContent1,
          ivLeft, progressBar, rbOptionalLocal, rbOptionalPC, rbTableManager, rgOptionalOptions,
          rlBack);
    }
    // Reports the first missing child by resource name, for example the name of rl_back if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
