/*
 * Gives typed access to the activity_paint_order_set layout: a LinearLayout root holding two
 * CommonToDetailView children, rlPrieType and rlValidity. Callers get an instance from inflate, or
 * from bind on a view that is already inflated. bind looks up both children, and the private
 * constructor is reached only after both are non-null, so a built instance never holds a null
 * field.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonToDetailView;
import com.garriro.cond.R;

public final class ActivityPaintOrderSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToDetailView rlPrieType;

  @NonNull
  public final CommonToDetailView rlValidity;

  private ActivityPaintOrderSetBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToDetailView rlPrieType, @NonNull CommonToDetailView rlValidity) {
    this.rootView = rootView;
    this.rlPrieType = rlPrieType;
    this.rlValidity = rlValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintOrderSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintOrderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so that bind sees the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_paint_order_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintOrderSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If rl_prie_type is found but
    // rl_validity is not, id still holds R.id.rl_validity when control leaves the block.
    missingId: {
      id = R.id.rl_prie_type;
      CommonToDetailView rlPrieType = ViewBindings.findChildViewById(rootView, id);
      if (rlPrieType == null) {
        break missingId;
      }

      id = R.id.rl_validity;
      CommonToDetailView rlValidity = ViewBindings.findChildViewById(rootView, id);
      if (rlValidity == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ActivityPaintOrderSetBinding((LinearLayout) rootView, rlPrieType, rlValidity);
    }
    // getResourceName turns the failing id into its full package:id/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
