/*
 * Holds typed references to the 17 TbTextView children of R.layout.activity_grid_sheet_detail,
 * whose root is a LinearLayout. Either inflate overload builds the view tree and passes its root
 * to bind, which looks up each ID in a fixed order and calls the private constructor only when all
 * are found; otherwise it throws a NullPointerException naming the first missing ID. Every field
 * of an instance is therefore non-null and final.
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

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ActivityGridSheetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ttOrderPrice and ttOrderType are distinct from tvOrderPrice and tvOrderType below; each pair
   * is found under different IDs, so the prefixes must not be merged.
   */
  @NonNull
  public final TbTextView ttOrderPrice;

  @NonNull
  public final TbTextView ttOrderType;

  @NonNull
  public final TbTextView tvLoopTimes;

  @NonNull
  public final TbTextView tvOrderClearTime;

  @NonNull
  public final TbTextView tvOrderCode;

  @NonNull
  public final TbTextView tvOrderLoop;

  @NonNull
  public final TbTextView tvOrderPrice;

  @NonNull
  public final TbTextView tvOrderStrategy;

  @NonNull
  public final TbTextView tvOrderTime;

  @NonNull
  public final TbTextView tvOrderType;

  @NonNull
  public final TbTextView tvOrderVolume;

  @NonNull
  public final TbTextView tvStop;

  @NonNull
  public final TbTextView tvTradeDetail;

  @NonNull
  public final TbTextView tvTradeTime;

  @NonNull
  public final TbTextView tvTradeTimeLong;

  @NonNull
  public final TbTextView tvTradeVolume;

  @NonNull
  public final TbTextView tvWinLoss;

  /**
   * Private, so bind is the only caller; all 17 view parameters share one type, so the argument
   * order in bind must match this order exactly or fields would silently point at the wrong views.
   */
  private ActivityGridSheetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView ttOrderPrice, @NonNull TbTextView ttOrderType,
      @NonNull TbTextView tvLoopTimes, @NonNull TbTextView tvOrderClearTime,
      @NonNull TbTextView tvOrderCode, @NonNull TbTextView tvOrderLoop,
      @NonNull TbTextView tvOrderPrice, @NonNull TbTextView tvOrderStrategy,
      @NonNull TbTextView tvOrderTime, @NonNull TbTextView tvOrderType,
      @NonNull TbTextView tvOrderVolume, @NonNull TbTextView tvStop,
      @NonNull TbTextView tvTradeDetail, @NonNull TbTextView tvTradeTime,
      @NonNull TbTextView tvTradeTimeLong, @NonNull TbTextView tvTradeVolume,
      @NonNull TbTextView tvWinLoss) {
    this.rootView = rootView;
    this.ttOrderPrice = ttOrderPrice;
    this.ttOrderType = ttOrderType;
    this.tvLoopTimes = tvLoopTimes;
    this.tvOrderClearTime = tvOrderClearTime;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderLoop = tvOrderLoop;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStrategy = tvOrderStrategy;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvOrderVolume = tvOrderVolume;
    this.tvStop = tvStop;
    this.tvTradeDetail = tvTradeDetail;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeTimeLong = tvTradeTimeLong;
    this.tvTradeVolume = tvTradeVolume;
    this.tvWinLoss = tvWinLoss;
  }

  /**
   * Covariant return: callers get the LinearLayout root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridSheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params, so the caller must attach it, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_grid_sheet_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridSheetDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID being looked up survives a break.
    int id;
    // The IDs here match the field names exactly in camelCase. If tvStop is absent, the first
    // eleven lookups succeed, id is set to R.id.tvStop, the null check breaks, and only tvStop is
    // reported even if later views are missing too.
    missingId: {
      id = R.id.ttOrderPrice;
      TbTextView ttOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (ttOrderPrice == null) {
        break missingId;
      }

      id = R.id.ttOrderType;
      TbTextView ttOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ttOrderType == null) {
        break missingId;
      }

      id = R.id.tvLoopTimes;
      TbTextView tvLoopTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopTimes == null) {
        break missingId;
      }

      id = R.id.tvOrderClearTime;
      TbTextView tvOrderClearTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClearTime == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TbTextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderLoop;
      TbTextView tvOrderLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLoop == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TbTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStrategy;
      TbTextView tvOrderStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStrategy == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TbTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TbTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvOrderVolume;
      TbTextView tvOrderVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderVolume == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TbTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTradeDetail;
      TbTextView tvTradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDetail == null) {
        break missingId;
      }

      id = R.id.tvTradeTime;
      TbTextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tvTradeTimeLong;
      TbTextView tvTradeTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTimeLong == null) {
        break missingId;
      }

      id = R.id.tvTradeVolume;
      TbTextView tvTradeVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeVolume == null) {
        break missingId;
      }

      id = R.id.tvWinLoss;
      TbTextView tvWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvWinLoss == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException here
      // after all lookups succeed.
      return new ActivityGridSheetDetailBinding((LinearLayout) rootView, ttOrderPrice, ttOrderType,
          tvLoopTimes, tvOrderClearTime, tvOrderCode, tvOrderLoop, tvOrderPrice, tvOrderStrategy,
          tvOrderTime, tvOrderType, tvOrderVolume, tvStop, tvTradeDetail, tvTradeTime,
          tvTradeTimeLong, tvTradeVolume, tvWinLoss);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
