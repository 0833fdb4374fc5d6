/*
 * Binds the fragment_pattern_select layout to typed view fields: a cancel button, a search box
 * with its icon and container, a back area with a left image, and a RecyclerView. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on an existing
 * view tree. bind builds an instance only when all seven children are found.
 */
package com.garriro.pcmonitor.databinding;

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
import com.garriro.pcmonitor.R;

public final class FragmentPatternSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final RecyclerView rvPatter;

  /**
   * Private, so instances come only from bind after every view has been found; each field is
   * assigned once here and never reassigned.
   */
  private FragmentPatternSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull EliminateEditText editSearchView, @NonNull ImageView imgSearch,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llSearchView,
      @NonNull RelativeLayout rlBackView, @NonNull RecyclerView rvPatter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.editSearchView = editSearchView;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvPatter = rvPatter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params from it, and attaches by hand below, so
    // the returned binding always wraps the inflated layout rather than the parent. Asking to
    // attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pattern_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first missing
    // view; for example, if img_search and rv_patter are both absent, the message names
    // img_search.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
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

      id = R.id.rv_patter;
      RecyclerView rvPatter = ViewBindings.findChildViewById(rootView, id);
      if (rvPatter == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new FragmentPatternSelectBinding((LinearLayout) rootView, btnCancel, editSearchView,
          imgSearch, ivLeft, llSearchView, rlBackView, rvPatter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
