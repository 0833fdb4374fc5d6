/*
 * Gives typed references to the views of the dialog_cond_type_selector layout: a close image, a
 * title, three text options and a plain divider-like view. An instance can only come from bind,
 * either directly or after one of the two inflate overloads creates the views. bind checks six
 * child ids in sequence and throws at the first one it cannot find, so a returned instance never
 * holds a null field. The root is cast to LinearLayout.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogCondTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView even though it has a tv prefix.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TbTextView tvIn;

  @NonNull
  public final TbTextView tvOpen;

  /**
   * A plain View, so only general View methods such as setVisibility are available on it.
   */
  @NonNull
  public final View tvOpenLine;

  @NonNull
  public final TbTextView tvOut;

  @NonNull
  public final TbTextView tvTitle;

  private DialogCondTypeSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvCancel,
      @NonNull TbTextView tvIn, @NonNull TbTextView tvOpen, @NonNull View tvOpenLine,
      @NonNull TbTextView tvOut, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvIn = tvIn;
    this.tvOpen = tvOpen;
    this.tvOpenLine = tvOpenLine;
    this.tvOut = tvOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCondTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent for resolving its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and addView does the attaching. Passing true
    // with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cond_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondTypeSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for when a lookup returns null. For example, if
    // R.id.tvOpen is missing, tv_cancel and tvIn are found first, and the message names tvOpen.
    missingId: {
      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvIn;
      TbTextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TbTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOpenLine;
      View tvOpenLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLine == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TbTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogCondTypeSelectorBinding((LinearLayout) rootView, tvCancel, tvIn, tvOpen,
          tvOpenLine, tvOut, tvTitle);
    }
    // Reached only when a lookup failed. It reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
