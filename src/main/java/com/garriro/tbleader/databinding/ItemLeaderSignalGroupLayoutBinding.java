/*
 * Gives typed access to the nine child views of the item_leader_signal_group_layout row. The row's
 * root is a RelativeLayout. inflate creates the row and passes its root to bind, and bind may also
 * be used on a view that is already inflated. bind looks up each id in a fixed order and builds
 * the object only when all are present, so every public field is non-null. A missing id or a root
 * of the wrong class makes bind throw instead of returning a partial binding.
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

public final class ItemLeaderSignalGroupLayoutBinding implements ViewBinding {
  /**
   * Private, and returned only by getRoot as the same object that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as SwipeHorizontalScrollView, so bind's assignment throws a ClassCastException if the
   * view under this id is of another class.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvGroupName;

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
  public final TextView tvValueLong;

  @NonNull
  public final TextView tvValueShort;

  /**
   * Reached only from bind after every lookup succeeded.
   */
  private ItemLeaderSignalGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvGroupName,
      @NonNull TextView tvLever, @NonNull TextView tvPositionProfitAndLoss,
      @NonNull TextView tvProfitAndLoss, @NonNull TextView tvRealProfitAndLoss,
      @NonNull TextView tvTotalProfitAndLoss, @NonNull TextView tvValueLong,
      @NonNull TextView tvValueShort) {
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
    // Without a parent, no LayoutParams are made for the root, so its XML size attributes take
    // effect only after it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderSignalGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root rather than the parent, which bind
    // needs for its lookups and its RelativeLayout cast.
    View root = inflater.inflate(R.layout.item_leader_signal_group_layout, parent, false);
    // When this flag is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderSignalGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block, and id is left at the failing id. The code after the
    // block therefore reports the first absent view in lookup order. If all eight TextViews exist
    // but swipeHorizontalView does not, the report names swipeHorizontalView, because it is
    // checked first.
    missingId: {
      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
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

      // The cast of the root fails with a ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ItemLeaderSignalGroupLayoutBinding((RelativeLayout) rootView, swipeHorizontalView,
          tvGroupName, tvLever, tvPositionProfitAndLoss, tvProfitAndLoss, tvRealProfitAndLoss,
          tvTotalProfitAndLoss, tvValueLong, tvValueShort);
    }
    // Turns the numeric id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
