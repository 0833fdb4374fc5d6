/*
 * Holds typed references to the views of the item_grid_trader_history layout: a LinearLayout root,
 * one SwipeHorizontalScrollView and eight TbTextView children. Either inflate overload builds the
 * view tree and passes its root to bind. Callers can also call bind directly on a view that
 * already holds that layout. bind looks up each child by id in a fixed order and builds an
 * instance only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so an instance keeps the
 * same views for its whole life.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemGridTraderHistoryBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvOpenClose;

  @NonNull
  public final TbTextView tvOrderId;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvTraderId;

  @NonNull
  public final TbTextView tvTraderPrice;

  @NonNull
  public final TbTextView tvTraderTime;

  @NonNull
  public final TbTextView tvTraderVolume;

  private ItemGridTraderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvOpenClose,
      @NonNull TbTextView tvOrderId, @NonNull TbTextView tvSide,
      @NonNull TbTextView tvTraderId, @NonNull TbTextView tvTraderPrice,
      @NonNull TbTextView tvTraderTime, @NonNull TbTextView tvTraderVolume) {
    this.rootView = rootView;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvContractName = tvContractName;
    this.tvOpenClose = tvOpenClose;
    this.tvOrderId = tvOrderId;
    this.tvSide = tvSide;
    this.tvTraderId = tvTraderId;
    this.tvTraderPrice = tvTraderPrice;
    this.tvTraderTime = tvTraderTime;
    this.tvTraderVolume = tvTraderVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes get no layout params and nothing is attached;
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemGridTraderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridTraderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root without adding it. It also makes inflate return the layout root rather than the parent,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_grid_trader_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridTraderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each lookup sets id before its null test, so a break leaves the block with the failing id
    // already stored. If tv_open_close and tv_side are both absent, the break after the third
    // lookup leaves id at tv_open_close, and tv_side is never checked.
    missingId: {
      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TbTextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TbTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tvTraderId;
      TbTextView tvTraderId = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderId == null) {
        break missingId;
      }

      id = R.id.tvTraderPrice;
      TbTextView tvTraderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderPrice == null) {
        break missingId;
      }

      id = R.id.tvTraderTime;
      TbTextView tvTraderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderTime == null) {
        break missingId;
      }

      id = R.id.tvTraderVolume;
      TbTextView tvTraderVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderVolume == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view. A root that is not a LinearLayout
      // still fails here, with a ClassCastException.
      return new ItemGridTraderHistoryBinding((LinearLayout) rootView, swipeHorizontalView,
          tvContractName, tvOpenClose, tvOrderId, tvSide, tvTraderId, tvTraderPrice, tvTraderTime,
          tvTraderVolume);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, such as one ending
    // in id/tv_side, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
