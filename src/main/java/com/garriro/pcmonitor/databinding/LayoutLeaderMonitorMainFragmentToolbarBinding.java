/*
 * Binds the toolbar layout of the leader monitor main screen, whose root is itself a Toolbar, to
 * typed references for three images, three RelativeLayouts and one text view. inflate produces the
 * view tree and passes it to bind. bind checks the seven children in a fixed sequence and returns
 * a holder only when all exist. The instance is immutable once built. Nothing here sets listeners
 * or content; callers act on the public fields.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class LayoutLeaderMonitorMainFragmentToolbarBinding implements ViewBinding {
  /**
   * Kept as Toolbar, so getRoot() can be handed to APIs that take a Toolbar without a cast.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMsg;

  /**
   * Holds a RelativeLayout despite its name, matching the type bind looks up, so only
   * RelativeLayout and View methods apply.
   */
  @NonNull
  public final RelativeLayout imgRightThird;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlMoreLeft;

  @NonNull
  public final TbTextView tvCtpFuture;

  private LayoutLeaderMonitorMainFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgFilter, @NonNull ImageView imgLeft, @NonNull ImageView imgMsg,
      @NonNull RelativeLayout imgRightThird, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlMoreLeft, @NonNull TbTextView tvCtpFuture) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.imgLeft = imgLeft;
    this.imgMsg = imgMsg;
    this.imgRightThird = imgRightThird;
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
    // Returns a root with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderMonitorMainFragmentToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the toolbar root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.layout_leader_monitor_main_fragment_toolbar, parent,
        false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderMonitorMainFragmentToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // IDs here mix camelCase (imgFilter, imgMsg) and snake_case (img_left, rl_left); each must
    // match the layout exactly or its lookup returns null and bind breaks out here.
    missingId: {
      // Lookups go in this order, so with imgFilter present and img_left absent the exception
      // names img_left, even if later views are also missing.
      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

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

      // Looked up and cast as RelativeLayout; a child with this ID of another type would fail with
      // ClassCastException rather than the missing-view message.
      id = R.id.img_right_third;
      RelativeLayout imgRightThird = ViewBindings.findChildViewById(rootView, id);
      if (imgRightThird == null) {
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
      TbTextView tvCtpFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvCtpFuture == null) {
        break missingId;
      }

      // The Toolbar cast runs last, after all seven children have been found.
      return new LayoutLeaderMonitorMainFragmentToolbarBinding((Toolbar) rootView, imgFilter, imgLeft,
          imgMsg, imgRightThird, rlLeft, rlMoreLeft, tvCtpFuture);
    }
    // id still holds the ID of the lookup that returned null, so the text reports exactly that one
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
