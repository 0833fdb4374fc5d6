/*
 * Builds a typed holder for the views of the item_pattern_select layout, so callers reach one
 * image, two layouts and seven text views through fields instead of repeated id lookups. Both
 * inflate methods create the view tree from that layout and pass it to bind. Bind finds each child
 * by id and hands them all to the private constructor. Bind can also be called directly on a tree
 * already inflated from the same layout. The holder keeps no state beyond its final view
 * references, which stay fixed for its lifetime.
 */
package com.garriro.pcmonitor.databinding;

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

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class ItemPatternSelectBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; bind also stores this same object in llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final TbTextView tvCycle;

  @NonNull
  public final TbTextView tvDataFrom;

  @NonNull
  public final TbTextView tvInfo;

  @NonNull
  public final TbTextView tvIntroduce;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final TbTextView tvType;

  /**
   * Private, so bind is the only way an instance is made, and every view is checked non-null
   * before it gets here.
   */
  private ItemPatternSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountMark, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlIntroduce, @NonNull TbTextView tvCycle,
      @NonNull TbTextView tvDataFrom, @NonNull TbTextView tvInfo, @NonNull TbTextView tvIntroduce,
      @NonNull AutofitTextView tvName, @NonNull TbTextView tvType) {
    this.rootView = rootView;
    this.imgAccountMark = imgAccountMark;
    this.llItem = llItem;
    this.rlIntroduce = rlIntroduce;
    this.tvCycle = tvCycle;
    this.tvDataFrom = tvDataFrom;
    this.tvInfo = tvInfo;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatternSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatternSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root rather than the parent;
    // attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.item_pattern_select, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatternSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // first view not found, in the order below.
    missingId: {
      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      // llItem is the root view itself, so it is cast rather than searched for; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_introduce;
      RelativeLayout rlIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TbTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_data_from;
      TbTextView tvDataFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFrom == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TbTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TbTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPatternSelectBinding((LinearLayout) rootView, imgAccountMark, llItem,
          rlIntroduce, tvCycle, tvDataFrom, tvInfo, tvIntroduce, tvName, tvType);
    }
    // Turns the failing id into its resource name for the message; for example, a missing tv_cycle
    // stops the search at that step and is reported by name, while later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
