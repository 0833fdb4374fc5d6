/*
 * Gives typed access to the fragment_condition layout, whose root is a LinearLayout. inflate
 * creates the tree and forwards its root to bind. bind finds nine children by id, including a
 * TBMaxHeightRecyclerView, an ImageView and a RelativeLayout, and builds the binding through the
 * private constructor. Because bind stops at the first child it cannot find, any binding it
 * returns has all nine fields set.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class FragmentConditionBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final RelativeLayout rlOpenClose;

  @NonNull
  public final RecyclerView rvCondition;

  /**
   * Typed as TBMaxHeightRecyclerView, so the view under rvVerticalCondition must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvVerticalCondition;

  @NonNull
  public final TbTextView tvFilter;

  @NonNull
  public final TbTextView tvFilterSys;

  @NonNull
  public final TbTextView tvFilterTwice;

  @NonNull
  public final TbTextView tvFilterUsr;

  @NonNull
  public final TbTextView tvOpenClose;

  private FragmentConditionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUpDown,
      @NonNull RelativeLayout rlOpenClose, @NonNull RecyclerView rvCondition,
      @NonNull TBMaxHeightRecyclerView rvVerticalCondition, @NonNull TbTextView tvFilter,
      @NonNull TbTextView tvFilterSys, @NonNull TbTextView tvFilterTwice,
      @NonNull TbTextView tvFilterUsr, @NonNull TbTextView tvOpenClose) {
    this.rootView = rootView;
    this.imgUpDown = imgUpDown;
    this.rlOpenClose = rlOpenClose;
    this.rvCondition = rvCondition;
    this.rvVerticalCondition = rvVerticalCondition;
    this.tvFilter = tvFilter;
    this.tvFilterSys = tvFilterSys;
    this.tvFilterTwice = tvFilterTwice;
    this.tvFilterUsr = tvFilterUsr;
    this.tvOpenClose = tvOpenClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout root that bind needs;
    // the parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_condition, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its id.
    int id;
    missingId: {
      // Ids here mix camelCase and snake_case names, and each is used as it stands. Each one is
      // stored in id before its lookup, so the exception below names whichever one failed.
      id = R.id.imgUpDown;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.rlOpenClose;
      RelativeLayout rlOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenClose == null) {
        break missingId;
      }

      id = R.id.rvCondition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.rvVerticalCondition;
      TBMaxHeightRecyclerView rvVerticalCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvVerticalCondition == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TbTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_sys;
      TbTextView tvFilterSys = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSys == null) {
        break missingId;
      }

      id = R.id.tv_filter_twice;
      TbTextView tvFilterTwice = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTwice == null) {
        break missingId;
      }

      id = R.id.tv_filter_usr;
      TbTextView tvFilterUsr = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterUsr == null) {
        break missingId;
      }

      id = R.id.tvOpenClose;
      TbTextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentConditionBinding((LinearLayout) rootView, imgUpDown, rlOpenClose,
          rvCondition, rvVerticalCondition, tvFilter, tvFilterSys, tvFilterTwice, tvFilterUsr,
          tvOpenClose);
    }
    // For a missing tvOpenClose, the message ends in id/tvOpenClose, taken from the resource name
    // of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
