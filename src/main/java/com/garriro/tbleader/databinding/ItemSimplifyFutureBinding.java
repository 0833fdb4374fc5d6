/*
 * Binds the item_simplify_future layout to twelve typed child views under a LinearLayout root: two
 * LinearLayouts, three TextViews and seven AutofitTextViews. inflate creates the tree and always
 * passes it to bind. bind resolves the children in declaration order and builds the holder only
 * after every lookup succeeds. The public fields are final and set once, so a holder keeps the
 * same views for its lifetime, and a missing child surfaces as a NullPointerException naming the
 * first absent id instead of a partial holder.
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

public final class ItemSimplifyFutureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View
   * declared by ViewBinding.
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
  public final TextView tvPlate;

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

  private ItemSimplifyFutureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice, @NonNull TextView tvCode,
      @NonNull AutofitTextView tvName, @NonNull TextView tvPlate,
      @NonNull AutofitTextView tvPositionNum, @NonNull AutofitTextView tvPositionVol,
      @NonNull AutofitTextView tvPrice, @NonNull AutofitTextView tvPriceDownLimit,
      @NonNull AutofitTextView tvPriceUpLimit, @NonNull AutofitTextView tvUpDownP,
      @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPlate = tvPlate;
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
   * Creates a detached tree with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static ItemSimplifyFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplifyFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only on request, so parent is used for layout
    // parameters. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simplify_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplifyFutureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each found child is held in a local. If, for example, tv_code is absent, the break leaves
      // id at R.id.tv_code and the views already found are discarded.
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

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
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
      // findChildViewById's result is cast to the variable's type. A child with this id that is
      // not an AutofitTextView therefore fails with ClassCastException rather than the
      // missing-view message.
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

      // The root cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new ItemSimplifyFutureBinding((LinearLayout) rootView, llContent, llPrice, tvCode,
          tvName, tvPlate, tvPositionNum, tvPositionVol, tvPrice, tvPriceDownLimit, tvPriceUpLimit,
          tvUpDownP, viewMark);
    }
    // id holds the lookup that failed, and getResourceName renders it as package:type/entry. An id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
