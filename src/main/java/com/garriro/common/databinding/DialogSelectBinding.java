/*
 * Binds the select dialog layout: a LinearLayout root with a plain View, a RecyclerView, an
 * ImageView and a TbTextView. inflate produces the tree and passes its root to bind. bind checks
 * the four ids in order and either builds the object or throws a NullPointerException naming the
 * first one absent.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class placed under R.id.dl_title_bottom satisfies bind.
   */
  @NonNull
  public final View dlTitleBottom;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Read from R.id.tv_cancel and typed as ImageView. The layout must place an ImageView or a
   * subclass there, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TbTextView tvTitle;

  private DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull View dlTitleBottom,
      @NonNull RecyclerView rvItems, @NonNull ImageView tvCancel, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.dlTitleBottom = dlTitleBottom;
    this.rvItems = rvItems;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A parent, when given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Order is dl_title_bottom, rvItems, tv_cancel, then tv_title. For example, a layout lacking
    // both rvItems and tv_title reports rvItems, because the break happens at the first null.
    missingId: {
      id = R.id.dl_title_bottom;
      View dlTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (dlTitleBottom == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogSelectBinding((LinearLayout) rootView, dlTitleBottom, rvItems, tvCancel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
