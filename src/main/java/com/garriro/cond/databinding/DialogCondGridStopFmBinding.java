/*
 * Gives direct references to the views of the dialog_cond_grid_stop_fm layout: four buttons, a
 * close image and a title. Callers get an instance from one of the two inflate methods, which both
 * end in bind, or by passing an already inflated root straight to bind. bind looks up each
 * required child and throws if any is absent, so every returned instance has all six references
 * set. The root itself must be a LinearLayout.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogCondGridStopFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelAndStop;

  @NonNull
  public final Button btnClearAndStop;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind checks every view first.
   */
  private DialogCondGridStopFmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCancelAndStop, @NonNull Button btnClearAndStop, @NonNull Button btnStop,
      @NonNull ImageView imgCancel, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelAndStop = btnCancelAndStop;
    this.btnClearAndStop = btnClearAndStop;
    this.btnStop = btnStop;
    this.imgCancel = imgCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCondGridStopFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached, and layout attributes that need a parent
    // to resolve are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondGridStopFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attaching is
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cond_grid_stop_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondGridStopFmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching, and the first null lookup breaks
    // out of this block, so id ends up naming the first missing view. For example, if btn_stop is
    // absent, the three earlier buttons are found, id holds R.id.btn_stop, and the message below
    // names it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_and_stop;
      Button btnCancelAndStop = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAndStop == null) {
        break missingId;
      }

      id = R.id.btn_clear_and_stop;
      Button btnClearAndStop = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAndStop == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogCondGridStopFmBinding((LinearLayout) rootView, btnCancel, btnCancelAndStop,
          btnClearAndStop, btnStop, imgCancel, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
