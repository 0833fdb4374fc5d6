/*
 * Binds the layout_empty_view layout, whose root is a LinearLayout, to typed fields for a button,
 * an image and a text view. inflate builds the tree and passes its root to bind, which finds each
 * required child by id and throws if one is missing.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llEmptyView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgEmpty = imgEmpty;
    this.llEmptyView = llEmptyView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself serves as llEmptyView. So id is not
      // updated, and this step can never take the missing-view path. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((LinearLayout) rootView, btnMore, imgEmpty, llEmptyView,
          tvEmpty);
    }
    // id here is the last one assigned before the break. The message therefore names the first
    // missing view in the order btn_more, img_empty, tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
