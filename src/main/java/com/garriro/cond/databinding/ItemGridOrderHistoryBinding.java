/*
 * Wraps one inflated item_grid_order_history row whose root is a LinearLayout, holding a
 * horizontal swipe view and eleven text views in final fields. inflate builds the tree and passes
 * it to bind. bind looks up twelve children by id in field order and either returns a complete
 * binding or throws naming the first missing id. Unlike the two grid list rows, the root is not
 * exposed as a public field; getRoot is the only way to reach it.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemGridOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvDiv;

  @NonNull
  public final TbTextView tvOpenClose;

  @NonNull
  public final TbTextView tvOrderId;

  @NonNull
  public final TbTextView tvOrderMsg;

  @NonNull
  public final TbTextView tvOrderPrice;

  @NonNull
  public final TbTextView tvOrderTime;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvStatus;

  @NonNull
  public final TbTextView tvVolume;

  @NonNull
  public final TbTextView tvYc;

  /**
   * Private; bind is the only caller. Since eleven arguments share the TbTextView type, reordering
   * parameters here without changing the call in bind would compile and silently cross-wire the
   * fields.
   */
  private ItemGridOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvContractName,
      @NonNull TbTextView tvDiv, @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvOrderId,
      @NonNull TbTextView tvOrderMsg, @NonNull TbTextView tvOrderPrice,
      @NonNull TbTextView tvOrderTime, @NonNull TbTextView tvSide, @NonNull TbTextView tvStatus,
      @NonNull TbTextView tvVolume, @NonNull TbTextView tvYc) {
    this.rootView = rootView;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvContractName = tvContractName;
    this.tvDiv = tvDiv;
    this.tvOpenClose = tvOpenClose;
    this.tvOrderId = tvOrderId;
    this.tvOrderMsg = tvOrderMsg;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvSide = tvSide;
    this.tvStatus = tvStatus;
    this.tvVolume = tvVolume;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_grid_order_history, parent, false);
    // Manual attach: parent must be non-null when attachToParent is true. The row is added before
    // bind runs, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridOrderHistoryBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the throw after the block can name whichever lookup
    // returned null.
    int id;
    missingId: {
      // Unlike the grid list bindings, no root cast happens first here; the lookups start
      // immediately.
      id = R.id.swipeHorizontalView;
      // A view found under this id but of another class throws ClassCastException on assignment,
      // before the null check.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case spellings. Each R.id reference must match
      // the layout spelling exactly; renaming one in the layout breaks the reference at build
      // time.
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

      id = R.id.tvOrderId;
      TbTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderMsg;
      TbTextView tvOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TbTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TbTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // The cast to LinearLayout happens only here, after all twelve lookups succeed. A root of
      // another type therefore throws ClassCastException at this point, not earlier.
      return new ItemGridOrderHistoryBinding((LinearLayout) rootView, swipeHorizontalView,
          tvContractName, tvDiv, tvOpenClose, tvOrderId, tvOrderMsg, tvOrderPrice, tvOrderTime,
          tvSide, tvStatus, tvVolume, tvYc);
    }
    // Example: if tvOrderMsg is absent, five lookups succeed first, id stays at R.id.tvOrderMsg,
    // and the exception names that id. Any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends bind here, so a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
