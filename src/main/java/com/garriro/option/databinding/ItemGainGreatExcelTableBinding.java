/*
 * Binds the item_gain_great_excel_table layout, whose root is a RelativeLayout, to typed final
 * fields for the root, an AutofitTextView, an ImageView, a nested RelativeLayout, a
 * TableScrollView and a TbTextView. The inflate overloads feed the inflated root into bind; bind
 * takes RlItem straight from the root and looks up the other five children in order, throwing on
 * the first one missing.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.option.R;

public final class ItemGainGreatExcelTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout RlItem;

  @NonNull
  public final AutofitTextView contractName;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TableScrollView tableContent;

  @NonNull
  public final TbTextView tvNum;

  private ItemGainGreatExcelTableBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlItem, @NonNull AutofitTextView contractName,
      @NonNull ImageView imgCheck, @NonNull RelativeLayout rlAccount,
      @NonNull TableScrollView tableContent, @NonNull TbTextView tvNum) {
    this.rootView = rootView;
    this.RlItem = RlItem;
    this.contractName = contractName;
    this.imgCheck = imgCheck;
    this.rlAccount = rlAccount;
    this.tableContent = tableContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGainGreatExcelTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGainGreatExcelTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true, so parent only shapes the
    // layout parameters; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_gain_great_excel_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGainGreatExcelTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // RlItem needs no lookup and can never be missing; because this cast runs first, a root that
      // is not a RelativeLayout throws ClassCastException before any child is checked.
      RelativeLayout RlItem = (RelativeLayout) rootView;

      // Lookups run contractName, imgCheck, rlAccount, table_content, tvNum; the first absent one
      // ends the block and is the only id reported.
      id = R.id.contractName;
      AutofitTextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.table_content;
      TableScrollView tableContent = ViewBindings.findChildViewById(rootView, id);
      if (tableContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TbTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemGainGreatExcelTableBinding((RelativeLayout) rootView, RlItem, contractName,
          imgCheck, rlAccount, tableContent, tvNum);
    }
    // id holds the id of the child that was not found, named in package:type/entry form in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
