/*
 * Binds the activity_base_title layout to typed, final references for its content frame, dismiss
 * and notify icons, notify row and notify text. inflate builds the view tree and always hands it
 * to bind. bind looks up each required child by ID and either returns a fully populated instance
 * or throws, so no field is null once an instance exists. getRoot exposes the RelativeLayout the
 * whole tree hangs from.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final LinearLayout llNotifyView;

  @NonNull
  public final TbTextView tvNotify;

  private ActivityBaseTitleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView imgDismiss, @NonNull ImageView imgNotify,
      @NonNull LinearLayout llNotifyView, @NonNull TbTextView tvNotify) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgDismiss = imgDismiss;
    this.imgNotify = imgNotify;
    this.llNotifyView = llNotifyView;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout params while this method
    // decides on attachment. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first absent ID stays in id and breaks out. For example,
    // if fl_content exists but img_dismiss does not, id holds R.id.img_dismiss when control
    // reaches the throw.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.img_notify;
      ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.ll_notify_view;
      LinearLayout llNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyView == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TbTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      return new ActivityBaseTitleBinding((RelativeLayout) rootView, flContent, imgDismiss,
          imgNotify, llNotifyView, tvNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
