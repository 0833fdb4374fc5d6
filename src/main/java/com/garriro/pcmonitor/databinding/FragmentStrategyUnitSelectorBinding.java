/*
 * Binds the fragment_strategy_unit_selector layout to nine typed view fields: a cancel button, a
 * search box with its icon and container, a back area with a left image, a
 * TBMaxHeightRecyclerView, and two TbTextView labels. inflate inflates the layout and forwards its
 * root to bind. bind checks the children one by one and yields an instance only when all nine are
 * present under a LinearLayout root.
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
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentStrategyUnitSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final TBMaxHeightRecyclerView rvPlate;

  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all views already found; the fields are final
   * and set once here.
   */
  private FragmentStrategyUnitSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull EliminateEditText editSearchView,
      @NonNull ImageView imgSearch, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llSearchView, @NonNull RelativeLayout rlBackView,
      @NonNull TBMaxHeightRecyclerView rvPlate, @NonNull TbTextView tvMakeSure,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.editSearchView = editSearchView;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvPlate = rvPlate;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static FragmentStrategyUnitSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent by hand instead,
    // so the binding always wraps the inflated layout. A null parent with attachToParent true
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_strategy_unit_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyUnitSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and each first writes its ID into id, so a break
    // reports the first absent view; for example, with both rvPlate and tvTitle missing, the
    // message names rvPlate.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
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

      id = R.id.rvPlate;
      TBMaxHeightRecyclerView rvPlate = ViewBindings.findChildViewById(rootView, id);
      if (rvPlate == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentStrategyUnitSelectorBinding((LinearLayout) rootView, btnCancel,
          editSearchView, imgSearch, ivLeft, llSearchView, rlBackView, rvPlate, tvMakeSure,
          tvTitle);
    }
    // Converts the failing numeric ID to its resource name, which the NullPointerException message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
