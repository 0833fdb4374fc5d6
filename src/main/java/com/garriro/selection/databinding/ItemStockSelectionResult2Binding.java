/*
 * Binds the views of the item_stock_selection_result2 layout, a RelativeLayout row holding images,
 * text views and a TableScrollView, to typed final fields. The root comes from inflate or from a
 * view the caller inflated, and bind resolves the children by ID in field order. It builds the
 * instance only when all of them are present. The root is exposed twice, through getRoot and as
 * RlItem, and both refer to the same view. A missing child ends the build with a
 * NullPointerException whose message carries that child's resource name.
 */
package com.garriro.selection.databinding;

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
import com.garriro.selection.R;

public final class ItemStockSelectionResult2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final RelativeLayout RlItem;

  @NonNull
  public final AutofitTextView contractName;

  @NonNull
  public final ImageView imgIndexMark;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TableScrollView tableContent;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvNum;

  /**
   * Private; bind is the only caller, and it passes the root for both rootView and RlItem.
   */
  private ItemStockSelectionResult2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImMain, @NonNull RelativeLayout RlItem,
      @NonNull AutofitTextView contractName, @NonNull ImageView imgIndexMark,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlAccount,
      @NonNull TableScrollView tableContent, @NonNull TbTextView tvCode,
      @NonNull TbTextView tvNum) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.RlItem = RlItem;
    this.contractName = contractName;
    this.imgIndexMark = imgIndexMark;
    this.ivSelect = ivSelect;
    this.rlAccount = rlAccount;
    this.tableContent = tableContent;
    this.tvCode = tvCode;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is inflated without layout params from a container.
   */
  @NonNull
  public static ItemStockSelectionResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockSelectionResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row's root, which bind needs; when attachToParent
    // is true the row is added to the parent afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_stock_selection_result2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockSelectionResult2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its ID.
    int id;
    // Any null lookup breaks here past the return, leaving id set to the ID that was not found.
    missingId: {
      // Lookups run in field order, so when both ImMain and contractName are missing, only
      // ImMain's ID is reported.
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      // The root is the view this field names, so it is cast rather than searched for; a root that
      // is not a RelativeLayout throws ClassCastException here, after the ImMain lookup has
      // passed.
      RelativeLayout RlItem = (RelativeLayout) rootView;

      id = R.id.contractName;
      AutofitTextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.imgIndexMark;
      ImageView imgIndexMark = ViewBindings.findChildViewById(rootView, id);
      if (imgIndexMark == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.table_content;
      // The generic lookup result is cast on assignment, so a view with this ID that is not a
      // TableScrollView throws ClassCastException rather than breaking out.
      TableScrollView tableContent = ViewBindings.findChildViewById(rootView, id);
      if (tableContent == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TbTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when every child is non-null; the repeated cast of rootView cannot fail here,
      // because the same cast already succeeded for RlItem.
      return new ItemStockSelectionResult2Binding((RelativeLayout) rootView, ImMain, RlItem,
          contractName, imgIndexMark, ivSelect, rlAccount, tableContent, tvCode, tvNum);
    }
    // For example, a row without tvNum arrives here with id equal to R.id.tvNum, and the exception
    // message ends in its package:id/tvNum name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
