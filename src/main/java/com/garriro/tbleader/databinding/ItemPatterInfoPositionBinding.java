/*
 * Binds an item_patter_info_position row and exposes eleven child views as final fields: a
 * LinearLayout, a RelativeLayout and nine TextViews. Both inflate overloads inflate the layout and
 * hand its root to bind, which is the only path to the private constructor. bind resolves the
 * children by ID one after another. It either returns a binding in which every field is non-null,
 * or throws naming the first ID it could not find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemPatterInfoPositionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot. It is distinct from
   * llItem, which is a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by ID among the root's views, exposed so callers can act on that group as
   * a whole.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlHands;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLongHands;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvShortHands;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeCode;

  /**
   * Private, so bind is the only caller, and bind passes only references it has already checked
   * for null.
   */
  private ItemPatterInfoPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlHands, @NonNull TextView tvDiv,
      @NonNull TextView tvHands, @NonNull TextView tvLever, @NonNull TextView tvLongHands,
      @NonNull TextView tvMarketValue, @NonNull TextView tvProfit, @NonNull TextView tvShortHands,
      @NonNull TextView tvType, @NonNull TextView tvTypeCode) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rlHands = rlHands;
    this.tvDiv = tvDiv;
    this.tvHands = tvHands;
    this.tvLever = tvLever;
    this.tvLongHands = tvLongHands;
    this.tvMarketValue = tvMarketValue;
    this.tvProfit = tvProfit;
    this.tvShortHands = tvShortHands;
    this.tvType = tvType;
    this.tvTypeCode = tvTypeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatterInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent-type LayoutParams are built for the root, so its layout_
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatterInfoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams, but the inflater never attaches. That way the returned
    // view is this row's root, which bind needs, and not the parent. attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_patter_info_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatterInfoPositionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id set to the failing ID.
    missingId: {
      // Lookups go from ll_item through tv_type_code in this order. If rl_hands and tv_profit are
      // both missing, the break at rl_hands means only rl_hands appears in the message.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_hands;
      // Assigned to RelativeLayout, so the view with this ID must be a RelativeLayout or a
      // subclass. Otherwise ClassCastException is thrown here.
      RelativeLayout rlHands = ViewBindings.findChildViewById(rootView, id);
      if (rlHands == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_long_hands;
      TextView tvLongHands = ViewBindings.findChildViewById(rootView, id);
      if (tvLongHands == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_short_hands;
      TextView tvShortHands = ViewBindings.findChildViewById(rootView, id);
      if (tvShortHands == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. Any other type fails here
      // with ClassCastException even though all children were found.
      return new ItemPatterInfoPositionBinding((LinearLayout) rootView, llItem, rlHands, tvDiv,
          tvHands, tvLever, tvLongHands, tvMarketValue, tvProfit, tvShortHands, tvType, tvTypeCode);
    }
    // getResourceName gives the package:type/entry name for the failing ID, which is more readable
    // in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
