/*
 * Gives typed access to the views of the fragment_warning_search layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout and pass the root to bind, and bind can
 * also take a root inflated elsewhere. bind looks up seven children by underscore ids such as
 * edit_search_view, maps each to a camel case field, and builds an instance only when every lookup
 * succeeds.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

/**
 * warning search
 */

public final class FragmentWarningSearchBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot and never searched for.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the EliminateEditText class, so a different view class under edit_search_view fails at
   * the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TbTextView tvEmpty;

  /**
   * Private, so only bind builds instances, and only after every lookup has returned a view.
   */
  private FragmentWarningSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EliminateEditText editSearchView, @NonNull ImageView imgEmpty,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llSearchView, @NonNull RecyclerView rvSearchList,
      @NonNull TbTextView tvEmpty) {
    this.rootView = rootView;
    this.editSearchView = editSearchView;
    this.imgEmpty = imgEmpty;
    this.imgSearch = imgSearch;
    this.llEmptyView = llEmptyView;
    this.llSearchView = llSearchView;
    this.rvSearchList = rvSearchList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warning_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing id. For example, if
    // edit_search_view is found but img_empty is not, the exception names img_empty and img_search
    // onward are never looked up.
    missingId: {
      id = R.id.edit_search_view;
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_search_view;
      LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TbTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentWarningSearchBinding((LinearLayout) rootView, editSearchView, imgEmpty,
          imgSearch, llEmptyView, llSearchView, rvSearchList, tvEmpty);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
