/*
 * Binds the fragment_optional_pc_member_manager layout to typed view fields. Either inflate
 * overload builds the tree from that layout and passes its root to bind. bind looks up twelve
 * required children by id, among them two RecyclerViews, a RadioButton and six TbTextViews, and
 * gives them with the root to the private constructor. The binding then exposes the root through
 * getRoot and each child as a public final field.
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

public final class FragmentOptionalPcMemberManagerBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TbTextView tvAddNew;

  @NonNull
  public final TbTextView tvChangeMain;

  @NonNull
  public final TbTextView tvCurrentFirst;

  @NonNull
  public final TbTextView tvDelete;

  @NonNull
  public final TbTextView tvEmpty;

  @NonNull
  public final TbTextView tvSelectedALl;

  private FragmentOptionalPcMemberManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull RadioButton radio, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlGroup, @NonNull RecyclerView rvChild,
      @NonNull RecyclerView rvGroup, @NonNull TbTextView tvAddNew, @NonNull TbTextView tvChangeMain,
      @NonNull TbTextView tvCurrentFirst, @NonNull TbTextView tvDelete, @NonNull TbTextView tvEmpty,
      @NonNull TbTextView tvSelectedALl) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.radio = radio;
    this.rlEmpty = rlEmpty;
    this.rlGroup = rlGroup;
    this.rvChild = rvChild;
    this.rvGroup = rvGroup;
    this.tvAddNew = tvAddNew;
    this.tvChangeMain = tvChangeMain;
    this.tvCurrentFirst = tvCurrentFirst;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvSelectedALl = tvSelectedALl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalPcMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalPcMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes the layout parameters. The add
    // below happens only on request and needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_optional_pc_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalPcMemberManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each id is tried in the order of the fields, and the first null breaks out of the labelled
    // block, so a layout lacking both rvChild and tvDelete reports only rvChild.
    missingId: {
      // Ids written with underscores map to camel-case fields, so R.id.img_empty fills imgEmpty
      // and R.id.tv_empty below fills tvEmpty.
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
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

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      TbTextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvChangeMain;
      TbTextView tvChangeMain = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMain == null) {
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

      id = R.id.tvSelectedALl;
      TbTextView tvSelectedALl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedALl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the LinearLayout cast comes last, so
      // a root of another type throws ClassCastException here instead of a missing-view error.
      return new FragmentOptionalPcMemberManagerBinding((LinearLayout) rootView, imgEmpty, radio,
          rlEmpty, rlGroup, rvChild, rvGroup, tvAddNew, tvChangeMain, tvCurrentFirst, tvDelete,
          tvEmpty, tvSelectedALl);
    }
    // getResourceName turns the saved id into the <package>:id/<name> form, for example
    // <package>:id/tvSelectedALl when only the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
