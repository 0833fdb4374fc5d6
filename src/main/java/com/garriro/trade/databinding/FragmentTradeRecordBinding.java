/*
 * Binds the fragment_trade_record layout, a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView, an empty-state group and three text views, to typed fields. The inflate overloads
 * build the tree and pass its root to bind. bind checks seven ids in declaration order and either
 * constructs the binding or throws an exception naming the first missing id. Each bind call
 * creates a new object over the views it is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * The constructor is private, so every instance comes from bind with all seven children already
 * found.
 */
public final class FragmentTradeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TbTextView tvDate;

  @NonNull
  public final TbTextView tvEmpty;

  @NonNull
  public final TbTextView tvTime;

  /**
   * Only stores references that bind has verified as non-null.
   */
  private FragmentTradeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvContent, @NonNull TbTextView tvDate, @NonNull TbTextView tvEmpty,
      @NonNull TbTextView tvTime) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.rvContent = rvContent;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does that, so bind is given the layout
    // root even when a parent is passed.
    View root = inflater.inflate(R.layout.fragment_trade_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run as img_empty, refreshLayout, rlEmpty, rvContent, tvDate, tv_empty, tvTime; if
    // two ids are absent, only the earlier one in this order is reported.
    missingId: {
      id = R.id.img_empty;
      // A view of the wrong class under this id causes ClassCastException on assignment, not the
      // missing-view error below.
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TbTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TbTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentTradeRecordBinding((LinearLayout) rootView, imgEmpty, refreshLayout,
          rlEmpty, rvContent, tvDate, tvEmpty, tvTime);
    }
    // Throwing means a caller never receives a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
