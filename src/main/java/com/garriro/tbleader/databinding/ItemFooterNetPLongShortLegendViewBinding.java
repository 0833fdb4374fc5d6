/*
 * Holds typed references to the RelativeLayout root of the
 * item_footer_net_p_long_short_legend_view layout and to five of its children. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and calls the
 * private constructor only after every lookup succeeds, so an instance exists only when all five
 * children were found. Callers that already have an inflated view can call bind directly.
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

public final class ItemFooterNetPLongShortLegendViewBinding implements ViewBinding {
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
   * Only bind calls this, after all five lookups returned a view, so every field is non-null as
   * annotated.
   */
  private ItemFooterNetPLongShortLegendViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMore, @NonNull LinearLayout llLegend,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvDescription, @NonNull TextView tvMore) {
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
  public static ItemFooterNetPLongShortLegendViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterNetPLongShortLegendViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params while attaching
    // is done separately below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_footer_net_p_long_short_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterNetPLongShortLegendViewBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the view id reported in the exception.
    int id;
    // The first child that cannot be found breaks out with id still set to it. The return inside
    // the block means the lines after it run only after such a break.
    missingId: {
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

      return new ItemFooterNetPLongShortLegendViewBinding((RelativeLayout) rootView, imgMore,
          llLegend, rlMore, tvDescription, tvMore);
    }
    // The numeric id is turned into its resource name, so the message names the missing child
    // instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
