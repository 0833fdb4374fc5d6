/*
 * Holds typed references to the views of the layout_linkage_view layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind looks up a
 * FrameLayout and two RecyclerViews by ID and wraps them, with the root, in a binding whose fields
 * never change.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutLinkageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * Not a separate child: bind assigns the root itself here, so linkageLayout and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout linkageLayout;

  @NonNull
  public final RecyclerView rvPrimary;

  @NonNull
  public final RecyclerView rvSecondary;

  private LayoutLinkageViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout linkageLayout,
      @NonNull RecyclerView rvPrimary, @NonNull RecyclerView rvSecondary) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.linkageLayout = linkageLayout;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_linkage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before rv_primary or rv_secondary is searched, even if header_container
      // was found.
      LinearLayout linkageLayout = (LinearLayout) rootView;

      id = R.id.rv_primary;
      RecyclerView rvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimary == null) {
        break missingId;
      }

      id = R.id.rv_secondary;
      RecyclerView rvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondary == null) {
        break missingId;
      }

      return new LayoutLinkageViewBinding((LinearLayout) rootView, headerContainer, linkageLayout,
          rvPrimary, rvSecondary);
    }
    // Reached only via break; id still holds the first ID that was not found, and its resource
    // name becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
