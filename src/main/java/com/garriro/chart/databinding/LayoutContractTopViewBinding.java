/*
 * Holds typed references to the views of the contract top-view layout so callers can read and set
 * them without repeated lookups. Either inflate overload builds the layout from
 * R.layout.layout_contract_top_view and hands its root to bind. bind looks up eighteen child views
 * by id in a fixed order and, once every one is found, passes them with the root to the private
 * constructor. A missing child stops binding with a NullPointerException, so an instance exists
 * only when the layout holds all of these views. Every field is final and set once, and the class
 * keeps no other state.
 */
package com.garriro.chart.databinding;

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

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class LayoutContractTopViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHandicapMark;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlInfoView;

  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final TbTextView tvAveragePrice;

  @NonNull
  public final TbTextView tvClose;

  @NonNull
  public final TbTextView tvClosePrice;

  @NonNull
  public final TbTextView tvHeightPrice;

  @NonNull
  public final TbTextView tvLowestPrice;

  @NonNull
  public final TbTextView tvOffsetPercentage;

  @NonNull
  public final TbTextView tvOpen;

  @NonNull
  public final TbTextView tvOpenPrice;

  @NonNull
  public final TbTextView tvP;

  @NonNull
  public final TbTextView tvPercent;

  /**
   * Unlike the other text fields this is an AutofitTextView, so the view that bind finds under
   * tv_price must be of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final TbTextView tvUpDown;

  @NonNull
  public final TbTextView tvUpDownPercent;

  private LayoutContractTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHandicapMark, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlInfoView,
      @NonNull LinearLayout rlPrice, @NonNull TbTextView tvAveragePrice,
      @NonNull TbTextView tvClose, @NonNull TbTextView tvClosePrice,
      @NonNull TbTextView tvHeightPrice, @NonNull TbTextView tvLowestPrice,
      @NonNull TbTextView tvOffsetPercentage, @NonNull TbTextView tvOpen,
      @NonNull TbTextView tvOpenPrice, @NonNull TbTextView tvP, @NonNull TbTextView tvPercent,
      @NonNull AutofitTextView tvPrice, @NonNull TbTextView tvUpDown,
      @NonNull TbTextView tvUpDownPercent) {
    this.rootView = rootView;
    this.imgHandicapMark = imgHandicapMark;
    this.llContent = llContent;
    this.llTop = llTop;
    this.rlInfoView = rlInfoView;
    this.rlPrice = rlPrice;
    this.tvAveragePrice = tvAveragePrice;
    this.tvClose = tvClose;
    this.tvClosePrice = tvClosePrice;
    this.tvHeightPrice = tvHeightPrice;
    this.tvLowestPrice = tvLowestPrice;
    this.tvOffsetPercentage = tvOffsetPercentage;
    this.tvOpen = tvOpen;
    this.tvOpenPrice = tvOpenPrice;
    this.tvP = tvP;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvUpDown = tvUpDown;
    this.tvUpDownPercent = tvUpDownPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the add to the next step; attachToParent true therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_contract_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup still leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutContractTopViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the order the fields are declared, so only the first missing view is
    // reported: with both tv_close and tv_open absent, the exception names tv_close.
    missingId: {
      id = R.id.imgHandicapMark;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared type on assignment.
      ImageView imgHandicapMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHandicapMark == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_info_view;
      RelativeLayout rlInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoView == null) {
        break missingId;
      }

      id = R.id.rl_price;
      LinearLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TbTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TbTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TbTextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_height_price;
      TbTextView tvHeightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      TbTextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_offset_percentage;
      TbTextView tvOffsetPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetPercentage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TbTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TbTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvP;
      TbTextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TbTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TbTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_down_percent;
      TbTextView tvUpDownPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownPercent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast requires the layout's
      // root to be a LinearLayout.
      return new LayoutContractTopViewBinding((LinearLayout) rootView, imgHandicapMark, llContent,
          llTop, rlInfoView, rlPrice, tvAveragePrice, tvClose, tvClosePrice, tvHeightPrice,
          tvLowestPrice, tvOffsetPercentage, tvOpen, tvOpenPrice, tvP, tvPercent, tvPrice,
          tvUpDown, tvUpDownPercent);
    }
    // id still holds the value of the lookup that failed, so getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
