/*
 * Binds the layout_pw_market_type resource, a LinearLayout root, to a Button found by
 * btn_make_sure and a TBMaxHeightRecyclerView found by rv_data. Both inflate overloads pass to
 * bind, which checks the two IDs in that order and throws with the name of the first one missing.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class LayoutPwMarketTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view with this ID must be a Button or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TBMaxHeightRecyclerView rvData;

  private LayoutPwMarketTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnMakeSure,
      @NonNull TBMaxHeightRecyclerView rvData) {
    this.rootView = rootView;
    this.btnMakeSure = btnMakeSure;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static LayoutPwMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root LayoutParams for that
    // parent's type.
    View root = inflater.inflate(R.layout.layout_pw_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwMarketTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.rv_data;
      TBMaxHeightRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutPwMarketTypeBinding((LinearLayout) rootView, btnMakeSure, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
