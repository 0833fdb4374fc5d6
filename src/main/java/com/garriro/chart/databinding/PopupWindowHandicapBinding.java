/*
 * Binds the popup_window_handicap layout to one RelativeLayout and twenty-two TbTextView children
 * held in final public fields. The inflate overloads create the layout and always finish in bind,
 * which is also the entry point for a root inflated elsewhere. bind fetches the children one by
 * one in a fixed order, stores each in a local, and calls the private constructor only after all
 * twenty-three are found. If any lookup returns null, control leaves the labeled block, and a
 * NullPointerException names the missing id. No instance is ever built with a null field.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

/**
 * Each field is set once in the constructor and never reassigned, so a binding stays tied to the
 * views of the root it was built from.
 */
public final class PopupWindowHandicapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlWindowClose is the only child that is not a TbTextView. It is declared and looked up as a
   * RelativeLayout, so the layout must keep that class for this id.
   */
  @NonNull
  public final RelativeLayout rlWindowClose;

  @NonNull
  public final TbTextView tvAveragePrice;

  @NonNull
  public final TbTextView tvBuyCount;

  @NonNull
  public final TbTextView tvBuyPrice;

  @NonNull
  public final TbTextView tvDownLimit;

  @NonNull
  public final TbTextView tvEntrustDifference;

  @NonNull
  public final TbTextView tvEntrustProportion;

  @NonNull
  public final TbTextView tvHighestPrice;

  @NonNull
  public final TbTextView tvHoldCount;

  @NonNull
  public final TbTextView tvInsideHandicap;

  @NonNull
  public final TbTextView tvLastPrice;

  @NonNull
  public final TbTextView tvLow;

  @NonNull
  public final TbTextView tvNowCount;

  @NonNull
  public final TbTextView tvOutHandicap;

  @NonNull
  public final TbTextView tvSellCount;

  @NonNull
  public final TbTextView tvSellPrice;

  @NonNull
  public final TbTextView tvTodayOpen;

  @NonNull
  public final TbTextView tvTotalCount;

  @NonNull
  public final TbTextView tvTradeTotal;

  @NonNull
  public final TbTextView tvUpDown;

  @NonNull
  public final TbTextView tvUpLimit;

  @NonNull
  public final TbTextView tvYesterdayCount;

  @NonNull
  public final TbTextView tvYesterdaySettlePrice;

  /**
   * Parameters arrive in the same order as the lookups in bind. Reordering one side without the
   * other would silently swap fields of the same type, since most parameters are TbTextView.
   */
  private PopupWindowHandicapBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlWindowClose, @NonNull TbTextView tvAveragePrice,
      @NonNull TbTextView tvBuyCount, @NonNull TbTextView tvBuyPrice,
      @NonNull TbTextView tvDownLimit, @NonNull TbTextView tvEntrustDifference,
      @NonNull TbTextView tvEntrustProportion, @NonNull TbTextView tvHighestPrice,
      @NonNull TbTextView tvHoldCount, @NonNull TbTextView tvInsideHandicap,
      @NonNull TbTextView tvLastPrice, @NonNull TbTextView tvLow, @NonNull TbTextView tvNowCount,
      @NonNull TbTextView tvOutHandicap, @NonNull TbTextView tvSellCount,
      @NonNull TbTextView tvSellPrice, @NonNull TbTextView tvTodayOpen,
      @NonNull TbTextView tvTotalCount, @NonNull TbTextView tvTradeTotal,
      @NonNull TbTextView tvUpDown, @NonNull TbTextView tvUpLimit,
      @NonNull TbTextView tvYesterdayCount, @NonNull TbTextView tvYesterdaySettlePrice) {
    this.rootView = rootView;
    this.rlWindowClose = rlWindowClose;
    this.tvAveragePrice = tvAveragePrice;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDownLimit = tvDownLimit;
    this.tvEntrustDifference = tvEntrustDifference;
    this.tvEntrustProportion = tvEntrustProportion;
    this.tvHighestPrice = tvHighestPrice;
    this.tvHoldCount = tvHoldCount;
    this.tvInsideHandicap = tvInsideHandicap;
    this.tvLastPrice = tvLastPrice;
    this.tvLow = tvLow;
    this.tvNowCount = tvNowCount;
    this.tvOutHandicap = tvOutHandicap;
    this.tvSellCount = tvSellCount;
    this.tvSellPrice = tvSellPrice;
    this.tvTodayOpen = tvTodayOpen;
    this.tvTotalCount = tvTotalCount;
    this.tvTradeTotal = tvTradeTotal;
    this.tvUpDown = tvUpDown;
    this.tvUpLimit = tvUpLimit;
    this.tvYesterdayCount = tvYesterdayCount;
    this.tvYesterdaySettlePrice = tvYesterdaySettlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast the root to, the same object that was passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static PopupWindowHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The returned root has no container
    // layout params until a caller adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only shapes the
    // layout params, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.popup_window_handicap, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding go through the same method, so the missing-view checks apply whichever
    // entry point the caller uses.
    return bind(root);
  }

  @NonNull
  public static PopupWindowHandicapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Falling through every check reaches the return statement inside the block. Only a break
    // reaches the throw after it.
    missingId: {
      // The lookup order sets which id is reported when several views are missing. rlWindowClose
      // is checked first, so it wins over any missing text view.
      id = R.id.rlWindowClose;
      RelativeLayout rlWindowClose = ViewBindings.findChildViewById(rootView, id);
      if (rlWindowClose == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      // findChildViewById is generic, and the cast to TbTextView happens at this assignment. A
      // view with this id but a different class fails with ClassCastException rather than the
      // missing-view message.
      TbTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TbTextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TbTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_down_limit;
      TbTextView tvDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_entrust_difference;
      TbTextView tvEntrustDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustDifference == null) {
        break missingId;
      }

      id = R.id.tv_entrust_proportion;
      TbTextView tvEntrustProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustProportion == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      TbTextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      // Each step first overwrites id and then looks the view up. That ordering is what lets the
      // code after the block know which lookup failed.
      id = R.id.tv_hold_count;
      TbTextView tvHoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCount == null) {
        break missingId;
      }

      id = R.id.tv_inside_handicap;
      TbTextView tvInsideHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideHandicap == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TbTextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TbTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_now_count;
      TbTextView tvNowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCount == null) {
        break missingId;
      }

      id = R.id.tv_out_handicap;
      TbTextView tvOutHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvOutHandicap == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TbTextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TbTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_today_open;
      TbTextView tvTodayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOpen == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TbTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_trade_total;
      TbTextView tvTradeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTotal == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TbTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_limit;
      TbTextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_count;
      TbTextView tvYesterdayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayCount == null) {
        break missingId;
      }

      // Last of the twenty-three checks; reaching the return below means every field is non-null.
      id = R.id.tv_yesterday_settle_price;
      TbTextView tvYesterdaySettlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdaySettlePrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot. If the layout's top-level element
      // changes type, this cast throws ClassCastException.
      return new PopupWindowHandicapBinding((LinearLayout) rootView, rlWindowClose,
          tvAveragePrice, tvBuyCount, tvBuyPrice, tvDownLimit, tvEntrustDifference,
          tvEntrustProportion, tvHighestPrice, tvHoldCount, tvInsideHandicap, tvLastPrice, tvLow,
          tvNowCount, tvOutHandicap, tvSellCount, tvSellPrice, tvTodayOpen, tvTotalCount,
          tvTradeTotal, tvUpDown, tvUpLimit, tvYesterdayCount, tvYesterdaySettlePrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing tv_low is reported by name, not by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with this message, not as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
