/*
 * Holds typed references to the views of the layout_ctp_main_trade_fragment_toolbar layout, whose
 * root is a Toolbar. Either inflate overload creates the view tree and hands its root to bind.
 * bind looks up the four child views by id and throws if any of them is absent. bind can also be
 * called directly on a tree that was inflated elsewhere.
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

public final class LayoutCtpMainTradeFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvCtpFuture;

  @NonNull
  public final TextView tvTradeFuture;

  private LayoutCtpMainTradeFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgLeft, @NonNull RelativeLayout rlLeft, @NonNull TextView tvCtpFuture,
      @NonNull TextView tvTradeFuture) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.rlLeft = rlLeft;
    this.tvCtpFuture = tvCtpFuture;
    this.tvTradeFuture = tvTradeFuture;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCtpMainTradeFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCtpMainTradeFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it. Attaching happens below only on request, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_ctp_main_trade_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCtpMainTradeFragmentToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_ctp_future;
      TextView tvCtpFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvCtpFuture == null) {
        break missingId;
      }

      id = R.id.tv_trade_future;
      TextView tvTradeFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFuture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a Toolbar.
      return new LayoutCtpMainTradeFragmentToolbarBinding((Toolbar) rootView, imgLeft, rlLeft,
          tvCtpFuture, tvTradeFuture);
    }
    // Control reaches here only through a break, with id holding the lookup that returned null. If
    // img_left and rl_left are found but tv_ctp_future is not, the message names tv_ctp_future and
    // tv_trade_future is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
