/*
 * Binds the item_footer_compare_contract_legend_view layout, whose root is a RelativeLayout, to an
 * ImageView, a LinearLayout, a nested RelativeLayout and two TextViews. The inflate overloads
 * create the tree and delegate to bind, which resolves each child by ID and constructs the binding
 * only when all five are found. getRoot returns the outer RelativeLayout, not the nested rlMore.
 * Instances are immutable, so one binding always refers to the same view tree.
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

public final class ItemFooterCompareContractLegendViewBinding implements ViewBinding {
  /**
   * The outer layout, distinct from the nested rlMore field, even though both are RelativeLayouts.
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
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ItemFooterCompareContractLegendViewBinding(@NonNull RelativeLayout rootView,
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
  public static ItemFooterCompareContractLegendViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterCompareContractLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // addView below attaches, throwing on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_footer_compare_contract_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterCompareContractLegendViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id holds the ID currently being searched, so on a break it identifies the missing child.
    missingId: {
      // The order is imgMore, llLegend, rlMore, tv_description, tvMore; if rlMore is absent, the
      // message names rlMore and the last two are never looked up.
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llLegend;
      // The generic lookup is cast on assignment, so a view under llLegend that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.rlMore;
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

      // All five children are present here; the root itself must be a RelativeLayout or this cast
      // throws.
      return new ItemFooterCompareContractLegendViewBinding((RelativeLayout) rootView, imgMore,
          llLegend, rlMore, tvDescription, tvMore);
    }
    // Only reached by a break, which turns the numeric ID into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
