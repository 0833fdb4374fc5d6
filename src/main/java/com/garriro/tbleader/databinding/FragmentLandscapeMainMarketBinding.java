/*
 * Binds the fragment_landscape_main_market layout: a LinearLayout root with a FrameLayout
 * fmContent, an ImageView imgLeft, a RelativeLayout rlLeft and a RecyclerView rvMarketContent.
 * bind checks fm_content, img_left, rl_left and rv_market_content in that order, stops at the
 * first absent one and throws with its resource name. Only a complete set of views produces a
 * binding, so every public field of a returned instance is non-null.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentLandscapeMainMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RecyclerView rvMarketContent;

  private FragmentLandscapeMainMarketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull ImageView imgLeft, @NonNull RelativeLayout rlLeft,
      @NonNull RecyclerView rvMarketContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.imgLeft = imgLeft;
    this.rlLeft = rlLeft;
    this.rvMarketContent = rvMarketContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeMainMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeMainMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view passed to bind is the layout root. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_landscape_main_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with fm_content and img_left present but rl_left missing, id is R.id.rl_left when the
   * block is left, rv_market_content is never looked up, and the message names rl_left.
   */
  @NonNull
  public static FragmentLandscapeMainMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rv_market_content;
      RecyclerView rvMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketContent == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast requires a LinearLayout root, and any other type
      // throws ClassCastException.
      return new FragmentLandscapeMainMarketBinding((LinearLayout) rootView, fmContent, imgLeft,
          rlLeft, rvMarketContent);
    }
    // id still holds the value assigned before the failed lookup, and getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
