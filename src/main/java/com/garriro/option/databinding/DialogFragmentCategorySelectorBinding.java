/*
 * Binds a dialog layout that has a close control, two RecyclerViews and four text views, looking
 * each one up by id a single time. inflate builds the view tree and delegates to bind. bind either
 * returns a fully filled instance or throws with the name of the first id it could not find.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.option.R;

public final class DialogFragmentCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RelativeLayout, so the layout element with this id must be one, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgClose;

  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMarkView;

  @NonNull
  public final TextView tvMarkViewP;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private DialogFragmentCategorySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imgClose, @NonNull RecyclerView rvExchange,
      @NonNull RecyclerView rvType, @NonNull TextView tvGroupName, @NonNull TextView tvMarkView,
      @NonNull TextView tvMarkViewP, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvExchange = rvExchange;
    this.rvType = rvType;
    this.tvGroupName = tvGroupName;
    this.tvMarkView = tvMarkView;
    this.tvMarkViewP = tvMarkViewP;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root manually when asked. The parent
    // still supplies layout parameters for the root, and when attaching it must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_category_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCategorySelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the view that is absent.
    // Later views are not searched after the first failure.
    missingId: {
      id = R.id.imgClose;
      RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvExchange;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      id = R.id.tvMarkViewP;
      TextView tvMarkViewP = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewP == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable when every lookup above returned a view.
      return new DialogFragmentCategorySelectorBinding((LinearLayout) rootView, imgClose,
          rvExchange, rvType, tvGroupName, tvMarkView, tvMarkViewP, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
