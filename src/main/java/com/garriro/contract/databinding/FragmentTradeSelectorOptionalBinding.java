/*
 * Binds the fragment_trade_selector_optional layout: a LinearLayout root holding a RelativeLayout,
 * two CommonItemView rows and a TBMaxHeightRecyclerView. Either inflate overload ends in bind,
 * which resolves the four children by ID in a fixed order and throws at the first one missing.
 * Only a fully resolved set reaches the private constructor, so no public field is ever null.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonItemView;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.contract.R;

public final class FragmentTradeSelectorOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imgClose;

  @NonNull
  public final CommonItemView optional;

  @NonNull
  public final CommonItemView position;

  @NonNull
  public final TBMaxHeightRecyclerView rvOptional;

  private FragmentTradeSelectorOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imgClose, @NonNull CommonItemView optional,
      @NonNull CommonItemView position, @NonNull TBMaxHeightRecyclerView rvOptional) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.optional = optional;
    this.position = position;
    this.rvOptional = rvOptional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeSelectorOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeSelectorOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout's own root instead of
    // parent. Attaching is then done here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_selector_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeSelectorOptionalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imgClose;
      RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.optional;
      CommonItemView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.position;
      CommonItemView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.rvOptional;
      TBMaxHeightRecyclerView rvOptional = ViewBindings.findChildViewById(rootView, id);
      if (rvOptional == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind fails with ClassCastException on a root of
      // another type.
      return new FragmentTradeSelectorOptionalBinding((LinearLayout) rootView, imgClose, optional,
          position, rvOptional);
    }
    // id is the last value assigned before the break. For example, it is R.id.position when
    // imgClose and optional were found but position was not, and its resource name goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
