/*
 * Binds the fragment_search layout to typed view fields. Either inflate overload builds the tree
 * from that layout and passes its root to bind. bind looks up fifteen required children by id,
 * among them an EliminateEditText, three RecyclerViews, four LinearLayouts and four ImageViews,
 * and hands them with the root to the private constructor. The binding exposes the root through
 * getRoot and each child as a public final field; a failed lookup stops binding with an exception
 * naming the missing id.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Same view passed to bind, held as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llHistoryView;

  @NonNull
  public final LinearLayout llHotView;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotList;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TbTextView tvEmpty;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EliminateEditText editSearchView, @NonNull ImageView imgDel,
      @NonNull ImageView imgEmpty, @NonNull ImageView imgSearch, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llHistoryView,
      @NonNull LinearLayout llHotView, @NonNull LinearLayout llSearchView,
      @NonNull RelativeLayout rlBackView, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHotList, @NonNull RecyclerView rvSearchList,
      @NonNull TbTextView tvEmpty) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editSearchView = editSearchView;
    this.imgDel = imgDel;
    this.imgEmpty = imgEmpty;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llEmptyView = llEmptyView;
    this.llHistoryView = llHistoryView;
    this.llHotView = llHotView;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvHistory = rvHistory;
    this.rvHotList = rvHotList;
    this.rvSearchList = rvSearchList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the layout parameters, and
    // the addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The fifteen lookups run in field order and the first null exits the labelled block; if both
    // img_search and rv_history are absent, only img_search is reported, because the lookup for
    // rv_history never runs.
    missingId: {
      // Underscored ids map to camel-case fields, for example R.id.btn_search to btnSearch and
      // R.id.rl_back_view to rlBackView, while ids such as imgDel and llHotView keep their own
      // spelling.
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      // findChildViewById is generic, so a view under this id that is not an EliminateEditText
      // throws ClassCastException on this assignment rather than breaking out.
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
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

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llHistoryView;
      LinearLayout llHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryView == null) {
        break missingId;
      }

      id = R.id.llHotView;
      LinearLayout llHotView = ViewBindings.findChildViewById(rootView, id);
      if (llHotView == null) {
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

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot_list;
      RecyclerView rvHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotList == null) {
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

      // Runs only when every lookup found a view; the LinearLayout cast of the root happens after
      // them, so a root of another type fails here.
      return new FragmentSearchBinding((LinearLayout) rootView, btnSearch, editSearchView, imgDel,
          imgEmpty, imgSearch, ivLeft, llEmptyView, llHistoryView, llHotView, llSearchView,
          rlBackView, rvHistory, rvHotList, rvSearchList, tvEmpty);
    }
    // Each break follows the assignment of the id it failed on, so getResourceName yields that
    // view's name, for example <package>:id/tv_empty when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
