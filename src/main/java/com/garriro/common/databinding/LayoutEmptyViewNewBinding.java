/*
 * Holds final, typed references to the views of the layout_empty_view_new layout, so callers reach
 * each child without their own id lookups. Either inflate overload inflates that layout and passes
 * its root to bind. bind can also wrap a view that was inflated elsewhere. It checks each required
 * child by id and only then builds the holder through the private constructor. If a child is
 * missing, no holder is returned and a NullPointerException names that child's resource.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class LayoutEmptyViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final TbTextView emptyRegister;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * This field is not looked up by id. bind casts the root to ConstraintLayout, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout llEmptyView;

  @NonNull
  public final TbTextView tvEmpty;

  private LayoutEmptyViewNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMore,
      @NonNull TbTextView emptyRegister, @NonNull ImageView imgEmpty,
      @NonNull ConstraintLayout llEmptyView, @NonNull TbTextView tvEmpty) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.emptyRegister = emptyRegister;
    this.imgEmpty = imgEmpty;
    this.llEmptyView = llEmptyView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so the parent only supplies layout params.
   * The view is then added by hand when asked. parent must be non-null whenever attachToParent is
   * true, or addView throws.
   */
  @NonNull
  public static LayoutEmptyViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Children are checked in field order, so when several are missing the message names the
    // earliest one; for example, img_empty is reported before tv_empty.
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.empty_register;
      TbTextView emptyRegister = ViewBindings.findChildViewById(rootView, id);
      if (emptyRegister == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      ConstraintLayout llEmptyView = (ConstraintLayout) rootView;

      id = R.id.tv_empty;
      TbTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyViewNewBinding((ConstraintLayout) rootView, btnMore, emptyRegister,
          imgEmpty, llEmptyView, tvEmpty);
    }
    // getResourceName turns the int id into its package:type/entry form, which the message then
    // uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
