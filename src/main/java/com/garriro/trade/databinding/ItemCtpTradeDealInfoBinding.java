/*
 * Wraps one item_ctp_trade_deal_info row in typed fields: a RelativeLayout root, a
 * SwipeHorizontalScrollView and six TbTextViews. inflate builds the tree and calls bind, and bind
 * checks each required child before handing them to the private constructor. The root appears
 * twice, as the private rootView behind getRoot and as the public llItem, so both refer to the
 * same view.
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

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemCtpTradeDealInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind sets it by casting the root, not by a child lookup, so it
   * can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvExchTimestamp;

  @NonNull
  public final TbTextView tvOpenClose;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvVolume;

  private ItemCtpTradeDealInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvExchTimestamp,
      @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvPrice, @NonNull TbTextView tvSide,
      @NonNull TbTextView tvVolume) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvContractName = tvContractName;
    this.tvExchTimestamp = tvExchTimestamp;
    this.tvOpenClose = tvOpenClose;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpTradeDealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpTradeDealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent only by the addView below, never by the inflater, so it is not
    // attached twice; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ctp_trade_deal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpTradeDealInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // llItem is resolved before any ID is assigned, since it is the root and cannot be missing. id
    // is first set for swipeHorizontalView, and the first null after that breaks out with id
    // naming the absent view.
    missingId: {
      RelativeLayout llItem = (RelativeLayout) rootView;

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

      id = R.id.tv_exch_timestamp;
      TbTextView tvExchTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvExchTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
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

      id = R.id.tv_volume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llItem; both casts assume the layout's
      // root element is a RelativeLayout.
      return new ItemCtpTradeDealInfoBinding((RelativeLayout) rootView, llItem, swipeHorizontalView,
          tvContractName, tvExchTimestamp, tvOpenClose, tvPrice, tvSide, tvVolume);
    }
    // Reached only through a break; getResourceName turns the last ID assigned into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
