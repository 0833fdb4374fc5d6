/*
 * Binds the group manager layout, R.layout.fragment_optional_group_manager, and holds typed
 * references to nine of its child views plus the LinearLayout root. inflate builds the view tree
 * and hands it to bind, and bind can also be called on a tree that already exists. bind looks up
 * each ID in a fixed order and creates the object only when every lookup succeeds, so a returned
 * binding has no null field.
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

public final class FragmentOptionalGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TbTextView tvAddGroup;

  @NonNull
  public final TbTextView tvDelete;

  @NonNull
  public final TbTextView tvEmpty;

  @NonNull
  public final TbTextView tvSelectAll;

  /**
   * Private, so an instance only comes from bind once all nine lookups have succeeded.
   */
  private FragmentOptionalGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llGroup, @NonNull RadioButton radio,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvGroup,
      @NonNull TbTextView tvAddGroup, @NonNull TbTextView tvDelete, @NonNull TbTextView tvEmpty,
      @NonNull TbTextView tvSelectAll) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.llGroup = llGroup;
    this.radio = radio;
    this.rlEmpty = rlEmpty;
    this.rvGroup = rvGroup;
    this.tvAddGroup = tvAddGroup;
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
  public static FragmentOptionalGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but a given parent still supplies the root's layout
    // params. Attaching is done by hand below, so the same root object goes to bind whether or not
    // it was attached.
    View root = inflater.inflate(R.layout.fragment_optional_group_manager, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalGroupManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each search, so after a break it still holds the ID that failed. If rlEmpty
    // and rvGroup are both absent, the block leaves at rlEmpty and only that name is reported.
    missingId: {
      id = R.id.img_empty;
      // findChildViewById looks among the descendants of rootView. A root that is not a ViewGroup
      // finds nothing and fails at this first check.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentOptionalGroupManagerBinding((LinearLayout) rootView, imgEmpty, llGroup,
          radio, rlEmpty, rvGroup, tvAddGroup, tvDelete, tvEmpty, tvSelectAll);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
