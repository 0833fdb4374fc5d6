/*
 * Binds the item_name layout: a RelativeLayout root plus three children, two TextViews and an
 * AutofitTextView. Both inflate overloads create the view tree and pass it to bind, which resolves
 * the children by id. The root is exposed twice, as getRoot and as the rlName field, and both
 * refer to the same object.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final TextView viewMark;

  private ItemNameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlName,
      @NonNull TextView tvCode, @NonNull AutofitTextView tvName, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; the add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The child lookup searches only below the root, so the root's own view is taken by casting.
      // Because this cast runs before any lookup, a root of another class throws a
      // ClassCastException before any missing id is checked.
      RelativeLayout rlName = (RelativeLayout) rootView;

      // The remaining lookups run in order tv_code, tv_name, view_mark, and only the first one
      // absent is named in the exception.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_mark;
      // view_mark is typed as a TextView, so the view under that id must be a TextView or a
      // subclass.
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new ItemNameBinding((RelativeLayout) rootView, rlName, tvCode, tvName, viewMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
