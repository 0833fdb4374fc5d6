/*
 * Binds the views of the fragment_landscape_tick layout, whose root must be a LinearLayout, to
 * twenty-two typed final fields. inflate creates the layout and passes its root to bind, and bind
 * may also be called directly on an existing root. bind checks each required id in a fixed order.
 * It builds the holder through the private constructor only when every lookup succeeds, and
 * otherwise throws a NullPointerException that names the first id not found. Most fields are
 * TbTextView references; rl_price is kept as a plain View.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

/**
 * Instances are created only by bind through the private constructor, so every field is non-null
 * once a holder exists.
 */
public final class FragmentLandscapeTickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeftMore;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeftMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHandicapDraw;

  /**
   * Declared as View, so only View methods are available without a cast; the lookup for rl_price
   * accepts whatever class the layout uses for that id.
   */
  @NonNull
  public final View rlPrice;

  @NonNull
  public final TbTextView tvAveragePrice;

  @NonNull
  public final TbTextView tvClose;

  @NonNull
  public final TbTextView tvClosePrice;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvHeightPrice;

  @NonNull
  public final TbTextView tvLowestPrice;

  @NonNull
  public final TbTextView tvName;

  @NonNull
  public final TbTextView tvOffsetPercentage;

  @NonNull
  public final TbTextView tvOpen;

  @NonNull
  public final TbTextView tvOpenPrice;

  @NonNull
  public final TbTextView tvPercent;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvUpDown;

  @NonNull
  public final TbTextView tvUpDownPercent;

  /**
   * Fourteen of the parameters are TbTextView and three are ImageView, so arguments of one type
   * can be swapped without a compile error; keep the order aligned with bind's constructor call.
   */
  private FragmentLandscapeTickBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeftMore, @NonNull ImageView imgMain, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llLeftMore, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlHandicapDraw, @NonNull View rlPrice,
      @NonNull TbTextView tvAveragePrice, @NonNull TbTextView tvClose,
      @NonNull TbTextView tvClosePrice, @NonNull TbTextView tvCode,
      @NonNull TbTextView tvHeightPrice, @NonNull TbTextView tvLowestPrice,
      @NonNull TbTextView tvName, @NonNull TbTextView tvOffsetPercentage,
      @NonNull TbTextView tvOpen, @NonNull TbTextView tvOpenPrice, @NonNull TbTextView tvPercent,
      @NonNull TbTextView tvPrice, @NonNull TbTextView tvUpDown,
      @NonNull TbTextView tvUpDownPercent) {
    this.rootView = rootView;
    this.imgLeftMore = imgLeftMore;
    this.imgMain = imgMain;
    this.ivLeft = ivLeft;
    this.llLeftMore = llLeftMore;
    this.llTop = llTop;
    this.rlBack = rlBack;
    this.rlHandicapDraw = rlHandicapDraw;
    this.rlPrice = rlPrice;
    this.tvAveragePrice = tvAveragePrice;
    this.tvClose = tvClose;
    this.tvClosePrice = tvClosePrice;
    this.tvCode = tvCode;
    this.tvHeightPrice = tvHeightPrice;
    this.tvLowestPrice = tvLowestPrice;
    this.tvName = tvName;
    this.tvOffsetPercentage = tvOffsetPercentage;
    this.tvOpen = tvOpen;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvUpDown = tvUpDown;
    this.tvUpDownPercent = tvUpDownPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params and is not attached; the caller adds
   * getRoot() to a view group.
   */
  @NonNull
  public static FragmentLandscapeTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent; the
    // parent only supplies layout params, and attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_landscape_tick, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeTickBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run in the order of the fields, from imgLeftMore to tvUpDownPercent, and stop at the
    // first null, so later ids are never looked up.
    missingId: {
      id = R.id.imgLeftMore;
      ImageView imgLeftMore = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftMore == null) {
        break missingId;
      }

      id = R.id.imgMain;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llLeftMore;
      LinearLayout llLeftMore = ViewBindings.findChildViewById(rootView, id);
      if (llLeftMore == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlHandicapDraw;
      RelativeLayout rlHandicapDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlHandicapDraw == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget class with this id passes the check.
      id = R.id.rl_price;
      View rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TbTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TbTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TbTextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_height_price;
      TbTextView tvHeightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      TbTextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offset_percentage;
      TbTextView tvOffsetPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetPercentage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TbTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TbTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TbTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TbTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_down_percent;
      TbTextView tvUpDownPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownPercent == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the layout's root element is
      // another class, even though all twenty-two lookups succeeded.
      return new FragmentLandscapeTickBinding((LinearLayout) rootView, imgLeftMore, imgMain, ivLeft,
          llLeftMore, llTop, rlBack, rlHandicapDraw, rlPrice, tvAveragePrice, tvClose,
          tvClosePrice, tvCode, tvHeightPrice, tvLowestPrice, tvName, tvOffsetPercentage, tvOpen,
          tvOpenPrice, tvPercent, tvPrice, tvUpDown, tvUpDownPercent);
    }
    // id keeps the last id assigned, which is the failed lookup: if all views up to tv_price exist
    // but tv_up_down does not, the message names tv_up_down and tv_up_down_percent is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exception type thrown for an absent view, so callers handling that case
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
