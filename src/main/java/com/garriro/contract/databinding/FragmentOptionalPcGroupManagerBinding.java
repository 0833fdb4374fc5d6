/*
 * Binds the PC group manager layout, R.layout.fragment_optional_pc_group_manager, under a
 * LinearLayout root. Its lookups match those in FragmentOptionalGroupManagerBinding, plus rlGroup
 * and tvCurrentFirst, for eleven children in all. inflate builds the tree and passes it to bind.
 * bind checks each ID in a fixed order and creates the binding only when all are found, so every
 * public field is non-null afterwards; the first absent ID is reported in a NullPointerException
 * instead.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class FragmentOptionalPcGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RadioButton radio;

  /**
   * rlEmpty and rlGroup are both RelativeLayouts under different IDs, so each is found and checked
   * separately.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TbTextView tvAddGroup;

  @NonNull
  public final TbTextView tvCurrentFirst;

  @NonNull
  public final TbTextView tvDelete;

  @NonNull
  public final TbTextView tvEmpty;

  @NonNull
  public final TbTextView tvSelectAll;

  /**
   * Private, so instances come only from bind, once all eleven lookups have returned views.
   */
  private FragmentOptionalPcGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llGroup, @NonNull RadioButton radio,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlGroup,
      @NonNull RecyclerView rvGroup, @NonNull TbTextView tvAddGroup,
      @NonNull TbTextView tvCurrentFirst, @NonNull TbTextView tvDelete, @NonNull TbTextView tvEmpty,
      @NonNull TbTextView tvSelectAll) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.llGroup = llGroup;
    this.radio = radio;
    this.rlEmpty = rlEmpty;
    this.rlGroup = rlGroup;
    this.rvGroup = rvGroup;
    this.tvAddGroup = tvAddGroup;
    this.tvCurrentFirst = tvCurrentFirst;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalPcGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalPcGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; a given parent only sets the root's layout params, and
    // attaching happens below so bind always gets the root view itself.
    View root = inflater.inflate(R.layout.fragment_optional_pc_group_manager, parent, false);
    // A true flag needs a non-null parent, because parent.addView is called directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalPcGroupManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each search, so after a break it holds the ID that failed. If rlGroup and
    // tvCurrentFirst are both absent, the block exits at rlGroup, and tvCurrentFirst and the later
    // IDs are not checked.
    missingId: {
      id = R.id.img_empty;
      // findChildViewById searches the descendants of rootView; a root that is not a ViewGroup
      // finds nothing, so this first check fails.
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rlGroup;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvAddGroup;
      TbTextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tvCurrentFirst;
      TbTextView tvCurrentFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFirst == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TbTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TbTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TbTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentOptionalPcGroupManagerBinding((LinearLayout) rootView, imgEmpty, llGroup,
          radio, rlEmpty, rlGroup, rvGroup, tvAddGroup, tvCurrentFirst, tvDelete, tvEmpty,
          tvSelectAll);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
