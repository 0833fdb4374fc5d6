/*
 * Binds the item_simplify_index layout to twelve typed child views under a LinearLayout root. Its
 * fields match ItemSimplifyFutureBinding except that tvPlate is absent and rlNameInfo, a
 * RelativeLayout looked up by id, takes its place. inflate builds the tree and hands it to bind.
 * bind resolves each child in field order, throws NullPointerException naming the first id it
 * cannot find, and otherwise returns a holder whose final fields never change.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemSimplifyIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Unlike rlInfo in ItemSignalShowFilterBinding, this is a separate descendant found by lookup,
   * not the root itself.
   */
  @NonNull
  public final RelativeLayout rlNameInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final AutofitTextView tvPositionNum;

  @NonNull
  public final AutofitTextView tvPositionVol;

  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final AutofitTextView tvPriceDownLimit;

  @NonNull
  public final AutofitTextView tvPriceUpLimit;

  @NonNull
  public final AutofitTextView tvUpDownP;

  /**
   * Held as a TextView. bind requires it like every other field, so the row cannot be bound
   * without it.
   */
  @NonNull
  public final TextView viewMark;

  private ItemSimplifyIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlNameInfo, @NonNull TextView tvCode, @NonNull AutofitTextView tvName,
      @NonNull AutofitTextView tvPositionNum, @NonNull AutofitTextView tvPositionVol,
      @NonNull AutofitTextView tvPrice, @NonNull AutofitTextView tvPriceDownLimit,
      @NonNull AutofitTextView tvPriceUpLimit, @NonNull AutofitTextView tvUpDownP,
      @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.rlNameInfo = rlNameInfo;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPositionNum = tvPositionNum;
    this.tvPositionVol = tvPositionVol;
    this.tvPrice = tvPrice;
    this.tvPriceDownLimit = tvPriceDownLimit;
    this.tvPriceUpLimit = tvPriceUpLimit;
    this.tvUpDownP = tvUpDownP;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree detached from any container. The caller must add getRoot() somewhere to show
   * it.
   */
  @NonNull
  public static ItemSimplifyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplifyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches; addView below does that. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_simplify_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplifyIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With both ll_price and tv_name
      // absent, the break at ll_price comes first and only ll_price is named.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // findChildViewById returns the result typed as the local variable. A view with this id of
      // another class fails with ClassCastException, not the missing-view message.
      id = R.id.rl_name_info;
      RelativeLayout rlNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position_num;
      AutofitTextView tvPositionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionNum == null) {
        break missingId;
      }

      id = R.id.tv_position_vol;
      AutofitTextView tvPositionVol = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVol == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_downLimit;
      AutofitTextView tvPriceDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_price_upLimit;
      AutofitTextView tvPriceUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUpLimit == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      AutofitTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root cast still throws
      // ClassCastException when bind is given a tree whose root is not a LinearLayout.
      return new ItemSimplifyIndexBinding((LinearLayout) rootView, llContent, llPrice, rlNameInfo,
          tvCode, tvName, tvPositionNum, tvPositionVol, tvPrice, tvPriceDownLimit, tvPriceUpLimit,
          tvUpDownP, viewMark);
    }
    // Only a break lands here, so id names the failed lookup. If the resources cannot resolve that
    // id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
