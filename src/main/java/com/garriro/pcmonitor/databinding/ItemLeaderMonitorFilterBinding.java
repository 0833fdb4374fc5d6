/*
 * Gives typed access to one filter item, whose root is a LinearLayout containing an ImageView, a
 * text view and a RelativeLayout. Both inflate overloads call bind, which finds the three children
 * by id and builds the binding, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the views that
 * have an ID in the corresponding layout.
 */
@SuppressWarnings("unused")
public final class ItemLeaderMonitorFilterBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, since no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMark;

  @NonNull
  public final TbTextView rbType;

  @NonNull
  public final RelativeLayout rlInfo;

  private ItemLeaderMonitorFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imMark,
      @NonNull TbTextView rbType, @NonNull RelativeLayout rlInfo) {
    this.rootView = rootView;
    this.imMark = imMark;
    this.rbType = rbType;
    this.rlInfo = rlInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderMonitorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the item root; a true attachToParent
   * then needs a non-null parent for addView.
   */
  @NonNull
  public static ItemLeaderMonitorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leader_monitor_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each of the three lookups, so a null result breaks out with that id still held.
   * For example, if rbType is missing, imMark is found, id stays at R.id.rbType, and the message
   * names that resource.
   */
  @NonNull
  public static ItemLeaderMonitorFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imMark;
      ImageView imMark = ViewBindings.findChildViewById(rootView, id);
      if (imMark == null) {
        break missingId;
      }

      id = R.id.rbType;
      TbTextView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a missing child is reported before
      // a root that is not a LinearLayout throws ClassCastException.
      return new ItemLeaderMonitorFilterBinding((LinearLayout) rootView, imMark, rbType, rlInfo);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
