/*
 * Binds the item_leader_signal_group_layout row: nine required children, a
 * SwipeHorizontalScrollView and eight TbTextViews including tv_group_name, are looked up once and
 * kept in final fields. The inflate overloads build the tree and delegate to bind. bind validates
 * every id before calling the private constructor, so a binding never holds a null view.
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

public final class ItemLeaderSignalGroupLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields below are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvGroupName;

  @NonNull
  public final TbTextView tvLever;

  @NonNull
  public final TbTextView tvPositionProfitAndLoss;

  @NonNull
  public final TbTextView tvProfitAndLoss;

  @NonNull
  public final TbTextView tvRealProfitAndLoss;

  @NonNull
  public final TbTextView tvTotalProfitAndLoss;

  @NonNull
  public final TbTextView tvValueLong;

  @NonNull
  public final TbTextView tvValueShort;

  /**
   * Private, so the only way to get an instance is through bind, after all nine lookups succeeded.
   */
  private ItemLeaderSignalGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvGroupName,
      @NonNull TbTextView tvLever, @NonNull TbTextView tvPositionProfitAndLoss,
      @NonNull TbTextView tvProfitAndLoss, @NonNull TbTextView tvRealProfitAndLoss,
      @NonNull TbTextView tvTotalProfitAndLoss, @NonNull TbTextView tvValueLong,
      @NonNull TbTextView tvValueShort) {
    this.rootView = rootView;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvGroupName = tvGroupName;
    this.tvLever = tvLever;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvRealProfitAndLoss = tvRealProfitAndLoss;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderSignalGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderSignalGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself; a non-null parent still
    // supplies layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.item_leader_signal_group_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair true with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderSignalGroupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the block; if tv_lever and
      // tv_value_short are both missing, only tv_lever is reported.
      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TbTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TbTextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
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

      id = R.id.tv_total_profit_and_loss;
      TbTextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitAndLoss == null) {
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

      // Throws ClassCastException if rootView is not a RelativeLayout, even after every child was
      // found.
      return new ItemLeaderSignalGroupLayoutBinding((RelativeLayout) rootView, swipeHorizontalView,
          tvGroupName, tvLever, tvPositionProfitAndLoss, tvProfitAndLoss, tvRealProfitAndLoss,
          tvTotalProfitAndLoss, tvValueLong, tvValueShort);
    }
    // Only a break reaches here, leaving id set to the id whose lookup failed; getResourceName
    // gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
