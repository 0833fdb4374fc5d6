/*
 * Turns the item_tb_quant_position layout into a holder of six TbTextView references under a
 * LinearLayout root. Inflating always ends in bind, and bind is also usable on its own for a root
 * that already exists. bind checks the children in declaration order and gives up at the first one
 * absent, so the object either has all of its fields set or is never created.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemTbQuantPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvAveragePrice;

  @NonNull
  public final TbTextView tvPositionDirection;

  @NonNull
  public final TbTextView tvPositionHold;

  @NonNull
  public final TbTextView tvPositionName;

  @NonNull
  public final TbTextView tvPositionUsable;

  @NonNull
  public final TbTextView tvProfitAndLoss;

  /**
   * This is private, so bind is the only way to build an instance, and bind calls it only once
   * each child has been found.
   */
  private ItemTbQuantPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvAveragePrice, @NonNull TbTextView tvPositionDirection,
      @NonNull TbTextView tvPositionHold, @NonNull TbTextView tvPositionName,
      @NonNull TbTextView tvPositionUsable, @NonNull TbTextView tvProfitAndLoss) {
    this.rootView = rootView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvPositionDirection = tvPositionDirection;
    this.tvPositionHold = tvPositionHold;
    this.tvPositionName = tvPositionName;
    this.tvPositionUsable = tvPositionUsable;
    this.tvProfitAndLoss = tvProfitAndLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-specific layout parameters and is returned detached.
   */
  @NonNull
  public static ItemTbQuantPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called on parent only when attachToParent is true, so a null parent is accepted
   * only with false.
   */
  @NonNull
  public static ItemTbQuantPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tb_quant_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbQuantPositionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: tv_average_price, tv_position_direction, tv_position_hold,
    // tv_position_name, tv_position_usable, tv_profit_and_loss. id is reassigned before each
    // lookup so it always holds the one just tried.
    missingId: {
      id = R.id.tv_average_price;
      TbTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_position_direction;
      TbTextView tvPositionDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionDirection == null) {
        break missingId;
      }

      id = R.id.tv_position_hold;
      TbTextView tvPositionHold = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionHold == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TbTextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_usable;
      TbTextView tvPositionUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionUsable == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TbTextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTbQuantPositionBinding((LinearLayout) rootView, tvAveragePrice,
          tvPositionDirection, tvPositionHold, tvPositionName, tvPositionUsable, tvProfitAndLoss);
    }
    // If, say, the first two views exist but tv_position_hold does not, the NullPointerException
    // names tv_position_hold, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
