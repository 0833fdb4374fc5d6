/*
 * Holds typed references to the views of the layout_leader_monitor_main_fragment_toolbar layout,
 * whose root must be a Toolbar. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be used on a tree inflated elsewhere: it finds five child views by ID and
 * hands them, with the root, to the private constructor. Every field is final and set once, so a
 * binding stays tied to the one tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutLeaderMonitorMainFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlMoreLeft;

  @NonNull
  public final TextView tvCtpFuture;

  private LayoutLeaderMonitorMainFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgMsg, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlMoreLeft, @NonNull TextView tvCtpFuture) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgMsg = imgMsg;
    this.rlLeft = rlLeft;
    this.rlMoreLeft = rlMoreLeft;
    this.tvCtpFuture = tvCtpFuture;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderMonitorMainFragmentToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderMonitorMainFragmentToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the Toolbar root rather than
    // parent, which bind needs, and parent only supplies layout params. Attaching is a separate
    // addView call, so parent must be non-null when attachToParent is true, or a
    // NullPointerException is thrown.
    View root = inflater.inflate(R.layout.layout_leader_monitor_main_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderMonitorMainFragmentToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, if img_left is found but imgMsg is not, the message names imgMsg
    // and the later IDs are never looked up.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_more_left;
      RelativeLayout rlMoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLeft == null) {
        break missingId;
      }

      id = R.id.tv_ctp_future;
      TextView tvCtpFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvCtpFuture == null) {
        break missingId;
      }

      // The Toolbar cast runs only after all five lookups succeed, so a root of another type fails
      // with ClassCastException, not the missing-ID error.
      return new LayoutLeaderMonitorMainFragmentToolbarBinding((Toolbar) rootView, imgLeft, imgMsg,
          rlLeft, rlMoreLeft, tvCtpFuture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
