/*
 * Holds direct references to the child views of the item_leader_signal_commodity_layout row, so
 * callers read them through public final fields instead of repeated lookups. Either inflate method
 * builds the view tree from that layout and hands it to bind. bind looks up all seventeen required
 * children by id and passes them to the private constructor. bind can also be called alone on a
 * view inflated elsewhere. Every field is final, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemLeaderSignalCommodityLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked
   * for null, so callers need no null checks of their own.
   */
  @NonNull
  public final TbTextView div;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvDifference;

  @NonNull
  public final TbTextView tvLever;

  @NonNull
  public final TbTextView tvLong;

  @NonNull
  public final TbTextView tvOpenValue;

  @NonNull
  public final TbTextView tvPositionProfitAndLoss;

  @NonNull
  public final TbTextView tvProfitAndLoss;

  @NonNull
  public final TbTextView tvRealProfitAndLoss;

  @NonNull
  public final TbTextView tvShort;

  @NonNull
  public final TbTextView tvSlideDif;

  @NonNull
  public final TbTextView tvTotalProfitAndLoss;

  @NonNull
  public final TbTextView tvType;

  @NonNull
  public final TbTextView tvUpDownC;

  @NonNull
  public final TbTextView tvValueLong;

  @NonNull
  public final TbTextView tvValueShort;

  /**
   * Private, so instances come only from bind, the one place that guarantees every argument was
   * actually found.
   */
  private ItemLeaderSignalCommodityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView div, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvAccountName, @NonNull TbTextView tvDifference,
      @NonNull TbTextView tvLever, @NonNull TbTextView tvLong, @NonNull TbTextView tvOpenValue,
      @NonNull TbTextView tvPositionProfitAndLoss, @NonNull TbTextView tvProfitAndLoss,
      @NonNull TbTextView tvRealProfitAndLoss, @NonNull TbTextView tvShort,
      @NonNull TbTextView tvSlideDif, @NonNull TbTextView tvTotalProfitAndLoss,
      @NonNull TbTextView tvType, @NonNull TbTextView tvUpDownC, @NonNull TbTextView tvValueLong,
      @NonNull TbTextView tvValueShort) {
    this.rootView = rootView;
    this.div = div;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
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
    this.tvType = tvType;
    this.tvUpDownC = tvUpDownC;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that bind cast to RelativeLayout and stored, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ItemLeaderSignalCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root element are not turned into
    // layout params; use the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderSignalCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than parent,
    // while a non-null parent still supplies matching layout params. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.item_leader_signal_commodity_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning a binding with null fields when the tree lacks any required id.
   */
  @NonNull
  public static ItemLeaderSignalCommodityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing the message names the
      // earliest. For example, with tv_lever and tv_type both absent, the block breaks at tv_lever
      // and tv_type is never looked up.
      id = R.id.div;
      TbTextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TbTextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TbTextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TbTextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_open_value;
      TbTextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_position_profit_and_loss;
      TbTextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TbTextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_real_profit_and_loss;
      TbTextView tvRealProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_short;
      TbTextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tv_slide_dif;
      TbTextView tvSlideDif = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDif == null) {
        break missingId;
      }

      id = R.id.tv_total_profit_and_loss;
      TbTextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_up_down_c;
      TbTextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownC == null) {
        break missingId;
      }

      id = R.id.tv_value_long;
      TbTextView tvValueLong = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLong == null) {
        break missingId;
      }

      id = R.id.tv_value_short;
      TbTextView tvValueShort = ViewBindings.findChildViewById(rootView, id);
      if (tvValueShort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // seventeen children were found.
      return new ItemLeaderSignalCommodityLayoutBinding((RelativeLayout) rootView, div,
          swipeHorizontalView, tvAccountName, tvDifference, tvLever, tvLong, tvOpenValue,
          tvPositionProfitAndLoss, tvProfitAndLoss, tvRealProfitAndLoss, tvShort, tvSlideDif,
          tvTotalProfitAndLoss, tvType, tvUpDownC, tvValueLong, tvValueShort);
    }
    // Reached only through a break, so id still holds the last id assigned, the one whose lookup
    // returned null. getResourceName turns it into the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
