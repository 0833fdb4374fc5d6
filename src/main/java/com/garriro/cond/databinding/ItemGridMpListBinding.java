/*
 * Wraps one inflated item_grid_mp_list row: the root RelativeLayout, five text views and a divider
 * view, each found once by id and held in a final field. inflate builds the tree and passes it to
 * bind; bind checks each child in order and throws an exception naming the first id it cannot
 * find.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemGridMpListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TbTextView tvBasePct;

  @NonNull
  public final TbTextView tvClosePrice;

  @NonNull
  public final TbTextView tvDiffPct;

  @NonNull
  public final TbTextView tvOpenPrice;

  @NonNull
  public final TbTextView tvSeq;

  @NonNull
  public final View viewDivider;

  /**
   * Private; only bind calls it, after all six child lookups pass their null checks. The five
   * adjacent TbTextView parameters must keep the same order as that call, or fields get crossed
   * without a compile error.
   */
  private ItemGridMpListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llItem,
      @NonNull TbTextView tvBasePct, @NonNull TbTextView tvClosePrice,
      @NonNull TbTextView tvDiffPct, @NonNull TbTextView tvOpenPrice, @NonNull TbTextView tvSeq,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvBasePct = tvBasePct;
    this.tvClosePrice = tvClosePrice;
    this.tvDiffPct = tvDiffPct;
    this.tvOpenPrice = tvOpenPrice;
    this.tvSeq = tvSeq;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridMpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridMpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params. Attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_mp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failing bind leaves the row inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemGridMpListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem is the root cast to RelativeLayout, so a root of another type fails here before any
      // child lookup.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_base_pct;
      TbTextView tvBasePct = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePct == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TbTextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_diff_pct;
      TbTextView tvDiffPct = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffPct == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TbTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_seq;
      TbTextView tvSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so a view of any class with this id is accepted; only its absence
      // fails.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root and llItem are the same object.
      return new ItemGridMpListBinding((RelativeLayout) rootView, llItem, tvBasePct, tvClosePrice,
          tvDiffPct, tvOpenPrice, tvSeq, viewDivider);
    }
    // Example: if tv_seq is missing, the four lookups before it succeed, id stays at R.id.tv_seq,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
