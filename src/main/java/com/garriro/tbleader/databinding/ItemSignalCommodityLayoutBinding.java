/*
 * Binds the item_signal_commodity_layout row to fourteen TextView references under a LinearLayout
 * root. inflate loads the layout, attaches it to a parent only on request, and passes the root to
 * bind. bind checks each ID in declaration order and builds the binding only when all are present.
 * The first miss ends the search and raises a NullPointerException naming that ID's resource.
 * Several IDs, such as tv_lever and tv_value_long, are the same ones the account and group rows
 * look up.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * All fields are final and set once in the constructor; the binding has no behaviour beyond
 * exposing the views it found.
 */
public final class ItemSignalCommodityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView div;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvOpenValue;

  @NonNull
  public final TextView tvPositionProfitAndLoss;

  @NonNull
  public final TextView tvProfitAndLoss;

  @NonNull
  public final TextView tvRealProfitAndLoss;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvSlideDif;

  @NonNull
  public final TextView tvTotalProfitAndLoss;

  @NonNull
  public final TextView tvUpDownC;

  @NonNull
  public final TextView tvValueLong;

  @NonNull
  public final TextView tvValueShort;

  /**
   * Parameter order matches the return statement in bind; a new view has to be added here, to that
   * call, and to the lookup chain.
   */
  private ItemSignalCommodityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView div,
      @NonNull TextView tvDifference, @NonNull TextView tvLever, @NonNull TextView tvLong,
      @NonNull TextView tvOpenValue, @NonNull TextView tvPositionProfitAndLoss,
      @NonNull TextView tvProfitAndLoss, @NonNull TextView tvRealProfitAndLoss,
      @NonNull TextView tvShort, @NonNull TextView tvSlideDif,
      @NonNull TextView tvTotalProfitAndLoss, @NonNull TextView tvUpDownC,
      @NonNull TextView tvValueLong, @NonNull TextView tvValueShort) {
    this.rootView = rootView;
    this.div = div;
    this.tvDifference = tvDifference;
    this.tvLever = tvLever;
    this.tvLong = tvLong;
    this.tvOpenValue = tvOpenValue;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvRealProfitAndLoss = tvRealProfitAndLoss;
    this.tvShort = tvShort;
    this.tvSlideDif = tvSlideDif;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvUpDownC = tvUpDownC;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the row is created detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ItemSignalCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the real parent but with attach set to false, so layout params are computed
    // without adding the view. The add happens below only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_signal_commodity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalCommodityLayoutBinding bind(@NonNull View rootView) {
    // This is assigned just before each break, so it always holds a value by the time the throw
    // reads it.
    int id;
    missingId: {
      // The search covers the root's descendants but not the root; a view with the right ID
      // elsewhere in the window is not found.
      TextView div = ViewBindings.findChildViewById(rootView, R.id.div);
      if (div == null) {
        id = R.id.div;
        break missingId;
      }
      TextView tvDifference = ViewBindings.findChildViewById(rootView, R.id.tv_difference);
      if (tvDifference == null) {
        id = R.id.tv_difference;
        break missingId;
      }
      TextView tvLever = ViewBindings.findChildViewById(rootView, R.id.tv_lever);
      if (tvLever == null) {
        id = R.id.tv_lever;
        break missingId;
      }
      TextView tvLong = ViewBindings.findChildViewById(rootView, R.id.tv_long);
      if (tvLong == null) {
        id = R.id.tv_long;
        break missingId;
      }
      TextView tvOpenValue = ViewBindings.findChildViewById(rootView, R.id.tv_open_value);
      if (tvOpenValue == null) {
        id = R.id.tv_open_value;
        break missingId;
      }
      TextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView,
          R.id.tv_position_profit_and_loss);
      if (tvPositionProfitAndLoss == null) {
        id = R.id.tv_position_profit_and_loss;
        break missingId;
      }
      // tv_profit_and_loss, tv_position_profit_and_loss and tv_total_profit_and_loss are distinct
      // IDs, each checked and failing separately.
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, R.id.tv_profit_and_loss);
      if (tvProfitAndLoss == null) {
        id = R.id.tv_profit_and_loss;
        break missingId;
      }
      TextView tvRealProfitAndLoss = ViewBindings.findChildViewById(rootView,
          R.id.tv_real_profit_and_loss);
      if (tvRealProfitAndLoss == null) {
        id = R.id.tv_real_profit_and_loss;
        break missingId;
      }
      TextView tvShort = ViewBindings.findChildViewById(rootView, R.id.tv_short);
      if (tvShort == null) {
        id = R.id.tv_short;
        break missingId;
      }
      TextView tvSlideDif = ViewBindings.findChildViewById(rootView, R.id.tv_slide_dif);
      if (tvSlideDif == null) {
        id = R.id.tv_slide_dif;
        break missingId;
      }
      TextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView,
          R.id.tv_total_profit_and_loss);
      if (tvTotalProfitAndLoss == null) {
        id = R.id.tv_total_profit_and_loss;
        break missingId;
      }
      TextView tvUpDownC = ViewBindings.findChildViewById(rootView, R.id.tv_up_down_c);
      if (tvUpDownC == null) {
        id = R.id.tv_up_down_c;
        break missingId;
      }
      TextView tvValueLong = ViewBindings.findChildViewById(rootView, R.id.tv_value_long);
      if (tvValueLong == null) {
        id = R.id.tv_value_long;
        break missingId;
      }
      TextView tvValueShort = ViewBindings.findChildViewById(rootView, R.id.tv_value_short);
      if (tvValueShort == null) {
        id = R.id.tv_value_short;
        break missingId;
      }
      // Reached only when all fourteen lookups returned non-null; the root cast requires a
      // LinearLayout top element.
      return new ItemSignalCommodityLayoutBinding((LinearLayout) rootView, div, tvDifference,
          tvLever, tvLong, tvOpenValue, tvPositionProfitAndLoss, tvProfitAndLoss, tvRealProfitAndLoss,
          tvShort, tvSlideDif, tvTotalProfitAndLoss, tvUpDownC, tvValueLong, tvValueShort);
    }
    // Example: if tv_up_down_c is absent but all earlier IDs exist, the message is the prefix
    // followed by the package-qualified name ending in id/tv_up_down_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
