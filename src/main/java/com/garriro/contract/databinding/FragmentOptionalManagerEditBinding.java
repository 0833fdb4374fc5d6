/*
 * Binds the edit layout, R.layout.fragment_optional_manager_edit. It holds two EliminateEditText
 * fields, two LinearLayout sections, a RecyclerView, a toolbar and six TbTextView actions under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which looks up each ID in turn.
 * For the toolbar, bind wraps the found view in a LayoutToolbarBinding, so callers reach the
 * toolbar's children through that nested binding rather than a plain view field. An absent ID
 * stops the lookups and throws, naming that ID.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutToolbarBinding;
import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class FragmentOptionalManagerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EliminateEditText editSecondaryText;

  @NonNull
  public final EliminateEditText editStairText;

  @NonNull
  public final LinearLayout llEditMore;

  @NonNull
  public final LinearLayout llGroupEmpty;

  @NonNull
  public final RecyclerView rvView;

  /**
   * A nested binding over the view found under R.id.toolbar, not a view itself; its own fields
   * give access to the toolbar's children.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TbTextView tvAddContract;

  @NonNull
  public final TbTextView tvAddSelf;

  @NonNull
  public final TbTextView tvAutoAdd;

  @NonNull
  public final TbTextView tvDelete;

  @NonNull
  public final TbTextView tvSecondaryName;

  @NonNull
  public final TbTextView tvStairName;

  /**
   * Private, so an instance is created only by bind, after all twelve child lookups and the
   * toolbar wrap have succeeded.
   */
  private FragmentOptionalManagerEditBinding(@NonNull LinearLayout rootView,
      @NonNull EliminateEditText editSecondaryText, @NonNull EliminateEditText editStairText,
      @NonNull LinearLayout llEditMore, @NonNull LinearLayout llGroupEmpty,
      @NonNull RecyclerView rvView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TbTextView tvAddContract, @NonNull TbTextView tvAddSelf,
      @NonNull TbTextView tvAutoAdd, @NonNull TbTextView tvDelete,
      @NonNull TbTextView tvSecondaryName, @NonNull TbTextView tvStairName) {
    this.rootView = rootView;
    this.editSecondaryText = editSecondaryText;
    this.editStairText = editStairText;
    this.llEditMore = llEditMore;
    this.llGroupEmpty = llGroupEmpty;
    this.rvView = rvView;
    this.toolbar = toolbar;
    this.tvAddContract = tvAddContract;
    this.tvAddSelf = tvAddSelf;
    this.tvAutoAdd = tvAutoAdd;
    this.tvDelete = tvDelete;
    this.tvSecondaryName = tvSecondaryName;
    this.tvStairName = tvStairName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_optional_manager_edit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalManagerEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order of the fields below, and id tracks the current one. If ll_edit_more
    // and tv_delete are both absent, the break happens at ll_edit_more and only that name is
    // reported.
    missingId: {
      id = R.id.edit_secondary_text;
      EliminateEditText editSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (editSecondaryText == null) {
        break missingId;
      }

      id = R.id.edit_stair_text;
      EliminateEditText editStairText = ViewBindings.findChildViewById(rootView, id);
      if (editStairText == null) {
        break missingId;
      }

      id = R.id.ll_edit_more;
      LinearLayout llEditMore = ViewBindings.findChildViewById(rootView, id);
      if (llEditMore == null) {
        break missingId;
      }

      id = R.id.ll_group_empty;
      LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGroupEmpty == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding needs the toolbar's concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to LayoutToolbarBinding.bind before the remaining IDs are
      // checked, so this call runs even if a later view turns out to be missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_add_contract;
      TbTextView tvAddContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContract == null) {
        break missingId;
      }

      id = R.id.tv_add_self;
      TbTextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tv_auto_add;
      TbTextView tvAutoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TbTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_secondary_name;
      TbTextView tvSecondaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryName == null) {
        break missingId;
      }

      id = R.id.tv_stair_name;
      TbTextView tvStairName = ViewBindings.findChildViewById(rootView, id);
      if (tvStairName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentOptionalManagerEditBinding((LinearLayout) rootView, editSecondaryText,
          editStairText, llEditMore, llGroupEmpty, rvView, binding_toolbar, tvAddContract,
          tvAddSelf, tvAutoAdd, tvDelete, tvSecondaryName, tvStairName);
    }
    // Only reached after a break; getResourceName turns the failed numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
