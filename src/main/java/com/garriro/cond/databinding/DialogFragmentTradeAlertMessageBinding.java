/*
 * Binds the views of the dialog_fragment_trade_alert_message layout to typed final fields so
 * callers need no lookups of their own. Either inflate overload builds the view tree and hands it
 * to bind. Callers that already hold an inflated root can call bind directly. bind finds each
 * required child by id in a fixed order and builds the object only when every one is present. The
 * root must be a LinearLayout, getRoot returns that same view, and an instance never changes after
 * construction.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogFragmentTradeAlertMessageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field below is required: bind throws rather than leave any of them null, so
   * callers can use them without null checks.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final LinearLayout llCloudCond;

  @NonNull
  public final LinearLayout llCloudDesc;

  @NonNull
  public final LinearLayout llMargin;

  @NonNull
  public final LinearLayout llWinLoss;

  @NonNull
  public final TbTextView tvCloudDesc;

  @NonNull
  public final TbTextView tvCondTpl;

  @NonNull
  public final TbTextView tvContract;

  @NonNull
  public final TbTextView tvMargin;

  @NonNull
  public final TbTextView tvOffset;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvSwitchTpl;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvVolume;

  @NonNull
  public final TbTextView tvWinLoss;

  /**
   * Private, so instances come only from bind, which has already checked every argument; this
   * constructor only stores references.
   */
  private DialogFragmentTradeAlertMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnMakeSure, @NonNull LinearLayout llCloudCond,
      @NonNull LinearLayout llCloudDesc, @NonNull LinearLayout llMargin,
      @NonNull LinearLayout llWinLoss, @NonNull TbTextView tvCloudDesc,
      @NonNull TbTextView tvCondTpl, @NonNull TbTextView tvContract, @NonNull TbTextView tvMargin,
      @NonNull TbTextView tvOffset, @NonNull TbTextView tvPrice, @NonNull TbTextView tvSide,
      @NonNull TbTextView tvSwitchTpl, @NonNull TbTextView tvTitle, @NonNull TbTextView tvVolume,
      @NonNull TbTextView tvWinLoss) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.llCloudCond = llCloudCond;
    this.llCloudDesc = llCloudDesc;
    this.llMargin = llMargin;
    this.llWinLoss = llWinLoss;
    this.tvCloudDesc = tvCloudDesc;
    this.tvCondTpl = tvCondTpl;
    this.tvContract = tvContract;
    this.tvMargin = tvMargin;
    this.tvOffset = tvOffset;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSwitchTpl = tvSwitchTpl;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
    this.tvWinLoss = tvWinLoss;
  }

  /**
   * Returns the root typed as LinearLayout rather than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must attach it.
   */
  @NonNull
  public static DialogFragmentTradeAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static DialogFragmentTradeAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_trade_alert_message, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root as the layout root that bind expects.
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking a required id throws here with the view
    // already inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException at the
   * final cast if the root is not a LinearLayout.
   */
  @NonNull
  public static DialogFragmentTradeAlertMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order, so when several views are missing only the first one,
    // btn_cancel before btn_make_sure and so on, is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.ll_cloud_cond;
      LinearLayout llCloudCond = ViewBindings.findChildViewById(rootView, id);
      if (llCloudCond == null) {
        break missingId;
      }

      id = R.id.ll_cloud_desc;
      LinearLayout llCloudDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCloudDesc == null) {
        break missingId;
      }

      id = R.id.llMargin;
      LinearLayout llMargin = ViewBindings.findChildViewById(rootView, id);
      if (llMargin == null) {
        break missingId;
      }

      id = R.id.ll_win_loss;
      LinearLayout llWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (llWinLoss == null) {
        break missingId;
      }

      id = R.id.tvCloudDesc;
      TbTextView tvCloudDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDesc == null) {
        break missingId;
      }

      id = R.id.tvCondTpl;
      TbTextView tvCondTpl = ViewBindings.findChildViewById(rootView, id);
      if (tvCondTpl == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TbTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      TbTextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvOffset;
      TbTextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSide;
      TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tvSwitchTpl;
      TbTextView tvSwitchTpl = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTpl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tvWinLoss;
      TbTextView tvWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvWinLoss == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast comes last, so a wrong
      // root type shows up only after every child was found.
      return new DialogFragmentTradeAlertMessageBinding((LinearLayout) rootView, btnCancel,
          btnMakeSure, llCloudCond, llCloudDesc, llMargin, llWinLoss, tvCloudDesc, tvCondTpl,
          tvContract, tvMargin, tvOffset, tvPrice, tvSide, tvSwitchTpl, tvTitle, tvVolume,
          tvWinLoss);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a package:type/entry name; a missing btn_make_sure gives a name ending in
    // id/btn_make_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, so a partly filled binding never reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
