/*
 * Binds the item_simplify_option layout's eleven named child views to public final fields so an
 * adapter or screen can set their text directly. Both inflate overloads lead into bind, which can
 * also be called on a root inflated elsewhere. bind resolves each child in a fixed order, from
 * ll_content through tv_plate to view_mark. It gives up at the first ID it cannot find and reports
 * that ID in a NullPointerException. The root is cast to LinearLayout only once every child has
 * been found.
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
 * Instances are immutable holders; no setter exists, and the private constructor is reachable only
 * through bind.
 */
public final class ItemSimplifyOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast to add or measure the row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice;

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

  /**
   * Called only with values bind has already checked for null, so every field is guaranteed
   * non-null.
   */
  private ItemSimplifyOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice,
      @NonNull AutofitTextView tvName, @NonNull TextView tvPlate,
      @NonNull AutofitTextView tvPositionNum, @NonNull AutofitTextView tvPositionVol,
      @NonNull AutofitTextView tvPrice, @NonNull AutofitTextView tvPriceDownLimit,
      @NonNull AutofitTextView tvPriceUpLimit, @NonNull AutofitTextView tvUpDownP,
      @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPrice = llPrice;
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

  @NonNull
  public static ItemSimplifyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplifyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root instead of the
    // parent. The parent argument still shapes the root's layout parameters, and attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.item_simplify_option, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplifyOptionBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after an early break, it identifies the view whose lookup
    // returned null.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor and leaving the
    // error path as the only way out. For example, if ll_content and ll_price are found but
    // tv_name is not, id is R.id.tv_name at the break, and tv_plate and the later IDs are never
    // looked up.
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

      // The root cast comes after the child lookups, so a non-LinearLayout root with all children
      // present throws ClassCastException rather than the missing-view exception.
      return new ItemSimplifyOptionBinding((LinearLayout) rootView, llContent, llPrice, tvName,
          tvPlate, tvPositionNum, tvPositionVol, tvPrice, tvPriceDownLimit, tvPriceUpLimit,
          tvUpDownP, viewMark);
    }
    // Converts the integer ID held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
