/*
 * Inflates or binds the item_option_name layout and keeps its RelativeLayout root, an
 * AutofitTextView and one TextView. inflate passes the inflated view to bind. bind casts the root,
 * looks up tv_name and view_mark in that order, and throws naming the first one missing. The root
 * is exposed again as rlName, so rlName and getRoot() return the same view.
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

public final class ItemOptionNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills this with the root itself, so it is never a separate child.
   */
  @NonNull
  public final RelativeLayout rlName;

  /**
   * It is typed as the library's AutofitTextView, so the view with id tv_name must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvName;

  /**
   * Found through R.id.view_mark and held as a plain TextView.
   */
  @NonNull
  public final TextView viewMark;

  private ItemOptionNameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlName,
      @NonNull AutofitTextView tvName, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvName = tvName;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new ItemOptionNameBinding((RelativeLayout) rootView, rlName, tvName, viewMark);
    }
    // If tv_name is found but view_mark is not, id still holds R.id.view_mark and its resource
    // name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
