/*
 * Wraps the item_leader_monitor_filter layout, whose root must be a LinearLayout. bind looks up
 * the three children by ID in a fixed order and builds the binding only when all are present.
 * Otherwise it throws naming the first absent ID, and the inflate overloads route through bind
 * after inflating the layout.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemLeaderMonitorFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMark;

  @NonNull
  public final TextView rbType;

  @NonNull
  public final RelativeLayout rlInfo;

  private ItemLeaderMonitorFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imMark,
      @NonNull TextView rbType, @NonNull RelativeLayout rlInfo) {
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
   * A true attachToParent needs a non-null parent, because attaching is done by the addView call
   * below rather than by the inflater.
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

  @NonNull
  public static ItemLeaderMonitorFilterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the first child that was not
    // found, checked in the order imMark, rbType, rlInfo.
    missingId: {
      id = R.id.imMark;
      ImageView imMark = ViewBindings.findChildViewById(rootView, id);
      if (imMark == null) {
        break missingId;
      }

      id = R.id.rbType;
      TextView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even when all three children exist.
      return new ItemLeaderMonitorFilterBinding((LinearLayout) rootView, imMark, rbType, rlInfo);
    }
    // For a missing rlInfo, the message ends in id/rlInfo, built by getResourceName from the
    // package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
