/*
 * Binds the vertical sniper card layout, which matches the plain card binding except that the
 * title is an AutofitTextView. The RelativeLayout root also serves as rlBg. bind looks up the
 * title and type views in order and throws with the first missing id instead of returning a
 * partial binding.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.selection.R;

public final class LayoutItemSniperCardVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Found by id tv_title, but the lookup result is cast to AutofitTextView, so a layout with
   * another view class under that id throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvTitle;

  @NonNull
  public final TbTextView tvType;

  private LayoutItemSniperCardVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull AutofitTextView tvTitle, @NonNull TbTextView tvType) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSniperCardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and is left for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSniperCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_sniper_card_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSniperCardVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigned before any lookup; the root needs no id and so is never the view reported
      // missing.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutItemSniperCardVerticalBinding((RelativeLayout) rootView, rlBg, tvTitle,
          tvType);
    }
    // Resolves the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
