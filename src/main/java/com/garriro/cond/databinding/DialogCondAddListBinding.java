/*
 * Wraps the dialog_cond_add_list layout: a LinearLayout root containing a RecyclerView, an
 * ImageView and two TbTextViews. A caller inflates it, or binds an existing view, then reads the
 * public fields to fill the list and wire up the buttons. bind checks the four children one by one
 * before building the instance, so the fields are all set once construction succeeds.
 */
package com.garriro.cond.databinding;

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

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogCondAddListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Despite its tv prefix, this field is typed ImageView. The view with id tv_cancel must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final TbTextView tvTitle;

  private DialogCondAddListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull ImageView tvCancel,
      @NonNull TbTextView tvMakeSure, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvCancel = tvCancel;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCondAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; whether the view joins parent
    // is decided by attachToParent below, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_cond_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondAddListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go rvItems, tv_cancel, tvMakeSure, tv_title, and each one updates id first. The
    // first null breaks out with that id still set. For example, if only tv_title is absent, three
    // lookups succeed and the message names tv_title.
    missingId: {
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

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new DialogCondAddListBinding((LinearLayout) rootView, rvItems, tvCancel, tvMakeSure,
          tvTitle);
    }
    // The id kept from the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
