/*
 * Binds an option row layout whose LinearLayout root is itself exposed as llOption, alongside the
 * imgMark and tv_option children. inflate reads R.layout.fragment_trade_item_select and passes the
 * root to bind. bind looks up the two children and reuses the root for llOption. A missing child
 * throws a NullPointerException naming its id. As a result, rootView and llOption always refer to
 * the same view object.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentTradeItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so when both children are missing the message names imgMark.
   */
  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TbTextView tvOption;

  private FragmentTradeItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMark, @NonNull LinearLayout llOption, @NonNull TbTextView tvOption) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.llOption = llOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeItemSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.imgMark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      // llOption is the root view itself, so it is cast instead of searched for. findChildViewById
      // searches below rootView and would not return the root, which is why this step sets no id
      // and has no null check.
      LinearLayout llOption = (LinearLayout) rootView;

      id = R.id.tv_option;
      TbTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llOption. Changing the root's type
      // in the layout breaks both casts at once.
      return new FragmentTradeItemSelectBinding((LinearLayout) rootView, imgMark, llOption,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id can only be R.id.imgMark or R.id.tv_option here, since llOption is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
