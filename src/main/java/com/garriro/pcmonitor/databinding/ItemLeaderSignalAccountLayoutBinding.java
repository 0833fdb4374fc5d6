/*
 * Holds typed references to the views of the item_leader_signal_account_layout layout: a
 * RelativeLayout root with a horizontal swipe scroller and TbTextView cells. inflate builds the
 * layout from its resource and passes the root to bind. bind can also be called on an already
 * inflated view. bind looks up each child by id and hands the results to the private constructor,
 * so all fields are non-null once an instance exists. A missing child stops the process with a
 * NullPointerException that names the first id not found.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

/**
 * Created only through bind. The public fields give direct access to the cells, and the root is
 * exposed through getRoot.
 */
public final class ItemLeaderSignalAccountLayoutBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TbTextView div;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvDifference;

  @NonNull
  public final TbTextView tvFloatProfit;

  @NonNull
  public final TbTextView tvFloatRight;

  @NonNull
  public final TbTextView tvLever;

  @NonNull
  public final TbTextView tvLong;

  @NonNull
  public final TbTextView tvPositionProfitAndLoss;

  @NonNull
  public final TbTextView tvShort;

  @NonNull
  public final TbTextView tvSlideDifference;

  @NonNull
  public final TbTextView tvTodayFloatingProfit;

  @NonNull
  public final TbTextView tvTodayOpenValue;

  @NonNull
  public final TbTextView tvTodayProfit;

  @NonNull
  public final TbTextView tvTotalLever;

  @NonNull
  public final TbTextView tvTotalProfitAndLoss;

  @NonNull
  public final TbTextView tvValueLong;

  @NonNull
  public final TbTextView tvValueShort;

  /**
   * Stores references without checking them. bind, its only caller, has already made sure none is
   * null.
   */
  private ItemLeaderSignalAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView div, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvAccountName, @NonNull TbTextView tvDifference,
      @NonNull TbTextView tvFloatProfit, @NonNull TbTextView tvFloatRight,
      @NonNull TbTextView tvLever, @NonNull TbTextView tvLong,
      @NonNull TbTextView tvPositionProfitAndLoss, @NonNull TbTextView tvShort,
      @NonNull TbTextView tvSlideDifference, @NonNull TbTextView tvTodayFloatingProfit,
      @NonNull TbTextView tvTodayOpenValue, @NonNull TbTextView tvTodayProfit,
      @NonNull TbTextView tvTotalLever, @NonNull TbTextView tvTotalProfitAndLoss,
      @NonNull TbTextView tvValueLong, @NonNull TbTextView tvValueShort) {
    this.rootView = rootView;
    this.div = div;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvDifference = tvDifference;
    this.tvFloatProfit = tvFloatProfit;
    this.tvFloatRight = tvFloatRight;
    this.tvLever = tvLever;
    this.tvLong = tvLong;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvShort = tvShort;
    this.tvSlideDifference = tvSlideDifference;
    this.tvTodayFloatingProfit = tvTodayFloatingProfit;
    this.tvTodayOpenValue = tvTodayOpenValue;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTotalLever = tvTotalLever;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderSignalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout attributes are not resolved against any
    // container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderSignalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point so the inflater only uses parent to create layout
    // parameters. Adding the view happens separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leader_signal_account_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on
      // it.
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * The view must come from this layout. A root that is not a RelativeLayout fails on the cast in
   * the return statement.
   */
  @NonNull
  public static ItemLeaderSignalAccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search so that, after a break, it still holds the id that failed.
    // Lookups follow the order below and end at the first miss. For instance, if tv_lever is
    // absent, id stays R.id.tv_lever and the views after it are never searched.
    missingId: {
      id = R.id.div;
      TbTextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TbTextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_float_profit;
      TbTextView tvFloatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatProfit == null) {
        break missingId;
      }

      id = R.id.tv_float_right;
      TbTextView tvFloatRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatRight == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TbTextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TbTextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_position_profit_and_loss;
      TbTextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_short;
      TbTextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tv_slide_difference;
      TbTextView tvSlideDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDifference == null) {
        break missingId;
      }

      id = R.id.tv_today_floating_profit;
      TbTextView tvTodayFloatingProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFloatingProfit == null) {
        break missingId;
      }

      id = R.id.tv_today_open_value;
      TbTextView tvTodayOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      TbTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_lever;
      TbTextView tvTotalLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLever == null) {
        break missingId;
      }

      id = R.id.tv_total_profit_and_loss;
      TbTextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_value_long;
      TbTextView tvValueLong = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLong == null) {
        break missingId;
      }

      id = R.id.tv_value_short;
      TbTextView tvValueShort = ViewBindings.findChildViewById(rootView, id);
      if (tvValueShort == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null views.
      return new ItemLeaderSignalAccountLayoutBinding((RelativeLayout) rootView, div,
          swipeHorizontalView, tvAccountName, tvDifference, tvFloatProfit, tvFloatRight, tvLever,
          tvLong, tvPositionProfitAndLoss, tvShort, tvSlideDifference, tvTodayFloatingProfit,
          tvTodayOpenValue, tvTodayProfit, tvTotalLever, tvTotalProfitAndLoss, tvValueLong,
          tvValueShort);
    }
    // Turns the remaining numeric id into its resource name, such as package:id/tv_lever, for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
