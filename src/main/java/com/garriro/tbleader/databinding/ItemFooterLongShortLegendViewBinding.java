/*
 * Binds the item_footer_long_short_legend_view layout, a RelativeLayout root holding an ImageView,
 * a LinearLayout, a nested RelativeLayout and two TextViews. It has the same fields and the same
 * lookup order as ItemFooterCompareContractLegendViewBinding, but it inflates a different layout
 * resource. Inflating always ends in bind, which resolves each child by ID and throws on the first
 * one missing, so a returned binding is complete. getRoot returns the outer RelativeLayout, not
 * the nested rlMore.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemFooterLongShortLegendViewBinding implements ViewBinding {
  /**
   * The outer RelativeLayout, returned by getRoot; rlMore is a separate view inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ItemFooterLongShortLegendViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMore, @NonNull LinearLayout llLegend, @NonNull RelativeLayout rlMore,
      @NonNull TextView tvDescription, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llLegend = llLegend;
    this.rlMore = rlMore;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterLongShortLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterLongShortLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params, and the
    // addView below attaches it, throwing if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_footer_long_short_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterLongShortLegendViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each search records its ID in id before running, so after a break id names the child that
    // was not found.
    missingId: {
      // If imgMore is found but llLegend is not, id is R.id.llLegend at the break, and rlMore,
      // tv_description and tvMore are skipped.
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llLegend;
      LinearLayout llLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.rlMore;
      // The assignment casts the generic result, so a view under rlMore that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // All five children are non-null here; the root must be a RelativeLayout or the cast throws.
      return new ItemFooterLongShortLegendViewBinding((RelativeLayout) rootView, imgMore, llLegend,
          rlMore, tvDescription, tvMore);
    }
    // Reached only after a break; the numeric ID becomes a readable resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
