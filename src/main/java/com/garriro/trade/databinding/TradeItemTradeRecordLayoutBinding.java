/*
 * Binds the trade_item_trade_record_layout layout, rooted at a LinearLayout, and exposes seven
 * children: the ImageView imgMark, the RelativeLayout rlMark and five TextViews. Both inflate
 * overloads hand the fresh root to bind. bind searches for each child by its camel-case id in a
 * fixed order and stores it in a final field. Callers read the fields directly; nothing here
 * writes text or images.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.trade.R;

public final class TradeItemTradeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final TextView tvCloudMoreMsg;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; its only caller is bind, after all seven lookups have returned non-null views.
   */
  private TradeItemTradeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMark, @NonNull RelativeLayout rlMark,
      @NonNull TextView tvCloudMoreMsg, @NonNull TextView tvData, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.rlMark = rlMark;
    this.tvCloudMoreMsg = tvCloudMoreMsg;
    this.tvData = tvData;
    this.tvMsg = tvMsg;
    this.tvMsgType = tvMsgType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemTradeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and no container supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemTradeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent, if any,
    // only shapes layout parameters here.
    View root = inflater.inflate(R.layout.trade_item_trade_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemTradeRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Searches run in this order: imgMark, rlMark, tvCloudMoreMsg, tvData, tvMsg, tvMsgType,
    // tvTime. The first null breaks out with id still pointing at that view. Example: with tvData
    // and tvTime both absent, checks stop at tvData and the message names it.
    missingId: {
      id = R.id.imgMark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.rlMark;
      RelativeLayout rlMark = ViewBindings.findChildViewById(rootView, id);
      if (rlMark == null) {
        break missingId;
      }

      id = R.id.tvCloudMoreMsg;
      TextView tvCloudMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudMoreMsg == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgType;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; anything else fails with
      // ClassCastException.
      return new TradeItemTradeRecordLayoutBinding((LinearLayout) rootView, imgMark, rlMark,
          tvCloudMoreMsg, tvData, tvMsg, tvMsgType, tvTime);
    }
    // getResourceName gives a name such as package:id/tvMsg, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
