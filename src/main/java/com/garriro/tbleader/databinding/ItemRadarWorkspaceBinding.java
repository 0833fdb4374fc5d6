/*
 * Wraps one inflated item_radar_workspace layout and gives callers typed references to its root
 * and eleven child views, so the tree is searched once instead of on every use. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree, bind resolves each
 * child by id in a fixed order, and the constructor only stores the results. Every public field is
 * final and set once, so a binding stays tied to the tree it was built from, and a new inflation
 * needs a new binding. A missing child makes bind throw before any binding exists, so no
 * half-filled binding is returned.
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

public final class ItemRadarWorkspaceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, the same type bind casts the root
   * view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpenCloseMark;

  @NonNull
  public final ImageView imgStartStopMark;

  @NonNull
  public final ImageView imgStartStopTime;

  @NonNull
  public final RelativeLayout rlOpenClose;

  @NonNull
  public final RelativeLayout rlStartStop;

  @NonNull
  public final RelativeLayout rlTimeState;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenCloseRadar;

  @NonNull
  public final TextView tvStartStop;

  @NonNull
  public final TextView tvStatus;

  private ItemRadarWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOpenCloseMark, @NonNull ImageView imgStartStopMark,
      @NonNull ImageView imgStartStopTime, @NonNull RelativeLayout rlOpenClose,
      @NonNull RelativeLayout rlStartStop, @NonNull RelativeLayout rlTimeState,
      @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvOpenCloseRadar,
      @NonNull TextView tvStartStop, @NonNull TextView tvStatus) {
    // Only stores references. bind is the sole caller of this private constructor and has already
    // rejected nulls, so every argument here is non-null.
    this.rootView = rootView;
    this.imgOpenCloseMark = imgOpenCloseMark;
    this.imgStartStopMark = imgStartStopMark;
    this.imgStartStopTime = imgStartStopTime;
    this.rlOpenClose = rlOpenClose;
    this.rlStartStop = rlStartStop;
    this.rlTimeState = rlTimeState;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvOpenCloseRadar = tvOpenCloseRadar;
    this.tvStartStop = tvStartStop;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false stops the inflater from attaching it; attaching happens separately just below.
    View root = inflater.inflate(R.layout.item_radar_workspace, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child still throws even though the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemRadarWorkspaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.img_open_close_mark;
      // Searches the children under rootView for this id. The generic result is assigned to
      // ImageView, so a child of another class with this id throws ClassCastException rather than
      // returning null.
      ImageView imgOpenCloseMark = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenCloseMark == null) {
        break missingId;
      }

      id = R.id.img_start_stop_mark;
      ImageView imgStartStopMark = ViewBindings.findChildViewById(rootView, id);
      if (imgStartStopMark == null) {
        break missingId;
      }

      id = R.id.img_start_stop_time;
      ImageView imgStartStopTime = ViewBindings.findChildViewById(rootView, id);
      if (imgStartStopTime == null) {
        break missingId;
      }

      id = R.id.rl_open_close;
      RelativeLayout rlOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenClose == null) {
        break missingId;
      }

      id = R.id.rl_start_stop;
      RelativeLayout rlStartStop = ViewBindings.findChildViewById(rootView, id);
      if (rlStartStop == null) {
        break missingId;
      }

      id = R.id.rl_time_state;
      RelativeLayout rlTimeState = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeState == null) {
        break missingId;
      }

      // Example: if tv_group is absent, the six lookups above succeed, this one breaks out, and
      // the exception names tv_group; the four lookups after it never run.
      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_close_radar;
      TextView tvOpenCloseRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloseRadar == null) {
        break missingId;
      }

      id = R.id.tv_start_stop;
      TextView tvStartStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the root itself to be
      // a LinearLayout, otherwise it throws ClassCastException.
      return new ItemRadarWorkspaceBinding((LinearLayout) rootView, imgOpenCloseMark,
          imgStartStopMark, imgStartStopTime, rlOpenClose, rlStartStop, rlTimeState, tvGroup,
          tvName, tvOpenCloseRadar, tvStartStop, tvStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
