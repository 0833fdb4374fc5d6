/*
 * Binds the item_ctp_option_delegate_info layout, a LinearLayout root with ten TbTextView
 * children, to typed final fields so callers reach each child without their own lookups. Both
 * inflate overloads inflate the layout and then pass the root to bind, which can also be called on
 * a view inflated elsewhere. bind looks the children up in a fixed order and builds the binding
 * only when all ten exist; otherwise it throws, so a returned instance never holds a null field.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

public final class ItemCtpOptionDelegateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvDeal;

  @NonNull
  public final TbTextView tvDelegate;

  @NonNull
  public final TbTextView tvDirection;

  @NonNull
  public final TbTextView tvDiv;

  @NonNull
  public final TbTextView tvHandsDiv;

  @NonNull
  public final TbTextView tvOpen;

  @NonNull
  public final TbTextView tvStatus;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvTypeCode;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup has
   * returned non-null, which is what makes the NonNull fields hold.
   */
  private ItemCtpOptionDelegateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvCancel, @NonNull TbTextView tvDeal, @NonNull TbTextView tvDelegate,
      @NonNull TbTextView tvDirection, @NonNull TbTextView tvDiv, @NonNull TbTextView tvHandsDiv,
      @NonNull TbTextView tvOpen, @NonNull TbTextView tvStatus, @NonNull TbTextView tvTime,
      @NonNull TbTextView tvTypeCode) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeal = tvDeal;
    this.tvDelegate = tvDelegate;
    this.tvDirection = tvDirection;
    this.tvDiv = tvDiv;
    this.tvHandsDiv = tvHandsDiv;
    this.tvOpen = tvOpen;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTypeCode = tvTypeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpOptionDelegateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpOptionDelegateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout
    // parameters for that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_ctp_option_delegate_info, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpOptionDelegateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The first missing id in this order is the one reported: if both tv_deal and tv_time are
      // absent, the break happens at tv_deal and tv_time is never checked.
      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TbTextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_delegate;
      TbTextView tvDelegate = ViewBindings.findChildViewById(rootView, id);
      if (tvDelegate == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TbTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TbTextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_hands_div;
      TbTextView tvHandsDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvHandsDiv == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TbTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TbTextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new ItemCtpOptionDelegateInfoBinding((LinearLayout) rootView, tvCancel, tvDeal,
          tvDelegate, tvDirection, tvDiv, tvHandsDiv, tvOpen, tvStatus, tvTime, tvTypeCode);
    }
    // Reached only by a break, so id still holds the id that was not found; getResourceName
    // renders it in package:type/entry form, such as a name ending in id/tv_deal, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
