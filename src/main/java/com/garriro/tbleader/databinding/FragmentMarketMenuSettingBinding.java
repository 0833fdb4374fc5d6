/*
 * Binds the fragment_market_menu_setting layout: a LinearLayout root holding three required
 * ImageViews, img_down_limit, img_up_limit and img_vum. Both inflate overloads build the tree and
 * hand it to bind. bind finds the three images in that order and either returns a holder with all
 * of them or throws, naming the first one it could not find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMarketMenuSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownLimit;

  @NonNull
  public final ImageView imgUpLimit;

  @NonNull
  public final ImageView imgVum;

  private FragmentMarketMenuSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownLimit, @NonNull ImageView imgUpLimit,
      @NonNull ImageView imgVum) {
    this.rootView = rootView;
    this.imgDownLimit = imgDownLimit;
    this.imgUpLimit = imgUpLimit;
    this.imgVum = imgVum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens only through the addView below, which means a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_menu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMenuSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the remaining lookups and the construction; id
    // keeps the ID of the ImageView that was missing.
    missingId: {
      id = R.id.img_down_limit;
      ImageView imgDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgDownLimit == null) {
        break missingId;
      }

      id = R.id.img_up_limit;
      ImageView imgUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgUpLimit == null) {
        break missingId;
      }

      id = R.id.img_vum;
      ImageView imgVum = ViewBindings.findChildViewById(rootView, id);
      if (imgVum == null) {
        break missingId;
      }

      // Reached only if all three images were found; the cast fails with ClassCastException unless
      // the root is a LinearLayout.
      return new FragmentMarketMenuSettingBinding((LinearLayout) rootView, imgDownLimit, imgUpLimit,
          imgVum);
    }
    // Example: a layout lacking img_vum passes the first two checks, breaks on the third, and the
    // message ends with the resource name id/img_vum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
