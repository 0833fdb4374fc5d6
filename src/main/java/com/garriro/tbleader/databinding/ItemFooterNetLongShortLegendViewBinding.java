/*
 * Binds the item_footer_net_long_short_legend_view layout to an ImageView, a LinearLayout, a
 * nested RelativeLayout and two TextViews under a RelativeLayout root. It has the same field set
 * and lookup order as the other legend footer bindings; only the inflated layout resource differs.
 * The inflate overloads build the tree and call bind, and bind builds an instance only after every
 * child has been found, so its fields are never null.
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

public final class ItemFooterNetLongShortLegendViewBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot, separate from the nested rlMore.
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
   * Private; bind supplies only views it has already found and checked.
   */
  private ItemFooterNetLongShortLegendViewBinding(@NonNull RelativeLayout rootView,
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
  public static ItemFooterNetLongShortLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterNetLongShortLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; the parent only provides layout params, and attaching
    // happens in the addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_footer_net_long_short_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterNetLongShortLegendViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // failed.
    missingId: {
      // Searches run imgMore, llLegend, rlMore, tv_description, tvMore; with only tvMore absent,
      // the first four lookups succeed and the message names tvMore.
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llLegend;
      // The generic result is cast on assignment, so a view of the wrong class under this ID
      // throws ClassCastException.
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

      // Every child has been found by this point; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemFooterNetLongShortLegendViewBinding((RelativeLayout) rootView, imgMore,
          llLegend, rlMore, tvDescription, tvMore);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
