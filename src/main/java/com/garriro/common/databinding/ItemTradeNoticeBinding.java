/*
 * Binds the item_trade_notice layout: a LinearLayout root, also exposed as llItem, with three
 * TbTextView children for title, date and time. inflate builds the view tree and bind resolves the
 * children. bind throws, naming the ID, when any child is absent.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemTradeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TbTextView tvDate;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvTitle;

  private ItemTradeNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TbTextView tvDate, @NonNull TbTextView tvTime, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem is not looked up. It is the root itself cast, so llItem and getRoot() return the
      // same object. A root of another type therefore fails here with ClassCastException before
      // any child lookup runs.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_date;
      TbTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTradeNoticeBinding((LinearLayout) rootView, llItem, tvDate, tvTime, tvTitle);
    }
    // id is set before the first lookup and on every later one, so here it always names the child
    // that was not found, e.g. tv_time when only tv_date exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
