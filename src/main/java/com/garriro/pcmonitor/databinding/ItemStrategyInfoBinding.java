/*
 * Collects the views of the item_strategy_info layout into one holder: a RelativeLayout root, an
 * image, a LinearLayout and ten text views, one of them an AutofitTextView. The inflate methods
 * create the tree from the layout and pass it to bind. Bind looks up twelve children by id in
 * declaration order and builds the holder only when all twelve are found. That gives callers a
 * single all-or-nothing step: either every field is a view of this tree or bind throws and nothing
 * is returned.
 */
package com.garriro.pcmonitor.databinding;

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

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class ItemStrategyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSignal;

  /**
   * A child found by id, not the root; the root of this layout is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvDiv;

  @NonNull
  public final TbTextView tvGroupName;

  @NonNull
  public final TbTextView tvLong;

  @NonNull
  public final TbTextView tvNo;

  @NonNull
  public final AutofitTextView tvProfit;

  @NonNull
  public final TbTextView tvShort;

  @NonNull
  public final TbTextView tvStatus;

  @NonNull
  public final TbTextView tvType;

  @NonNull
  public final TbTextView tvUnitName;

  /**
   * Private and reached only through bind, so each field is set once to a view already checked
   * non-null.
   */
  private ItemStrategyInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSignal,
      @NonNull LinearLayout llTable, @NonNull TbTextView tvCode, @NonNull TbTextView tvDiv,
      @NonNull TbTextView tvGroupName, @NonNull TbTextView tvLong, @NonNull TbTextView tvNo,
      @NonNull AutofitTextView tvProfit, @NonNull TbTextView tvShort, @NonNull TbTextView tvStatus,
      @NonNull TbTextView tvType, @NonNull TbTextView tvUnitName) {
    this.rootView = rootView;
    this.imgSignal = imgSignal;
    this.llTable = llTable;
    this.tvCode = tvCode;
    this.tvDiv = tvDiv;
    this.tvGroupName = tvGroupName;
    this.tvLong = tvLong;
    this.tvNo = tvNo;
    this.tvProfit = tvProfit;
    this.tvShort = tvShort;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): a detached item whose root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ItemStrategyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout parameters; attachment is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_strategy_info, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so it always names the view being searched, and a break
    // leaves it at the first missing child. For example, if tv_no is absent, the break happens
    // after six successful lookups and the last five are skipped.
    missingId: {
      id = R.id.img_signal;
      ImageView imgSignal = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TbTextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_groupName;
      TbTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TbTextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TbTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      AutofitTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_short;
      TbTextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unitName;
      TbTextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemStrategyInfoBinding((RelativeLayout) rootView, imgSignal, llTable, tvCode,
          tvDiv, tvGroupName, tvLong, tvNo, tvProfit, tvShort, tvStatus, tvType, tvUnitName);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
