/*
 * Wraps the fragment_simplify_market_child_option layout: a LinearLayout root and thirteen
 * children, among them a RecyclerView and a StockMarketBottomView, held in final public fields.
 * Callers either call an inflate overload, which inflates and then delegates to bind, or call bind
 * on a root they already have. bind searches for each id in field order and builds the instance
 * only when none is missing, so every field of a returned binding is non-null. The child ids are
 * the same as in the Future and Index bindings; the layout and the type bound to
 * market_bottom_view are what differ.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.StockMarketBottomView;

public final class FragmentSimplifyMarketChildOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPUpDown;

  @NonNull
  public final ImageView imgPriceUpDown;

  @NonNull
  public final ImageView imgVolUpDown;

  /**
   * The bottom view is typed StockMarketBottomView here, unlike the MarketBottomView and
   * StockIndexMarketBottomView used for the same id in the sibling bindings.
   */
  @NonNull
  public final StockMarketBottomView marketBottomView;

  @NonNull
  public final TextView pUpDown;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlUpDown;

  @NonNull
  public final RelativeLayout rlVol;

  /**
   * The binding supplies this list view only and does not configure it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vol;

  private FragmentSimplifyMarketChildOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPUpDown, @NonNull ImageView imgPriceUpDown,
      @NonNull ImageView imgVolUpDown, @NonNull StockMarketBottomView marketBottomView,
      @NonNull TextView pUpDown, @NonNull TextView price, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlUpDown,
      @NonNull RelativeLayout rlVol, @NonNull RecyclerView rvContent, @NonNull TextView tvName,
      @NonNull TextView vol) {
    this.rootView = rootView;
    this.imgPUpDown = imgPUpDown;
    this.imgPriceUpDown = imgPriceUpDown;
    this.imgVolUpDown = imgVolUpDown;
    this.marketBottomView = marketBottomView;
    this.pUpDown = pUpDown;
    this.price = price;
    this.rlName = rlName;
    this.rlPrice = rlPrice;
    this.rlUpDown = rlUpDown;
    this.rlVol = rlVol;
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.vol = vol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplifyMarketChildOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyMarketChildOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, only by addView below. Passing parent still
    // supplies the root's layout params, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simplify_market_child_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplifyMarketChildOptionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_p_up_down;
      ImageView imgPUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPUpDown == null) {
        break missingId;
      }

      id = R.id.img_price_up_down;
      ImageView imgPriceUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceUpDown == null) {
        break missingId;
      }

      id = R.id.img_vol_up_down;
      ImageView imgVolUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgVolUpDown == null) {
        break missingId;
      }

      id = R.id.market_bottom_view;
      // The unchecked generic result is cast to StockMarketBottomView at this assignment. A wrong
      // view class under market_bottom_view throws a ClassCastException rather than reaching the
      // null check.
      StockMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
      if (marketBottomView == null) {
        break missingId;
      }

      id = R.id.p_up_down;
      TextView pUpDown = ViewBindings.findChildViewById(rootView, id);
      if (pUpDown == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_up_down;
      RelativeLayout rlUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDown == null) {
        break missingId;
      }

      id = R.id.rl_vol;
      RelativeLayout rlVol = ViewBindings.findChildViewById(rootView, id);
      if (rlVol == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // vol is the final lookup. If both rv_content and vol are missing, the block breaks at
      // rv_content, so the message names rv_content and vol is not searched.
      id = R.id.vol;
      TextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new FragmentSimplifyMarketChildOptionBinding((LinearLayout) rootView, imgPUpDown,
          imgPriceUpDown, imgVolUpDown, marketBottomView, pUpDown, price, rlName, rlPrice, rlUpDown,
          rlVol, rvContent, tvName, vol);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
