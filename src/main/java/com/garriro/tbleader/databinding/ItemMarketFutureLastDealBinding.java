/*
 * Gives typed access to the six labels of the item_market_future_last_deal row: five TextViews and
 * the AutofitTextView tvVol. Inflation and binding follow one path: inflate creates the
 * LinearLayout root, and bind locates each label below it. bind builds the binding only when no
 * label is missing. The first label not found ends binding with a NullPointerException naming its
 * ID.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemMarketFutureLastDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvType;

  /**
   * tvVol is the only AutofitTextView among these fields, so the layout view with ID tv_vol must
   * be that class or bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvVol;

  @NonNull
  public final TextView tvVolChange;

  private ItemMarketFutureLastDealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTimeSecond,
      @NonNull TextView tvType, @NonNull AutofitTextView tvVol, @NonNull TextView tvVolChange) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeSecond = tvTimeSecond;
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
  public static ItemMarketFutureLastDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketFutureLastDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row, not parent, comes back. The addView call below then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_market_future_last_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketFutureLastDealBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: price, time, time second, type, vol, vol change. If
    // tv_time_second and tv_type were both absent, the error would name only tv_time_second,
    // because the break leaves the block at the first failure.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      AutofitTextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_vol_change;
      TextView tvVolChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVolChange == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemMarketFutureLastDealBinding((LinearLayout) rootView, tvPrice, tvTime,
          tvTimeSecond, tvType, tvVol, tvVolChange);
    }
    // Only reached through a break, when id still holds the unresolved ID, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
