/*
 * Wraps an inflated layout_contract_top_view layout as a LinearLayout root plus eighteen child
 * views: one ImageView, three LinearLayouts, one RelativeLayout, one AutofitTextView and twelve
 * TextViews. Either inflate overload passes the new root to bind, and bind is the only path to the
 * private constructor. bind resolves the eighteen views in a fixed order and throws at the first
 * one it cannot find, so any object it returns has every field non-null. The fields are final and
 * public, so callers read the views directly and hold them for the binding's life.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class LayoutContractTopViewBinding implements ViewBinding {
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

  /**
   * Despite the rl prefix, this field is typed and looked up as a LinearLayout. The layout's
   * rl_price element must therefore be a LinearLayout or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvHeightPrice;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvOffsetPercentage;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPercent;

  /**
   * The field uses the AutofitTextView class from the common widget package, so the tv_price
   * element must be of that class.
   */
  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownPercent;

  /**
   * Twelve of the arguments are plain TextViews and three are LinearLayouts. Swapping two
   * arguments of the same type compiles but wires the wrong view, so the order must match the call
   * at the end of bind.
   */
  private LayoutContractTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHandicapMark, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlInfoView,
      @NonNull LinearLayout rlPrice, @NonNull TextView tvAveragePrice, @NonNull TextView tvClose,
      @NonNull TextView tvClosePrice, @NonNull TextView tvHeightPrice,
      @NonNull TextView tvLowestPrice, @NonNull TextView tvOffsetPercentage,
      @NonNull TextView tvOpen, @NonNull TextView tvOpenPrice, @NonNull TextView tvP,
      @NonNull TextView tvPercent, @NonNull AutofitTextView tvPrice, @NonNull TextView tvUpDown,
      @NonNull TextView tvUpDownPercent) {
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
    // The root is inflated with no parent, so it stays unattached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout parameters here, and attachment is left to addView.
    View root = inflater.inflate(R.layout.layout_contract_top_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. Since bind runs afterwards, a
      // missing view throws with the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The IDs mix camelCase names (imgHandicapMark, llContent, tvP) with snake_case ones. Each
      // lookup must use the exact ID name declared in the layout.
      id = R.id.imgHandicapMark;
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
      // The generic lookup is cast at this assignment, so a non-LinearLayout element with this ID
      // throws ClassCastException instead of taking the break.
      LinearLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_height_price;
      TextView tvHeightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_offset_percentage;
      TextView tvOffsetPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetPercentage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The cast to AutofitTextView happens at this assignment. A plain TextView with ID tv_price
      // throws ClassCastException here and does not produce the missing-view message.
      AutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_down_percent;
      TextView tvUpDownPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownPercent == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The root cast needs the layout's top element to be a
      // LinearLayout.
      return new LayoutContractTopViewBinding((LinearLayout) rootView, imgHandicapMark, llContent,
          llTop, rlInfoView, rlPrice, tvAveragePrice, tvClose, tvClosePrice, tvHeightPrice,
          tvLowestPrice, tvOffsetPercentage, tvOpen, tvOpenPrice, tvP, tvPercent, tvPrice, tvUpDown,
          tvUpDownPercent);
    }
    // Only a break reaches here. For example, if only tv_up_down_percent is missing, seventeen
    // lookups succeed and id ends as R.id.tv_up_down_percent, whose full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
