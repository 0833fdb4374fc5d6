/*
 * Gives typed access to the children of the item_pattern_select layout, from its image and
 * introduce container to its text fields and its divider view. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each required child by id in a fixed order, and
 * the first one missing aborts the whole binding with an exception naming that id. Otherwise the
 * found views go, in constructor order, into final fields that never change afterwards.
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

public final class ItemPatternSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDataFrom;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewDiv;

  private ItemPatternSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountMark, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlIntroduce, @NonNull TextView tvCycle, @NonNull TextView tvDataFrom,
      @NonNull TextView tvInfo, @NonNull TextView tvIntroduce, @NonNull AutofitTextView tvName,
      @NonNull TextView tvType, @NonNull View viewDiv) {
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
    this.viewDiv = viewDiv;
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
    // Inflating against the parent without attaching lets the root receive layout params suited to
    // that parent; the explicit addView then attaches it only on request, and it dereferences
    // parent, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_pattern_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatternSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, when a break jumps past the constructor call,
    // it identifies exactly the view that was not found.
    missingId: {
      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than searched for, so llItem and the private root
      // field refer to the same LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_introduce;
      RelativeLayout rlIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_data_from;
      TextView tvDataFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFrom == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The result is assigned to the project's AutofitTextView type, so a view with this id of
      // another class makes the assignment throw ClassCastException rather than return null.
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_div;
      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      return new ItemPatternSelectBinding((LinearLayout) rootView, imgAccountMark, llItem,
          rlIntroduce, tvCycle, tvDataFrom, tvInfo, tvIntroduce, tvName, tvType, viewDiv);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
