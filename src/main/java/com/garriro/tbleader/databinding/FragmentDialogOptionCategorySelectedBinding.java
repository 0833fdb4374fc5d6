/*
 * Binds a dialog layout whose root is a ConstraintLayout, unlike the LinearLayout roots beside it,
 * to an ImageView, a LinearLayout, a RecyclerView and a TextView. The inflate overloads both end
 * in bind, which resolves the four ids in declaration order. It builds the holder only when all
 * four exist and otherwise throws with the first missing id. getRoot returns the ConstraintLayout
 * type directly.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogOptionCategorySelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llOptionCategoryToolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogOptionCategorySelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llOptionCategoryToolbar,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llOptionCategoryToolbar = llOptionCategoryToolbar;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so code that changes constraints on the
    // root needs no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDialogOptionCategorySelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOptionCategorySelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params because attach is false; addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_option_category_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOptionCategorySelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase; renaming the id in the layout
      // changes this constant, not the field.
      id = R.id.ll_option_category_toolbar;
      LinearLayout llOptionCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llOptionCategoryToolbar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires that the root passed to bind is a ConstraintLayout; a view of another
      // type throws ClassCastException, not the missing-view error.
      return new FragmentDialogOptionCategorySelectedBinding((ConstraintLayout) rootView, imgClose,
          llOptionCategoryToolbar, rvContent, tvTitle);
    }
    // Only a break reaches this line. For example, if imgClose resolves but
    // ll_option_category_toolbar does not, id still holds the toolbar id, the message names it,
    // and rvContent and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
