/*
 * Holds typed references to the seven TbTextView children of the item_ctp_trade_info_deal layout
 * under a RelativeLayout root. inflate builds the tree and hands it to bind. bind resolves every
 * id before calling the private constructor, so a returned instance never has a null field.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemCtpTradeInfoDealBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TbTextView tvClose;

  @NonNull
  public final TbTextView tvDiv;

  @NonNull
  public final TbTextView tvHands;

  @NonNull
  public final TbTextView tvLever;

  @NonNull
  public final TbTextView tvOpen;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvTypeCode;

  /**
   * Called only from bind once every lookup has succeeded; it stores the references without
   * checking them.
   */
  private ItemCtpTradeInfoDealBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView tvClose, @NonNull TbTextView tvDiv, @NonNull TbTextView tvHands,
      @NonNull TbTextView tvLever, @NonNull TbTextView tvOpen, @NonNull TbTextView tvTime,
      @NonNull TbTextView tvTypeCode) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDiv = tvDiv;
    this.tvHands = tvHands;
    this.tvLever = tvLever;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvTypeCode = tvTypeCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpTradeInfoDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpTradeInfoDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachment happens on the next line, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ctp_trade_info_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpTradeInfoDealBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups go from tv_close to tv_type_code. If tv_hands and tv_time are both missing, id still
    // holds tv_hands when the block is left, and that is the name reported.
    missingId: {
      id = R.id.tv_close;
      TbTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TbTextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TbTextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TbTextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TbTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TbTextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      // The cast assumes bind received this layout's top-level view; any other root type throws
      // ClassCastException.
      return new ItemCtpTradeInfoDealBinding((RelativeLayout) rootView, tvClose, tvDiv, tvHands,
          tvLever, tvOpen, tvTime, tvTypeCode);
    }
    // Converts the numeric id into its resource name so the message shows a readable identifier
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
