/*
 * Holds typed references to the twelve child views of the layout_main_trade_fragment_toolbar
 * layout, whose root must be a Toolbar. The inflate overloads create the tree, attach it to a
 * parent on request and call bind. bind resolves four ImageViews, four RelativeLayouts and four
 * TextViews by ID before building the binding through the private constructor. The fields are
 * final and refer to views found under the root that getRoot returns, so one binding belongs to
 * one tree.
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

public final class LayoutMainTradeFragmentToolbarBinding implements ViewBinding {
  /**
   * The root the twelve views were found under; bind requires it to be a Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBind;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvCtpFuture;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeFuture;

  @NonNull
  public final TextView tvTradeStock;

  private LayoutMainTradeFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgBind, @NonNull ImageView imgLeft, @NonNull ImageView imgMore,
      @NonNull ImageView imgMsg, @NonNull RelativeLayout rlBind, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlMsg, @NonNull TextView tvCtpFuture,
      @NonNull TextView tvTitle, @NonNull TextView tvTradeFuture, @NonNull TextView tvTradeStock) {
    this.rootView = rootView;
    this.imgBind = imgBind;
    this.imgLeft = imgLeft;
    this.imgMore = imgMore;
    this.imgMsg = imgMsg;
    this.rlBind = rlBind;
    this.rlLeft = rlLeft;
    this.rlMore = rlMore;
    this.rlMsg = rlMsg;
    this.tvCtpFuture = tvCtpFuture;
    this.tvTitle = tvTitle;
    this.tvTradeFuture = tvTradeFuture;
    this.tvTradeStock = tvTradeStock;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTradeFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTradeFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the Toolbar rather than parent,
    // which bind needs. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_main_trade_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTradeFragmentToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is stored before each search so the failure path can name the view. The IDs mix
    // styles, such as img_bind and imgMore; if the layout lacks any one of them, the lookup for it
    // returns null.
    missingId: {
      id = R.id.img_bind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.tv_ctp_future;
      TextView tvCtpFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvCtpFuture == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_future;
      TextView tvTradeFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFuture == null) {
        break missingId;
      }

      id = R.id.tv_trade_stock;
      TextView tvTradeStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStock == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the Toolbar cast here throws
      // ClassCastException if the root has another type.
      return new LayoutMainTradeFragmentToolbarBinding((Toolbar) rootView, imgBind, imgLeft, imgMore,
          imgMsg, rlBind, rlLeft, rlMore, rlMsg, tvCtpFuture, tvTitle, tvTradeFuture, tvTradeStock);
    }
    // For example, if img_bind through rl_left are found but rlMore is not, id equals R.id.rlMore
    // and the exception message ends with its resource name. In that case rlMsg and the TextViews
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
