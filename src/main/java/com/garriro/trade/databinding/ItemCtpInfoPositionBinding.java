/*
 * Binds one item_ctp_info_position row to typed public fields. Its LinearLayout root holds a
 * LinearLayout, a RelativeLayout, an AutofitTextView and fifteen TbTextViews. inflate creates the
 * view tree and always ends in bind. bind fetches every child by ID in a fixed order and stops at
 * the first absent one, so a binding object exists only when all seventeen views were found.
 * getRoot returns the root for adding the row to a list or container.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.trade.R;

public final class ItemCtpInfoPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlFutureHands;

  @NonNull
  public final TbTextView tvCloseAll;

  @NonNull
  public final TbTextView tvCloseDiv;

  @NonNull
  public final TbTextView tvCloseLong;

  @NonNull
  public final TbTextView tvCloseShort;

  @NonNull
  public final TbTextView tvCloseYesterday;

  @NonNull
  public final TbTextView tvDiv;

  @NonNull
  public final TbTextView tvHands;

  @NonNull
  public final TbTextView tvLock;

  @NonNull
  public final TbTextView tvLongClose;

  @NonNull
  public final TbTextView tvLongHands;

  @NonNull
  public final TbTextView tvNegative;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvProfit;

  @NonNull
  public final TbTextView tvShortClose;

  @NonNull
  public final TbTextView tvShortHands;

  /**
   * The only child typed as AutofitTextView; bind assigns the looked-up tv_type view to this type,
   * so the layout must declare it with that class.
   */
  @NonNull
  public final AutofitTextView tvType;

  /**
   * Takes the root and the seventeen children in field order, and bind, the only caller, passes
   * them in that order. Adding or removing a view means changing the field, this signature and the
   * call in bind together.
   */
  private ItemCtpInfoPositionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout rlFutureHands, @NonNull TbTextView tvCloseAll,
      @NonNull TbTextView tvCloseDiv, @NonNull TbTextView tvCloseLong,
      @NonNull TbTextView tvCloseShort, @NonNull TbTextView tvCloseYesterday,
      @NonNull TbTextView tvDiv, @NonNull TbTextView tvHands, @NonNull TbTextView tvLock,
      @NonNull TbTextView tvLongClose, @NonNull TbTextView tvLongHands,
      @NonNull TbTextView tvNegative, @NonNull TbTextView tvPrice, @NonNull TbTextView tvProfit,
      @NonNull TbTextView tvShortClose, @NonNull TbTextView tvShortHands,
      @NonNull AutofitTextView tvType) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rlFutureHands = rlFutureHands;
    this.tvCloseAll = tvCloseAll;
    this.tvCloseDiv = tvCloseDiv;
    this.tvCloseLong = tvCloseLong;
    this.tvCloseShort = tvCloseShort;
    this.tvCloseYesterday = tvCloseYesterday;
    this.tvDiv = tvDiv;
    this.tvHands = tvHands;
    this.tvLock = tvLock;
    this.tvLongClose = tvLongClose;
    this.tvLongHands = tvLongHands;
    this.tvNegative = tvNegative;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvShortClose = tvShortClose;
    this.tvShortHands = tvShortHands;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root's layout_ attributes yield
    // no LayoutParams until the row is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpInfoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ctp_info_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpInfoPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All seventeen lookups follow one pattern: assign id, search the root's children, break on
    // null. Because checks run in declaration order, when several views are missing the error
    // names the earliest one, so ll_more is reported before tv_type.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_future_hands;
      RelativeLayout rlFutureHands = ViewBindings.findChildViewById(rootView, id);
      if (rlFutureHands == null) {
        break missingId;
      }

      id = R.id.tv_close_all;
      TbTextView tvCloseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAll == null) {
        break missingId;
      }

      id = R.id.tv_close_div;
      TbTextView tvCloseDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDiv == null) {
        break missingId;
      }

      id = R.id.tv_close_long;
      TbTextView tvCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLong == null) {
        break missingId;
      }

      id = R.id.tv_close_short;
      TbTextView tvCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShort == null) {
        break missingId;
      }

      id = R.id.tv_close_yesterday;
      TbTextView tvCloseYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseYesterday == null) {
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

      id = R.id.tv_lock;
      TbTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_long_close;
      TbTextView tvLongClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLongClose == null) {
        break missingId;
      }

      id = R.id.tv_long_hands;
      TbTextView tvLongHands = ViewBindings.findChildViewById(rootView, id);
      if (tvLongHands == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TbTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TbTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_short_close;
      TbTextView tvShortClose = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClose == null) {
        break missingId;
      }

      id = R.id.tv_short_hands;
      TbTextView tvShortHands = ViewBindings.findChildViewById(rootView, id);
      if (tvShortHands == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // findChildViewById returns a generic View subtype, so a tv_type view of another class fails
      // at this assignment with ClassCastException instead of yielding null.
      AutofitTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the root cast assumes the layout's root
      // element is a LinearLayout.
      return new ItemCtpInfoPositionBinding((LinearLayout) rootView, llMore, rlFutureHands,
          tvCloseAll, tvCloseDiv, tvCloseLong, tvCloseShort, tvCloseYesterday, tvDiv, tvHands,
          tvLock, tvLongClose, tvLongHands, tvNegative, tvPrice, tvProfit, tvShortClose,
          tvShortHands, tvType);
    }
    // The failure is thrown as NullPointerException carrying the resource name, so code that wants
    // to catch a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
