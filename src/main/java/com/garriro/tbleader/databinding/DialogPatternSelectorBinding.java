/*
 * Binds the eight required children of the dialog_pattern_selector layout to final fields. These
 * include an EliminateEditText, a TBMaxHeightRecyclerView, two Buttons, two ImageViews, a nested
 * LinearLayout and a RelativeLayout. inflate builds the tree and passes it to bind. bind looks up
 * each id in turn and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.garriro.tbleader.databinding;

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

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class DialogPatternSelectorBinding implements ViewBinding {
  /**
   * Layout root. bind requires it to be a LinearLayout, which lets getRoot return that type
   * directly.
   */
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
   * A LinearLayout inside the root, separate from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final TBMaxHeightRecyclerView rvPatter;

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
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatternSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root is returned. When attaching is
    // requested, the view is added manually below.
    View root = inflater.inflate(R.layout.dialog_pattern_selector, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatternSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups assign id before each search, so a break leaves id set to the view that could not be
    // found. For example, if img_search is missing, id holds R.id.img_search and iv_left,
    // ll_search_view, rl_back_view and rv_patter are never searched.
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
      // Found by id alone, so the view at edit_search_view must be an EliminateEditText. A view of
      // another class there would fail this assignment.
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

      id = R.id.rv_patter;
      TBMaxHeightRecyclerView rvPatter = ViewBindings.findChildViewById(rootView, id);
      if (rvPatter == null) {
        break missingId;
      }

      // All eight views are present. The cast throws ClassCastException unless rootView is a
      // LinearLayout.
      return new DialogPatternSelectorBinding((LinearLayout) rootView, btnMakeCancel, btnMakeSure,
          editSearchView, imgSearch, ivLeft, llSearchView, rlBackView, rvPatter);
    }
    // Turns the saved id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
