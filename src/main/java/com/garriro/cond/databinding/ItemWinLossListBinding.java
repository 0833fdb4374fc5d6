/*
 * Binds the item_win_loss_list layout: a RelativeLayout root with a LinearLayout, a
 * SwipeHorizontalScrollView and fifteen TbTextView children. Unlike sibling bindings, it exposes
 * the root twice: getRoot and the public llItem field both refer to the RelativeLayout passed to
 * bind. Either inflate overload inflates the layout and hands its root to bind. bind resolves
 * seventeen children by id in a fixed order, then either builds the object or throws naming the
 * first missing id. Every field is final and assigned once in the private constructor.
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

public final class ItemWinLossListBinding implements ViewBinding {
  /**
   * Returned by getRoot; for each instance it is the same object as llItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up as a child: bind fills it by casting the root itself. So llItem == getRoot() for
   * every instance, and changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvCreateTime;

  @NonNull
  public final TbTextView tvIndate;

  @NonNull
  public final TbTextView tvOrdStyle;

  @NonNull
  public final TbTextView tvRemove;

  @NonNull
  public final TbTextView tvResult;

  @NonNull
  public final TbTextView tvSetting;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvStartStop;

  @NonNull
  public final TbTextView tvStatus;

  @NonNull
  public final TbTextView tvTrigCond;

  @NonNull
  public final TbTextView tvTrigStatus;

  @NonNull
  public final TbTextView tvTrigTime;

  @NonNull
  public final TbTextView tvType;

  @NonNull
  public final TbTextView tvVolume;

  /**
   * Takes the root twice, as rootView and as llItem; bind passes the same object in both
   * positions.
   */
  private ItemWinLossListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull LinearLayout llMore,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvCreateTime,
      @NonNull TbTextView tvIndate, @NonNull TbTextView tvOrdStyle, @NonNull TbTextView tvRemove,
      @NonNull TbTextView tvResult, @NonNull TbTextView tvSetting, @NonNull TbTextView tvSide,
      @NonNull TbTextView tvStartStop, @NonNull TbTextView tvStatus,
      @NonNull TbTextView tvTrigCond, @NonNull TbTextView tvTrigStatus,
      @NonNull TbTextView tvTrigTime, @NonNull TbTextView tvType, @NonNull TbTextView tvVolume) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llMore = llMore;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvContractName = tvContractName;
    this.tvCreateTime = tvCreateTime;
    this.tvIndate = tvIndate;
    this.tvOrdStyle = tvOrdStyle;
    this.tvRemove = tvRemove;
    this.tvResult = tvResult;
    this.tvSetting = tvSetting;
    this.tvSide = tvSide;
    this.tvStartStop = tvStartStop;
    this.tvStatus = tvStatus;
    this.tvTrigCond = tvTrigCond;
    this.tvTrigStatus = tvTrigStatus;
    this.tvTrigTime = tvTrigTime;
    this.tvType = tvType;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinLossListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params and
    // returns the root itself, which bind must receive.
    View root = inflater.inflate(R.layout.item_win_loss_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinLossListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // With seventeen lookups, which id is reported depends on order. If tv_remove and tv_volume
    // are both absent, the break after tv_remove leaves id at tv_remove, and tv_volume is never
    // reached.
    missingId: {
      // This cast runs before id is first assigned and before any lookup. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-id exception.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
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

      id = R.id.tv_indate;
      TbTextView tvIndate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndate == null) {
        break missingId;
      }

      id = R.id.tv_ord_style;
      TbTextView tvOrdStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdStyle == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TbTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TbTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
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

      id = R.id.tv_trig_cond;
      TbTextView tvTrigCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigCond == null) {
        break missingId;
      }

      id = R.id.tv_trig_status;
      TbTextView tvTrigStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigStatus == null) {
        break missingId;
      }

      id = R.id.tv_trig_time;
      TbTextView tvTrigTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Casts the root a second time; this argument and llItem are the same instance.
      return new ItemWinLossListBinding((RelativeLayout) rootView, llItem, llMore,
          swipeHorizontalView, tvContractName, tvCreateTime, tvIndate, tvOrdStyle, tvRemove,
          tvResult, tvSetting, tvSide, tvStartStop, tvStatus, tvTrigCond, tvTrigStatus, tvTrigTime,
          tvType, tvVolume);
    }
    // Resolves the failing id to its package:id/entry name so the message names the view, e.g. one
    // ending in id/tv_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
