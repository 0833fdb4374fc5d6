/*
 * Holds typed references to the views of the activity_base_title layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up five required child views by resource id and builds the holder only when all five are
 * present; otherwise it throws. The root is a RelativeLayout, which getRoot returns.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * Base Activity Title Layout
 */
public final class ActivityBaseTitleBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the only view here that is not found by id; bind casts the
   * view it receives to this type.
   */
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
  public final TextView tvNotify;

  private ActivityBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imgDismiss, @NonNull ImageView imgNotify,
      @NonNull LinearLayout llNotifyView, @NonNull TextView tvNotify) {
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
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater uses parent only for layout params and
    // returns the layout's own root, which bind needs. Attaching happens separately below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, if only img_dismiss is absent, fl_content passes, the block exits at the second
    // check, and the message names img_dismiss.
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
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityBaseTitleBinding((RelativeLayout) rootView, flContent, imgDismiss,
          imgNotify, llNotifyView, tvNotify);
    }
    // This line is reached only through a break, so id is the missing view, and its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
