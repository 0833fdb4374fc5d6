/*
 * Holds typed references to the fourteen child views of the item_ctp_trade_uncomplated_info layout
 * under a RelativeLayout root. The view set matches the delegate-info binding except that this one
 * has no tvStatus. inflate creates the tree and passes it to bind. bind resolves the ids one by
 * one and only then calls the private constructor. An instance keeps nothing but these references
 * to the one tree it was bound to.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemCtpTradeUncomplatedInfoBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor; replacing a view in the tree
   * later does not update it.
   */
  @NonNull
  public final ImageView imgWinLoss;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvCancelAll;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvDiv;

  @NonNull
  public final TbTextView tvOpenClose;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvSrcTimestamp;

  @NonNull
  public final TbTextView tvVolume;

  @NonNull
  public final TbTextView tvYc;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every view; the constructor performs no checks of its own.
   */
  private ItemCtpTradeUncomplatedInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgWinLoss, @NonNull LinearLayout llItem, @NonNull LinearLayout llMore,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvCancel,
      @NonNull TbTextView tvCancelAll, @NonNull TbTextView tvContractName, @NonNull TbTextView tvDiv,
      @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvPrice, @NonNull TbTextView tvSide,
      @NonNull TbTextView tvSrcTimestamp, @NonNull TbTextView tvVolume, @NonNull TbTextView tvYc) {
    this.rootView = rootView;
    this.imgWinLoss = imgWinLoss;
    this.llItem = llItem;
    this.llMore = llMore;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvCancelAll = tvCancelAll;
    this.tvContractName = tvContractName;
    this.tvDiv = tvDiv;
    this.tvOpenClose = tvOpenClose;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvVolume = tvVolume;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpTradeUncomplatedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its XML layout attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpTradeUncomplatedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false still lets the inflater build matching LayoutParams; the explicit
    // addView below does the attaching and throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_ctp_trade_uncomplated_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails after attaching, the root stays in parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's top-level view: lookups search only its descendants, and the
   * constructor call casts it to RelativeLayout.
   */
  @NonNull
  public static ItemCtpTradeUncomplatedInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Fourteen lookups in field order; the first null breaks out with id set to that view. For
    // example, if ll_more is missing, img_win_loss and llItem are found first and the error names
    // ll_more.
    missingId: {
      id = R.id.img_win_loss;
      ImageView imgWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (imgWinLoss == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_all;
      TbTextView tvCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAll == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvDiv;
      TbTextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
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

      id = R.id.tv_src_timestamp;
      TbTextView tvSrcTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_yc;
      TbTextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      // Reached only after all fourteen views were found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemCtpTradeUncomplatedInfoBinding((RelativeLayout) rootView, imgWinLoss, llItem,
          llMore, swipeHorizontalView, tvCancel, tvCancelAll, tvContractName, tvDiv, tvOpenClose,
          tvPrice, tvSide, tvSrcTimestamp, tvVolume, tvYc);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so no caller gets an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
