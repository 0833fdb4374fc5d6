/*
 * Binds the dialog_paint_adjust_cond_order layout to typed fields: the inflate overloads build the
 * tree and pass it to bind, which checks each required child in order. The binding is constructed
 * only when all seven child lookups succeed. As in the add dialog, llOption is the root
 * LinearLayout itself rather than a child, so llOption and getRoot refer to one view.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.cond.R;

public final class DialogPaintAdjustCondOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addEven;

  @NonNull
  public final Button addTrack;

  @NonNull
  public final Button addWinLoss;

  @NonNull
  public final Button adjustPrice;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Holds the root view; bind assigns it without any lookup.
   */
  @NonNull
  public final LinearLayout llOption;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null.
   */
  private DialogPaintAdjustCondOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button addEven, @NonNull Button addTrack, @NonNull Button addWinLoss,
      @NonNull Button adjustPrice, @NonNull LinearLayout cancel, @NonNull LinearLayout info,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llOption) {
    this.rootView = rootView;
    this.addEven = addEven;
    this.addTrack = addTrack;
    this.addWinLoss = addWinLoss;
    this.adjustPrice = adjustPrice;
    this.cancel = cancel;
    this.info = info;
    this.ivLeft = ivLeft;
    this.llOption = llOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaintAdjustCondOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null; the root is added only after inflation, so
   * the root, not parent, reaches bind.
   */
  @NonNull
  public static DialogPaintAdjustCondOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paint_adjust_cond_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks add_even, add_track, add_win_loss, adjust_price, cancel, info and iv_left in that
   * order; the first missing one is named in the thrown NullPointerException.
   */
  @NonNull
  public static DialogPaintAdjustCondOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_even;
      Button addEven = ViewBindings.findChildViewById(rootView, id);
      if (addEven == null) {
        break missingId;
      }

      id = R.id.add_track;
      Button addTrack = ViewBindings.findChildViewById(rootView, id);
      if (addTrack == null) {
        break missingId;
      }

      id = R.id.add_win_loss;
      Button addWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (addWinLoss == null) {
        break missingId;
      }

      id = R.id.adjust_price;
      Button adjustPrice = ViewBindings.findChildViewById(rootView, id);
      if (adjustPrice == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The cast happens only after all child lookups, so a layout missing a child reports that id
      // even if the root type is also wrong.
      LinearLayout llOption = (LinearLayout) rootView;

      return new DialogPaintAdjustCondOrderBinding((LinearLayout) rootView, addEven, addTrack,
          addWinLoss, adjustPrice, cancel, info, ivLeft, llOption);
    }
    // getResourceName maps the id kept by the last assignment to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
