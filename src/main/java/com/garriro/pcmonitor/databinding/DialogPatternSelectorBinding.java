/*
 * Binds a selector dialog layout with a LinearLayout root containing two Buttons, an
 * EliminateEditText, two ImageViews, a nested LinearLayout, a RelativeLayout and a
 * TBMaxHeightRecyclerView. Callers obtain it from bind or either inflate method. bind looks up
 * those eight children by id in field order and builds the object only when each is present;
 * otherwise it throws naming the first missing id.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.pcmonitor.R;

public final class DialogPatternSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMakeCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  /**
   * A LinearLayout inside the root LinearLayout; it is distinct from getRoot and found by id like
   * the other children.
   */
  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final TBMaxHeightRecyclerView rvPatter;

  /**
   * Private; bind is the only caller and passes references already checked for null.
   */
  private DialogPatternSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMakeCancel, @NonNull Button btnMakeSure,
      @NonNull EliminateEditText editSearchView, @NonNull ImageView imgSearch,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llSearchView,
      @NonNull RelativeLayout rlBackView, @NonNull TBMaxHeightRecyclerView rvPatter) {
    this.rootView = rootView;
    this.btnMakeCancel = btnMakeCancel;
    this.btnMakeSure = btnMakeSure;
    this.editSearchView = editSearchView;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvPatter = rvPatter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatternSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached and without a parent, so the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatternSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; attaching there would make it
    // return parent.
    View root = inflater.inflate(R.layout.dialog_pattern_selector, parent, false);
    // With attachToParent true, a null parent fails on this call, so callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatternSelectorBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup, leaving the failed id in place after a break.
    int id;
    missingId: {
      id = R.id.btn_make_cancel;
      Button btnMakeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      // EliminateEditText is checked on assignment, so a view of a different class with this id
      // throws ClassCastException rather than reaching the missing-view message.
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_search_view;
      LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.rl_back_view;
      RelativeLayout rlBackView = ViewBindings.findChildViewById(rootView, id);
      if (rlBackView == null) {
        break missingId;
      }

      // Last lookup: with the other seven present and rv_patter absent, id is R.id.rv_patter and
      // the message ends with package:id/rv_patter.
      id = R.id.rv_patter;
      TBMaxHeightRecyclerView rvPatter = ViewBindings.findChildViewById(rootView, id);
      if (rvPatter == null) {
        break missingId;
      }

      // The root's class was not checked above; a root other than LinearLayout fails this cast
      // with ClassCastException.
      return new DialogPatternSelectorBinding((LinearLayout) rootView, btnMakeCancel, btnMakeSure,
          editSearchView, imgSearch, ivLeft, llSearchView, rlBackView, rvPatter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
