/*
 * Binds an inflated fragment_leader_wordspace_manager tree into six typed views. These are a
 * search box, an included empty-state layout, a group recycler, an included toolbar and two text
 * views. Both inflate overloads hand the tree to bind. bind searches the ids in a fixed order,
 * wraps each include in its own binding, and builds the holder only after every lookup succeeds.
 * The first absent id stops the process with an exception naming it.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutEmptyViewNewBinding;
import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentLeaderWordspaceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EliminateEditText editSearch;

  @NonNull
  public final LayoutEmptyViewNewBinding emptyView;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  @NonNull
  public final TbTextView tvClose;

  @NonNull
  public final TbTextView tvOpen;

  /**
   * Private; bind is the single caller, and it passes only views it has already found, so every
   * public field holds a non-null view.
   */
  private FragmentLeaderWordspaceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull EliminateEditText editSearch, @NonNull LayoutEmptyViewNewBinding emptyView,
      @NonNull RecyclerView rvGroup, @NonNull LayoutMonitorToolbarBinding toolbar,
      @NonNull TbTextView tvClose, @NonNull TbTextView tvOpen) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.rvGroup = rvGroup;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderWordspaceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderWordspaceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching is done by addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_leader_wordspace_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderWordspaceManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so the label exit leaves id on the first view not found. For
    // example, if edit_search, emptyView and rv_group exist but toolbar does not, the message
    // names R.id.toolbar. tv_close and tv_open are not searched.
    missingId: {
      id = R.id.edit_search;
      EliminateEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The include is matched as a plain View and passed to LayoutEmptyViewNewBinding.bind, which
      // checks the included layout's own ids and may throw before rv_group is looked up.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyViewNewBinding binding_emptyView = LayoutEmptyViewNewBinding.bind(emptyView);

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // LayoutMonitorToolbarBinding.bind validates the toolbar include's contents the same way, so
      // a malformed include fails here rather than at the constructor.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      id = R.id.tv_close;
      TbTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TbTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentLeaderWordspaceManagerBinding((LinearLayout) rootView, editSearch,
          binding_emptyView, rvGroup, binding_toolbar, tvClose, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
