/*
 * Binds the fragment_pc_optional_data layout, whose root is cast to LinearLayout, to three public
 * final child fields: a LinearLayout and two RecyclerViews. Either inflate overload builds the
 * tree and hands its root to bind, which looks the children up by id and passes them to the
 * private constructor.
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

import com.garriro.contract.R;

public final class FragmentPcOptionalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rvChildGroup;

  @NonNull
  public final RecyclerView rvTitle;

  private FragmentPcOptionalDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llList, @NonNull RecyclerView rvChildGroup,
      @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.llList = llList;
    this.rvChildGroup = rvChildGroup;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcOptionalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcOptionalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is attached below only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_pc_optional_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcOptionalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Ids are tried in the order ll_list, rvChildGroup, rv_title; the first missing one ends the
    // block with id still set to it, so the message names that id.
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rvChildGroup;
      RecyclerView rvChildGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvChildGroup == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentPcOptionalDataBinding((LinearLayout) rootView, llList, rvChildGroup,
          rvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
