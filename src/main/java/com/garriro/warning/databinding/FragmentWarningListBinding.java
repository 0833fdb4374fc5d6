/*
 * Gives typed access to the views of the fragment_warning_list layout. Both inflate methods end in
 * bind, and bind can also take a root that was inflated elsewhere. bind looks up twelve children
 * in a fixed order and builds an instance only if all are found. One more field, main, is not
 * looked up: it is the root itself, obtained by a cast, so main and getRoot() return the same
 * object.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garriro.warning.R;

public final class FragmentWarningListBinding implements ViewBinding {
  /**
   * The root, which is the same reference later stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDelete;

  /**
   * Held only as View, so any view class placed under this id is accepted without a cast failure.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final LinearLayout llBottomDelete;

  @NonNull
  public final LinearLayout llBottomManager;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Same object as rootView; it is never looked up and so can never be the id reported as missing.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Typed as the SmartRefreshLayout class, so the layout must use exactly that class or a subclass
   * under refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSelectorAll;

  /**
   * Private, so bind is the only creator; it stores the arguments as given, with rootView and main
   * arriving as the same reference.
   */
  private FragmentWarningListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnDelete, @NonNull View divideView, @NonNull LinearLayout llBottomDelete,
      @NonNull LinearLayout llBottomManager, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFilter, @NonNull LinearLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvFilter, @NonNull TextView tvSelectorAll) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.divideView = divideView;
    this.llBottomDelete = llBottomDelete;
    this.llBottomManager = llBottomManager;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvFilter = tvFilter;
    this.tvSelectorAll = tvSelectorAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the exception
    // names the first missing child, and any later ids are not tried.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.divideView;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.llBottomDelete;
      LinearLayout llBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDelete == null) {
        break missingId;
      }

      id = R.id.llBottomManager;
      LinearLayout llBottomManager = ViewBindings.findChildViewById(rootView, id);
      if (llBottomManager == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // The cast comes after the llFilter lookup and before the refreshLayout lookup. A root that
      // is not a LinearLayout therefore throws ClassCastException here if the first eight children
      // were found, and throws the missing-view exception instead if one of them was absent.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSelectorAll;
      TextView tvSelectorAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorAll == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed twice, once as the root and once as main.
      return new FragmentWarningListBinding((LinearLayout) rootView, btnAdd, btnDelete, divideView,
          llBottomDelete, llBottomManager, llDelete, llEmpty, llFilter, main, refreshLayout,
          rvContent, tvFilter, tvSelectorAll);
    }
    // Maps the failed numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
