/*
 * Binds three views and one included toolbar layout of fragment_relation_plate, whose root is a
 * LinearLayout. inflate builds the layout and defers to bind, which either returns an instance
 * with every field set or throws a NullPointerException naming the first missing id.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutToolbarBinding;
import com.garriro.market.R;

public final class FragmentRelationPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final RecyclerView rvPlateContent;

  /**
   * Holds the LayoutToolbarBinding built from the view with id tabBar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding tabBar;

  private FragmentRelationPlateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRight, @NonNull FrameLayout fmContent,
      @NonNull RecyclerView rvPlateContent, @NonNull LayoutToolbarBinding tabBar) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.fmContent = fmContent;
    this.rvPlateContent = rvPlateContent;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not the parent; attaching
    // happens separately just below.
    View root = inflater.inflate(R.layout.fragment_relation_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationPlateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRight;
      RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.rvPlateContent;
      RecyclerView rvPlateContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateContent == null) {
        break missingId;
      }

      id = R.id.tabBar;
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // happens in the next step.
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // Only the tabBar root is checked above; the views inside it are left to
      // LayoutToolbarBinding.bind, and nothing here catches its failures, so they propagate to the
      // caller.
      LayoutToolbarBinding binding_tabBar = LayoutToolbarBinding.bind(tabBar);

      return new FragmentRelationPlateBinding((LinearLayout) rootView, btnRight, fmContent,
          rvPlateContent, binding_tabBar);
    }
    // id still holds the failed lookup's id; for example, with btnRight and fmContent found but
    // rvPlateContent absent, the message names rvPlateContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
