/*
 * Binds the item_excel_table layout. Its RelativeLayout root holds an image, an AutofitTextView
 * name, a code container with two TbTextView labels, an account container and a TableScrollView
 * for content. Both inflate paths end in bind, which reuses the root as RlItem and looks up the
 * six other children in a fixed order. The binding is built only when all six were found;
 * otherwise a NullPointerException names the first missing id. The root therefore appears twice,
 * as rootView and as RlItem.
 */
package com.garriro.common.databinding;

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

import com.garriro.common.R;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemExcelTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly as R.id.ImMain, the id bind looks up for it.
   */
  @NonNull
  public final ImageView ImMain;

  /**
   * Not looked up: bind assigns the root itself here, so RlItem is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout RlItem;

  @NonNull
  public final AutofitTextView contractName;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TableScrollView tableContent;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvNum;

  private ItemExcelTableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull RelativeLayout RlItem, @NonNull AutofitTextView contractName,
      @NonNull LinearLayout llCode, @NonNull RelativeLayout rlAccount,
      @NonNull TableScrollView tableContent, @NonNull TbTextView tvCode, @NonNull TbTextView tvNum) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.RlItem = RlItem;
    this.contractName = contractName;
    this.llCode = llCode;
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
  public static ItemExcelTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the item root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcelTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build params for the root. Attachment
    // follows separately, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_excel_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root is still left added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemExcelTableBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The order is ImMain, contractName, llCode, rlAccount, table_content, tvCode, tvNum. If
    // rlAccount and tvNum are both absent, the error names rlAccount.
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A non-RelativeLayout root therefore
      // throws ClassCastException once ImMain is found, before any other child is checked.
      RelativeLayout RlItem = (RelativeLayout) rootView;

      id = R.id.contractName;
      AutofitTextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      return new ItemExcelTableBinding((RelativeLayout) rootView, ImMain, RlItem, contractName,
          llCode, rlAccount, tableContent, tvCode, tvNum);
    }
    // Maps the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
