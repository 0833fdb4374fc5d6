/*
 * Gives typed access to the nine child views of the item_leader_signal_type_layout row under a
 * RelativeLayout root. inflate creates the view tree and hands its root to bind. Code that already
 * holds an inflated row can call bind directly. bind checks each id in turn and calls the private
 * constructor only when all are found, so no field of a returned binding is null. If the root is
 * of the wrong class or any id is absent, bind throws and no binding is returned.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

public final class ItemLeaderSignalTypeLayoutBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; its type depends on bind's cast of the incoming view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view of any other class under this id makes the typed assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvPositionProfitAndLoss;

  @NonNull
  public final TextView tvProfitAndLoss;

  @NonNull
  public final TextView tvRealProfitAndLoss;

  @NonNull
  public final TextView tvTotalProfitAndLoss;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvValueLong;

  @NonNull
  public final TextView tvValueShort;

  /**
   * Only bind constructs instances, and only after its last null check has passed.
   */
  private ItemLeaderSignalTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvLever,
      @NonNull TextView tvPositionProfitAndLoss, @NonNull TextView tvProfitAndLoss,
      @NonNull TextView tvRealProfitAndLoss, @NonNull TextView tvTotalProfitAndLoss,
      @NonNull TextView tvTypeName, @NonNull TextView tvValueLong, @NonNull TextView tvValueShort) {
    this.rootView = rootView;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvLever = tvLever;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvRealProfitAndLoss = tvRealProfitAndLoss;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvTypeName = tvTypeName;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderSignalTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no LayoutParams from its XML attributes
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderSignalTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so LayoutInflater returns the inflated root and not the parent. That
    // keeps bind operating on the row itself.
    View root = inflater.inflate(R.layout.item_leader_signal_type_layout, parent, false);
    // Callers passing true must also pass a parent, since a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderSignalTypeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block, leaving id at the value that failed. The
    // lines after the block then name that view. The order matters for the report: with both
    // tv_lever and tv_type_name absent, only tv_lever is named, because it is checked earlier.
    missingId: {
      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_position_profit_and_loss;
      TextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_real_profit_and_loss;
      TextView tvRealProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_total_profit_and_loss;
      TextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_value_long;
      TextView tvValueLong = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLong == null) {
        break missingId;
      }

      id = R.id.tv_value_short;
      TextView tvValueShort = ViewBindings.findChildViewById(rootView, id);
      if (tvValueShort == null) {
        break missingId;
      }

      // Casting the root here fails if the layout's top view is not a RelativeLayout, even when
      // every child was found.
      return new ItemLeaderSignalTypeLayoutBinding((RelativeLayout) rootView, swipeHorizontalView,
          tvLever, tvPositionProfitAndLoss, tvProfitAndLoss, tvRealProfitAndLoss,
          tvTotalProfitAndLoss, tvTypeName, tvValueLong, tvValueShort);
    }
    // Builds a readable package:id/entry name from the id that failed, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
