/*
 * Gives callers typed references to the views of the float_notify layout so they don't have to
 * look each one up again. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child and fails with the name of the first one it can't find; otherwise it
 * builds one immutable holder. The root RelativeLayout is stored twice: as the private root that
 * getRoot returns and as the public llFloatView.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FloatNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout llFloatView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageType;

  private FloatNotifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout llFloatView, @NonNull TextView messageContent,
      @NonNull TextView messageTime, @NonNull TextView messageType) {
    this.rootView = rootView;
    this.icon = icon;
    this.llFloatView = llFloatView;
    this.messageContent = messageContent;
    this.messageTime = messageTime;
    this.messageType = messageType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching the view; a given parent still supplies
    // layout params, and the view is attached below only when asked. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.float_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNotifyBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // llFloatView is the root itself, so it needs no lookup and sets no id. A root that is not a
      // RelativeLayout throws ClassCastException here, after icon has already been found.
      RelativeLayout llFloatView = (RelativeLayout) rootView;

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_type;
      TextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      return new FloatNotifyBinding((RelativeLayout) rootView, icon, llFloatView, messageContent,
          messageTime, messageType);
    }
    // Reached only through a break, so id holds the first child, in lookup order, that was absent.
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
