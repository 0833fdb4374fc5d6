/*
 * Binds the views of one inflated row layout to public final fields: a horizontal swipe container
 * and a set of text views. inflate builds the view tree and always finishes in bind. bind resolves
 * each required child by id in a fixed order and throws, naming the first missing id, instead of
 * returning a partial binding. The root doubles as llItem, so that field and getRoot() return the
 * same RelativeLayout.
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

public final class ItemLeaderHistoryDealLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvExchTimestamp;

  @NonNull
  public final TbTextView tvFillId;

  @NonNull
  public final TbTextView tvLocalId;

  @NonNull
  public final TbTextView tvOpenClose;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvSource;

  @NonNull
  public final TbTextView tvTjtb;

  @NonNull
  public final TbTextView tvVolume;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private ItemLeaderHistoryDealLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvAccountName, @NonNull TbTextView tvContractName,
      @NonNull TbTextView tvExchTimestamp, @NonNull TbTextView tvFillId,
      @NonNull TbTextView tvLocalId, @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvPrice,
      @NonNull TbTextView tvSide, @NonNull TbTextView tvSource, @NonNull TbTextView tvTjtb,
      @NonNull TbTextView tvVolume) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvExchTimestamp = tvExchTimestamp;
    this.tvFillId = tvFillId;
    this.tvLocalId = tvLocalId;
    this.tvOpenClose = tvOpenClose;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSource = tvSource;
    this.tvTjtb = tvTjtb;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent available, the root's layout params cannot be resolved against a container at
   * inflation time.
   */
  @NonNull
  public static ItemLeaderHistoryDealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderHistoryDealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses the parent to build layout params. Adding the view
    // is the separate, optional step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_history_deal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing inflation through bind means a layout missing any required id fails immediately with
    // a named id.
    return bind(root);
  }

  @NonNull
  public static ItemLeaderHistoryDealLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is cast and reused as llItem, so a root of another type throws
      // ClassCastException before any lookup.
      RelativeLayout llItem = (RelativeLayout) rootView;

      // Twelve lookups run in this order, and the first null aborts the rest. The reported id is
      // therefore always the earliest missing one, not the full list.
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

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_exch_timestamp;
      TbTextView tvExchTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvExchTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_fill_id;
      TbTextView tvFillId = ViewBindings.findChildViewById(rootView, id);
      if (tvFillId == null) {
        break missingId;
      }

      id = R.id.tv_local_id;
      TbTextView tvLocalId = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalId == null) {
        break missingId;
      }

      // This id is mixed-case, unlike its neighbours, and must match the layout exactly for the
      // lookup to find the view.
      id = R.id.tv_openClose;
      TbTextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TbTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_tjtb;
      TbTextView tvTjtb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjtb == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The arguments are positional and most are TbTextView, so the order must mirror the
      // constructor; a swap would compile but bind fields to the wrong views.
      return new ItemLeaderHistoryDealLayoutBinding((RelativeLayout) rootView, llItem,
          swipeHorizontalView, tvAccountName, tvContractName, tvExchTimestamp, tvFillId, tvLocalId,
          tvOpenClose, tvPrice, tvSide, tvSource, tvTjtb, tvVolume);
    }
    // Only reached via break; for example, if tv_price and tv_volume are both absent, the message
    // names tv_price because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
