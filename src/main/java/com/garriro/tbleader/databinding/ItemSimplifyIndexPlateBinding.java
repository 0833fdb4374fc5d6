/*
 * Holds typed references to the views of the item_simplify_index_plate layout so callers can fill
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up the eleven required child views by ID in a fixed order. If a view is absent, it stops and
 * throws a NullPointerException naming the first missing ID. Only when every lookup succeeds is
 * the binding built, and the root must be a LinearLayout because bind casts it.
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

/**
 * Every view reference is final and set once in the private constructor, so an instance can only
 * come from bind and never changes afterwards.
 */
public final class ItemSimplifyIndexPlateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice;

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

  @NonNull
  public final TextView viewMark;

  private ItemSimplifyIndexPlateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice, @NonNull TextView tvCode,
      @NonNull AutofitTextView tvName, @NonNull AutofitTextView tvPositionNum,
      @NonNull AutofitTextView tvPositionVol, @NonNull AutofitTextView tvPrice,
      @NonNull AutofitTextView tvPriceDownLimit, @NonNull AutofitTextView tvPriceUpLimit,
      @NonNull AutofitTextView tvUpDownP, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPrice = llPrice;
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

  @NonNull
  public static ItemSimplifyIndexPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout parameters from, so the returned
    // root is detached and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplifyIndexPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so that inflate returns
    // the layout's own root rather than the parent; passing the parent still gives the root layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.item_simplify_index_plate, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException here, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplifyIndexPlateBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early it still holds the ID
    // of the view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, and lookups stop at the first miss. For example, if tv_code and view_mark are both
    // absent, ll_content and ll_price are found, id becomes R.id.tv_code, that lookup returns
    // null, and the message names tv_code only.
    missingId: {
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

      // The cast runs only after all eleven children are found, so a root that is not a
      // LinearLayout fails with a ClassCastException, not the missing-view message.
      return new ItemSimplifyIndexPlateBinding((LinearLayout) rootView, llContent, llPrice, tvCode,
          tvName, tvPositionNum, tvPositionVol, tvPrice, tvPriceDownLimit, tvPriceUpLimit, tvUpDownP,
          viewMark);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
