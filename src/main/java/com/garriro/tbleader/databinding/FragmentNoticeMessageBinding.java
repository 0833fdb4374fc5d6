/*
 * Binds the fragment_notice_message layout, whose LinearLayout root contains two included layouts
 * rather than plain widgets. Bind finds the root view of each included layout by id and wraps it
 * in that layout's own binding. The resulting LayoutSwipeRefreshRecyclerViewBinding and
 * LayoutToolbarBinding are exposed as fields, so callers reach the nested views through them.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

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
    // Attachment is done by addView below, not by the inflater, so a null parent is valid only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentView;
      // Looked up as a plain View because only the included layout's own binding knows its root
      // type.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Binds the nested layout before the toolbar is searched; if this call throws, the toolbar
      // is never looked up and its exception propagates out of this method.
      LayoutSwipeRefreshRecyclerViewBinding binding_contentView = LayoutSwipeRefreshRecyclerViewBinding.bind(contentView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped the same way, so its child views are reached through the
      // binding_toolbar fields rather than through this class.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new FragmentNoticeMessageBinding((LinearLayout) rootView, binding_contentView,
          binding_toolbar);
    }
    // Reached only when an included root id is missing; failures inside a nested bind exit by
    // their own exceptions instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
