/*
 * Binds the item_common_market layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up eight required descendants by id and stores them with the root in
 * one instance. The root also serves as RlItem, so that field needs no lookup. A missing
 * descendant ends bind with a NullPointerException naming its id.
 */
package com.garriro.market.databinding;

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
import com.garriro.market.R;

public final class ItemCommonMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  /**
   * Same object as rootView. bind sets it by casting the root, not by a lookup.
   */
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

  private ItemCommonMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull RelativeLayout RlItem, @NonNull AutofitTextView contractName,
      @NonNull ImageView imgIndexMark, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlAccount, @NonNull TableScrollView tableContent,
      @NonNull TbTextView tvCode, @NonNull TbTextView tvNum) {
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

  @NonNull
  public static ItemCommonMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends LayoutParams here, because the inflater never attaches. If attachToParent is
   * true and parent is null, the call fails at parent.addView.
   */
  @NonNull
  public static ItemCommonMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start with ImMain and follow a fixed order, so when several views are absent, the
   * error names the first one tried.
   */
  @NonNull
  public static ItemCommonMarketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      // The root is taken as RlItem without a null check, because findChildViewById searches only
      // beneath the root and could never return it. id is left unchanged, since this step cannot
      // produce a missing-view error. A root that is not a RelativeLayout throws a
      // ClassCastException here.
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

      // Snake-case ids map to camelCase fields, for example iv_select to ivSelect and
      // table_content to tableContent. The error message gives the snake-case resource name.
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
      // Requires a TableScrollView under table_content. The assignment casts the generic result,
      // so a view of another class throws a ClassCastException.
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

      return new ItemCommonMarketBinding((RelativeLayout) rootView, ImMain, RlItem, contractName,
          imgIndexMark, ivSelect, rlAccount, tableContent, tvCode, tvNum);
    }
    // Reached only through a break, when id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
