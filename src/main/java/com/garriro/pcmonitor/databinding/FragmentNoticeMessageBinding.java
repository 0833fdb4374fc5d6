/*
 * Binds the fragment_notice_message layout, whose LinearLayout root holds two included layouts: a
 * swipe-refresh list and a toolbar. bind finds each include's root by id and wraps it in that
 * layout's own binding, so callers reach the inner views through the nested contentView and
 * toolbar fields.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutSwipeRefreshRecyclerViewBinding;
import com.garriro.common.databinding.LayoutToolbarBinding;
import com.garriro.pcmonitor.R;

public final class FragmentNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSwipeRefreshRecyclerViewBinding contentView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentNoticeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSwipeRefreshRecyclerViewBinding contentView,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs; attaching is
    // done by addView below when requested.
    View root = inflater.inflate(R.layout.fragment_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Binding the include here can itself throw if a view inside it is missing, so such a
      // failure is reported before the toolbar is even looked up.
      LayoutSwipeRefreshRecyclerViewBinding binding_contentView = LayoutSwipeRefreshRecyclerViewBinding.bind(contentView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when both includes were found and bound; the cast requires the layout root to
      // be a LinearLayout.
      return new FragmentNoticeMessageBinding((LinearLayout) rootView, binding_contentView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
