/*
 * Holds typed references to the views of the trade alert message dialog layout, so callers need no
 * repeated lookups. Either inflate overload loads the layout, optionally attaches it to a parent,
 * and hands the root to bind. bind finds each required child by ID and builds the binding through
 * the private constructor. It checks the views in a fixed order and throws on the first one that
 * is absent, so any instance it returns has every field set. All fields are final and assigned
 * once, and the binding keeps no other state.
 */
package com.garriro.trade.databinding;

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
import com.garriro.trade.R;

/**
 * getRoot returns the LinearLayout the layout was inflated into, and every other field is a view
 * found among that root's descendants.
 */
public final class DialogFragmentTradeAlertMessageBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final LinearLayout llCloudDesc;

  @NonNull
  public final LinearLayout llMargin;

  @NonNull
  public final LinearLayout llWinLoss;

  @NonNull
  public final TbTextView tvCloudDesc;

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
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvVolume;

  @NonNull
  public final TbTextView tvWinLoss;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogFragmentTradeAlertMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnMakeSure, @NonNull LinearLayout llCloudDesc,
      @NonNull LinearLayout llMargin, @NonNull LinearLayout llWinLoss,
      @NonNull TbTextView tvCloudDesc, @NonNull TbTextView tvContract,
      @NonNull TbTextView tvMargin, @NonNull TbTextView tvOffset, @NonNull TbTextView tvPrice,
      @NonNull TbTextView tvSide, @NonNull TbTextView tvTitle, @NonNull TbTextView tvVolume,
      @NonNull TbTextView tvWinLoss) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.llCloudDesc = llCloudDesc;
    this.llMargin = llMargin;
    this.llWinLoss = llWinLoss;
    this.tvCloudDesc = tvCloudDesc;
    this.tvContract = tvContract;
    this.tvMargin = tvMargin;
    this.tvOffset = tvOffset;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
    this.tvWinLoss = tvWinLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTradeAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTradeAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView by hand lets the parent supply layout params while
    // attaching stays under the attachToParent flag; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_fragment_trade_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTradeAlertMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is an early exit: each lookup sets id before searching, so a break leaves
    // id naming the view that was missing. For example, if btn_cancel is found but btn_make_sure
    // is not, the second break fires with id equal to R.id.btn_make_sure and no later lookups run.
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

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new DialogFragmentTradeAlertMessageBinding((LinearLayout) rootView, btnCancel,
          btnMakeSure, llCloudDesc, llMargin, llWinLoss, tvCloudDesc, tvContract, tvMargin,
          tvOffset, tvPrice, tvSide, tvTitle, tvVolume, tvWinLoss);
    }
    // Turns the numeric id of the first missing view into its resource name for the message; only
    // that one view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
