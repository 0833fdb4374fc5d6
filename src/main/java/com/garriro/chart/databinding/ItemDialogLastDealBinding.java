/*
 * Gives typed access to the item_dialog_last_deal layout: a LinearLayout root holding five
 * TbTextViews for price, time, type, volume and volume change. inflate builds the views and hands
 * the root to bind. bind looks up all five by id in turn, stops at the first one missing and
 * throws naming it, so a returned holder has no null fields.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class ItemDialogLastDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvType;

  @NonNull
  public final TbTextView tvVol;

  @NonNull
  public final TbTextView tvVolChange;

  private ItemDialogLastDealBinding(@NonNull LinearLayout rootView, @NonNull TbTextView tvPrice,
      @NonNull TbTextView tvTime, @NonNull TbTextView tvType, @NonNull TbTextView tvVol,
      @NonNull TbTextView tvVolChange) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVol = tvVol;
    this.tvVolChange = tvVolChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLastDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLastDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent set only the layout params. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_last_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLastDealBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // These ids are camel-case (tvPrice, tvTime and so on), unlike the underscored ids in the
      // other layouts, so any rename must match the layout exactly. The checks run price, time,
      // type, vol, volChange.
      id = R.id.tvPrice;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // For example, if price, time and type are found but tvVol is missing, id holds R.id.tvVol
      // at the break, and the message ends in id/tvVol without tvVolChange ever being checked.
      id = R.id.tvVol;
      TbTextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tvVolChange;
      TbTextView tvVolChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVolChange == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after every
      // child lookup has succeeded.
      return new ItemDialogLastDealBinding((LinearLayout) rootView, tvPrice, tvTime, tvType, tvVol,
          tvVolChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
