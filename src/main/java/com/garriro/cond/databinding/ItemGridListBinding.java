/*
 * Wraps one inflated item_grid_list row so callers reach its root, a horizontal swipe view, a
 * LinearLayout and twenty-seven text views through final fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind, which resolves every child by
 * resource id in a fixed order and then calls the private constructor. bind can also be called
 * alone to wrap a view inflated elsewhere. Every field is set once and never changes, so one
 * binding belongs to one row view for its whole life. A row lacking any required id fails inside
 * bind with an exception naming that id, never with a partly filled binding.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemGridListBinding implements ViewBinding {
  /**
   * Same object as llItem, because bind passes the one root view for both; kept private so callers
   * go through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root RelativeLayout itself, not a child found by id; bind obtains it by casting the root.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvCloseProfit;

  @NonNull
  public final TbTextView tvCloseToday;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvCreateTime;

  @NonNull
  public final TbTextView tvCurPos;

  @NonNull
  public final TbTextView tvCycleTimes;

  @NonNull
  public final TbTextView tvDetail;

  @NonNull
  public final TbTextView tvDoTimes;

  @NonNull
  public final TbTextView tvGridType;

  @NonNull
  public final TbTextView tvLastGridProfit;

  @NonNull
  public final TbTextView tvMaxMarket;

  @NonNull
  public final TbTextView tvOpenClose;

  @NonNull
  public final TbTextView tvOverResult;

  @NonNull
  public final TbTextView tvOverTime;

  @NonNull
  public final TbTextView tvPosToday;

  @NonNull
  public final TbTextView tvPosition;

  @NonNull
  public final TbTextView tvPositionProfit;

  @NonNull
  public final TbTextView tvRemove;

  @NonNull
  public final TbTextView tvSetting;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvSingleVolume;

  @NonNull
  public final TbTextView tvStartStop;

  @NonNull
  public final TbTextView tvStatus;

  @NonNull
  public final TbTextView tvTodayProfit;

  @NonNull
  public final TbTextView tvTotalCloseProfit;

  @NonNull
  public final TbTextView tvTotalProfit;

  @NonNull
  public final TbTextView tvTradeVolume;

  /**
   * Private so instances come only from bind, which has already null-checked each argument. The
   * parameter order must match the call at the end of bind exactly: most arguments share the
   * TbTextView type, so a swap would compile and silently cross-wire the fields.
   */
  private ItemGridListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llItem,
      @NonNull LinearLayout llMore, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvCloseProfit, @NonNull TbTextView tvCloseToday,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvCreateTime,
      @NonNull TbTextView tvCurPos, @NonNull TbTextView tvCycleTimes, @NonNull TbTextView tvDetail,
      @NonNull TbTextView tvDoTimes, @NonNull TbTextView tvGridType,
      @NonNull TbTextView tvLastGridProfit, @NonNull TbTextView tvMaxMarket,
      @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvOverResult,
      @NonNull TbTextView tvOverTime, @NonNull TbTextView tvPosToday, @NonNull TbTextView tvPosition,
      @NonNull TbTextView tvPositionProfit, @NonNull TbTextView tvRemove,
      @NonNull TbTextView tvSetting, @NonNull TbTextView tvSide, @NonNull TbTextView tvSingleVolume,
      @NonNull TbTextView tvStartStop, @NonNull TbTextView tvStatus,
      @NonNull TbTextView tvTodayProfit, @NonNull TbTextView tvTotalCloseProfit,
      @NonNull TbTextView tvTotalProfit, @NonNull TbTextView tvTradeVolume) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llMore = llMore;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCloseProfit = tvCloseProfit;
    this.tvCloseToday = tvCloseToday;
    this.tvContractName = tvContractName;
    this.tvCreateTime = tvCreateTime;
    this.tvCurPos = tvCurPos;
    this.tvCycleTimes = tvCycleTimes;
    this.tvDetail = tvDetail;
    this.tvDoTimes = tvDoTimes;
    this.tvGridType = tvGridType;
    this.tvLastGridProfit = tvLastGridProfit;
    this.tvMaxMarket = tvMaxMarket;
    this.tvOpenClose = tvOpenClose;
    this.tvOverResult = tvOverResult;
    this.tvOverTime = tvOverTime;
    this.tvPosToday = tvPosToday;
    this.tvPosition = tvPosition;
    this.tvPositionProfit = tvPositionProfit;
    this.tvRemove = tvRemove;
    this.tvSetting = tvSetting;
    this.tvSide = tvSide;
    this.tvSingleVolume = tvSingleVolume;
    this.tvStartStop = tvStartStop;
    this.tvStatus = tvStatus;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTotalCloseProfit = tvTotalCloseProfit;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTradeVolume = tvTradeVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the row's top view; it is the one that must be attached to a parent for any field's
    // view to be shown.
    return rootView;
  }

  @NonNull
  public static ItemGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_* attributes are not resolved against
    // any container and nothing is attached. Use the three-argument overload when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated row rather than the parent. The
    // parent is still used to build layout params for that row.
    View root = inflater.inflate(R.layout.item_grid_list, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so an exception from bind leaves the row already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemGridListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves it set
    // to the missing view's id for the message below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails here with a
      // ClassCastException rather than the missing-id exception.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.ll_more;
      // findChildViewById searches the root's descendants, so the root's own id never matches.
      // Each lookup returns null when no descendant has that id.
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      // The found view is cast to the declared type on assignment. A view with the right id but
      // another class therefore throws ClassCastException instead of reaching the null check.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_close_profit;
      TbTextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_close_today;
      TbTextView tvCloseToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseToday == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TbTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_cur_pos;
      TbTextView tvCurPos = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPos == null) {
        break missingId;
      }

      id = R.id.tv_cycle_times;
      TbTextView tvCycleTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleTimes == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      // Example: if tv_detail were absent, the eight lookups before it succeed, id is left at
      // R.id.tv_detail, and the break skips every later lookup. Only tv_detail is reported, even
      // if later ids are also missing.
      TbTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_do_times;
      TbTextView tvDoTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTimes == null) {
        break missingId;
      }

      id = R.id.tv_grid_type;
      TbTextView tvGridType = ViewBindings.findChildViewById(rootView, id);
      if (tvGridType == null) {
        break missingId;
      }

      id = R.id.tv_last_grid_profit;
      TbTextView tvLastGridProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGridProfit == null) {
        break missingId;
      }

      id = R.id.tv_max_market;
      TbTextView tvMaxMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMarket == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TbTextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_over_result;
      TbTextView tvOverResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOverResult == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TbTextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_pos_today;
      TbTextView tvPosToday = ViewBindings.findChildViewById(rootView, id);
      if (tvPosToday == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TbTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_profit;
      TbTextView tvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfit == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TbTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TbTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_single_volume;
      TbTextView tvSingleVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleVolume == null) {
        break missingId;
      }

      id = R.id.tv_start_stop;
      TbTextView tvStartStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      TbTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_close_profit;
      TbTextView tvTotalCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TbTextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_trade_volume;
      TbTextView tvTradeVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeVolume == null) {
        break missingId;
      }

      // Reached only when all twenty-nine child lookups returned non-null views. The root is
      // passed twice: once as the private root and once as llItem.
      return new ItemGridListBinding((RelativeLayout) rootView, llItem, llMore, swipeHorizontalView,
          tvCloseProfit, tvCloseToday, tvContractName, tvCreateTime, tvCurPos, tvCycleTimes,
          tvDetail, tvDoTimes, tvGridType, tvLastGridProfit, tvMaxMarket, tvOpenClose, tvOverResult,
          tvOverTime, tvPosToday, tvPosition, tvPositionProfit, tvRemove, tvSetting, tvSide,
          tvSingleVolume, tvStartStop, tvStatus, tvTodayProfit, tvTotalCloseProfit, tvTotalProfit,
          tvTradeVolume);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // layout id, for example one ending in id/tv_detail, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends bind here. Because no binding with a null field is ever returned,
    // every public field can be marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
