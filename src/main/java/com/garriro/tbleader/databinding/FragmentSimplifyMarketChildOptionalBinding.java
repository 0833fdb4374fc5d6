/*
 * Binds the views of the fragment_simplify_market_child_optional layout to typed final fields, so
 * callers don't have to look them up. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves sixteen child ids in a fixed order and only then calls the private
 * constructor. A caller can also call bind directly on a tree it inflated itself.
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
import com.garriro.tbleader.widget.OptionalMarketBottomView;

public final class FragmentSimplifyMarketChildOptionalBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPUpDown;

  @NonNull
  public final ImageView imgPriceUpDown;

  @NonNull
  public final ImageView imgVolUpDown;

  @NonNull
  public final LinearLayout llGroupEmpty;

  /**
   * Typed as the custom OptionalMarketBottomView. The element with id market_bottom_view must be
   * that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OptionalMarketBottomView marketBottomView;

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

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddContract;

  @NonNull
  public final TextView tvAddSelf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vol;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a non-null view
   * once an object exists.
   */
  private FragmentSimplifyMarketChildOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPUpDown, @NonNull ImageView imgPriceUpDown,
      @NonNull ImageView imgVolUpDown, @NonNull LinearLayout llGroupEmpty,
      @NonNull OptionalMarketBottomView marketBottomView, @NonNull TextView pUpDown,
      @NonNull TextView price, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlUpDown, @NonNull RelativeLayout rlVol,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAddContract,
      @NonNull TextView tvAddSelf, @NonNull TextView tvName, @NonNull TextView vol) {
    this.rootView = rootView;
    this.imgPUpDown = imgPUpDown;
    this.imgPriceUpDown = imgPriceUpDown;
    this.imgVolUpDown = imgVolUpDown;
    this.llGroupEmpty = llGroupEmpty;
    this.marketBottomView = marketBottomView;
    this.pUpDown = pUpDown;
    this.price = price;
    this.rlName = rlName;
    this.rlPrice = rlPrice;
    this.rlUpDown = rlUpDown;
    this.rlVol = rlVol;
    this.rvContent = rvContent;
    this.tvAddContract = tvAddContract;
    this.tvAddSelf = tvAddSelf;
    this.tvName = tvName;
    this.vol = vol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add it somewhere later.
   */
  @NonNull
  public static FragmentSimplifyMarketChildOptionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyMarketChildOptionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than the parent. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_simplify_market_child_optional, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before bind resolves
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplifyMarketChildOptionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw below with id still holding the failing resource
    // id. The constructor is reached only if all sixteen succeed. Example: if the first four are
    // found but market_bottom_view is absent, id equals R.id.market_bottom_view, the later twelve
    // lookups never run, and the message names that id.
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

      id = R.id.ll_group_empty;
      LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGroupEmpty == null) {
        break missingId;
      }

      id = R.id.market_bottom_view;
      OptionalMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_add_contract;
      TextView tvAddContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContract == null) {
        break missingId;
      }

      id = R.id.tv_add_self;
      TextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vol;
      TextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      return new FragmentSimplifyMarketChildOptionalBinding((LinearLayout) rootView, imgPUpDown,
          imgPriceUpDown, imgVolUpDown, llGroupEmpty, marketBottomView, pUpDown, price, rlName,
          rlPrice, rlUpDown, rlVol, rvContent, tvAddContract, tvAddSelf, tvName, vol);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as written in the layout instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
