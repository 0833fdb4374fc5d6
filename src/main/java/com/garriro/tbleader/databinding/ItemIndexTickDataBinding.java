/*
 * Binds the item_index_tick_data layout: a LinearLayout root holding a nested LinearLayout and
 * eleven text views, six plain TextViews and five AutofitTextViews. The inflate overloads build
 * the tree and pass its root to bind. bind casts the root, then resolves each child by id in a
 * fixed order. It constructs the binding only once all children are found; otherwise it throws
 * with the name of the first missing id.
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

public final class ItemIndexTickDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Another reference to the root view, filled by a cast in bind, not by a lookup.
   */
  @NonNull
  public final LinearLayout llBaseItem;

  /**
   * A child LinearLayout found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout llItemView;

  /**
   * The AutofitTextView fields are declared with that class, so a plain TextView under the same id
   * fails the assignment cast in bind rather than the null check.
   */
  @NonNull
  public final AutofitTextView tvAveragePrice;

  @NonNull
  public final AutofitTextView tvClose;

  @NonNull
  public final AutofitTextView tvDownLimit;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final AutofitTextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final AutofitTextView tvUpLimit;

  @NonNull
  public final TextView tvVol;

  private ItemIndexTickDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaseItem, @NonNull LinearLayout llItemView,
      @NonNull AutofitTextView tvAveragePrice, @NonNull AutofitTextView tvClose,
      @NonNull AutofitTextView tvDownLimit, @NonNull TextView tvLast, @NonNull TextView tvMoney,
      @NonNull AutofitTextView tvOpen, @NonNull TextView tvTime, @NonNull TextView tvUpDown,
      @NonNull TextView tvUpDownP, @NonNull AutofitTextView tvUpLimit, @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.llBaseItem = llBaseItem;
    this.llItemView = llItemView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvClose = tvClose;
    this.tvDownLimit = tvDownLimit;
    this.tvLast = tvLast;
    this.tvMoney = tvMoney;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimit = tvUpLimit;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent LayoutParams are applied and the root stays detached.
   */
  @NonNull
  public static ItemIndexTickDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach set to false. Passing true for
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_index_tick_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any required child is absent; only a complete set of children
   * produces a binding.
   */
  @NonNull
  public static ItemIndexTickDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before any id is checked, even if children are missing too.
      LinearLayout llBaseItem = (LinearLayout) rootView;

      // Each id is stored before its lookup, which keeps it in step with the break that follows so
      // the error names the right view. ll_item_view is checked first, so it is the one named when
      // several are missing.
      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      AutofitTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AutofitTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_down_limit;
      AutofitTextView tvDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AutofitTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tv_up_limit;
      AutofitTextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      return new ItemIndexTickDataBinding((LinearLayout) rootView, llBaseItem, llItemView,
          tvAveragePrice, tvClose, tvDownLimit, tvLast, tvMoney, tvOpen, tvTime, tvUpDown, tvUpDownP,
          tvUpLimit, tvVol);
    }
    // Only reached by a break; getResourceName resolves the last stored id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
