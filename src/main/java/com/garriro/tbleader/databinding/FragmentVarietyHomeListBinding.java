/*
 * Binds the fragment_variety_home_list layout: a LinearLayout root and one required RecyclerView
 * found by ID. The inflate methods end in bind, which either returns the binding or throws a
 * NullPointerException naming rvContent if that view is absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentVarietyHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, so changes through either field affect one layout.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentVarietyHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVarietyHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVarietyHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params but returns the layout's
    // own root for bind.
    View root = inflater.inflate(R.layout.fragment_variety_home_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVarietyHomeListBinding bind(@NonNull View rootView) {
    // The root view itself is the llGroup layout.
    int id;
    missingId: {
      // Taken by cast rather than by lookup, because findChildViewById searches only below
      // rootView and would never return the root itself.
      LinearLayout llGroup = (LinearLayout) rootView;

      // The only lookup, so any failure in bind reports this ID.
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The same rootView object is passed twice, once as the root and once as llGroup.
      return new FragmentVarietyHomeListBinding((LinearLayout) rootView, llGroup, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
