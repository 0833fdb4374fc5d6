/*
 * Binds the views of the fragment_leader_wordspace_manager layout: an EliminateEditText, an
 * included empty-state layout, a RecyclerView, an included toolbar layout and two TextViews, under
 * a LinearLayout root. Each inflate overload builds the view tree and ends in bind, which resolves
 * the six children by ID in declaration order. The two includes are wrapped in their own bindings
 * while the other four are stored as found. The first missing child ends the search with a
 * NullPointerException naming it, so a returned binding has no null fields.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

public final class FragmentLeaderWordspaceManagerBinding implements ViewBinding {
  /**
   * The LinearLayout root handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Project text widget found under edit_search; bind only checks its presence and type.
   */
  @NonNull
  public final EliminateEditText editSearch;

  /**
   * Wrapper built over the included empty-state layout.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Wrapper built over the included toolbar layout, giving typed access to its children.
   */
  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  /**
   * TextViews found under tv_close and tv_open; bind stores them without setting text or
   * listeners.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  private FragmentLeaderWordspaceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull EliminateEditText editSearch, @NonNull LayoutEmptyViewBinding emptyView,
      @NonNull RecyclerView rvGroup, @NonNull LayoutMonitorToolbarBinding toolbar,
      @NonNull TextView tvClose, @NonNull TextView tvOpen) {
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
    // Same as the full overload with a null parent and no attaching; the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderWordspaceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater make matching layout params without attaching the view;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_leader_wordspace_manager, parent, false);
    // A true flag with a null parent fails at addView, so the two must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderWordspaceManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view and the lookups
    // after it do not run; e.g. if edit_search and emptyView exist but rv_group does not, the
    // toolbar and both TextViews are skipped and the message names rv_group.
    missingId: {
      id = R.id.edit_search;
      EliminateEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapped right after the lookup, before the next ID is checked.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way, turning the found View into its nested
      // binding.
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // All six were found by this point; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new FragmentLeaderWordspaceManagerBinding((LinearLayout) rootView, editSearch,
          binding_emptyView, rvGroup, binding_toolbar, tvClose, tvOpen);
    }
    // Resolves the ID left by the failed step into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
