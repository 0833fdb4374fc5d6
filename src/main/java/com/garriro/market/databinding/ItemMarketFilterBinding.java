/*
 * Gives typed access to the two required text views of the item_market_filter layout, whose root
 * must be a RelativeLayout. inflate creates the tree and passes its root to bind. bind looks up
 * tv_info, then tvNum, and throws a NullPointerException naming the first id it cannot find.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.market.R;

public final class ItemMarketFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tvInfo;

  /**
   * Declared as a plain TextView, so any TextView subclass under tvNum is accepted.
   */
  @NonNull
  public final TextView tvNum;

  private ItemMarketFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView tvInfo, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added by hand, so bind always receives the layout's
   * root and not parent. attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ItemMarketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // tv_info must resolve to an AutofitTextView. The assignment casts the lookup result, so a
      // view of another class throws a ClassCastException.
      id = R.id.tv_info;
      AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemMarketFilterBinding((RelativeLayout) rootView, tvInfo, tvNum);
    }
    // id can only be tv_info's or tvNum's here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
