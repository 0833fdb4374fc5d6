/*
 * Binds the dialog_fragment_cond_trade_alert layout to typed view fields. inflate builds the view
 * tree and passes it to bind, which looks up seventeen required children by id in a fixed order.
 * The binding is built only when every one is found. The first missing id stops the search and is
 * reported by its resource name in a NullPointerException. The root must be a LinearLayout, and
 * getRoot returns that same view.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.cond.R;

/**
 * View binding for dialog_fragment_cond_trade_alert.
 */
public final class DialogFragmentCondTradeAlertBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor. It is non-null because bind builds no
   * binding when a lookup fails.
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
  public final TextView tvSwitchTpl;

  @NonNull
  public final TextView tvCloudDesc;

  @NonNull
  public final TextView tvCondTpl;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvOffset;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWinLoss;

  /**
   * Private, so bind is the only path in and no field can arrive null.
   */
  private DialogFragmentCondTradeAlertBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel,
      @NonNull Button btnMakeSure,
      @NonNull LinearLayout llCloudCond,
      @NonNull LinearLayout llCloudDesc,
      @NonNull LinearLayout llMargin,
      @NonNull LinearLayout llWinLoss,
      @NonNull TextView tvSwitchTpl,
      @NonNull TextView tvCloudDesc,
      @NonNull TextView tvCondTpl,
      @NonNull TextView tvContract,
      @NonNull TextView tvMargin,
      @NonNull TextView tvOffset,
      @NonNull TextView tvPrice,
      @NonNull TextView tvSide,
      @NonNull TextView tvTitle,
      @NonNull TextView tvVolume,
      @NonNull TextView tvWinLoss) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.llCloudCond = llCloudCond;
    this.llCloudDesc = llCloudDesc;
    this.llMargin = llMargin;
    this.llWinLoss = llWinLoss;
    this.tvSwitchTpl = tvSwitchTpl;
    this.tvCloudDesc = tvCloudDesc;
    this.tvCondTpl = tvCondTpl;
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
  public static DialogFragmentCondTradeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCondTradeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a given parent still supplies
    // LayoutParams. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_cond_trade_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup and validation happen in bind for both inflate paths.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCondTradeAlertBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.btn_cancel;
      // Searches beneath rootView for the id and yields null when the inflated layout has no such
      // view.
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

      id = R.id.ll_margin;
      LinearLayout llMargin = ViewBindings.findChildViewById(rootView, id);
      if (llMargin == null) {
        break missingId;
      }

      id = R.id.ll_win_loss;
      LinearLayout llWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (llWinLoss == null) {
        break missingId;
      }

      id = R.id.tvSwitchTpl;
      TextView tvSwitchTpl = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTpl == null) {
        break missingId;
      }

      id = R.id.tv_cloud_desc;
      TextView tvCloudDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDesc == null) {
        break missingId;
      }

      id = R.id.tv_cond_tpl;
      TextView tvCondTpl = ViewBindings.findChildViewById(rootView, id);
      if (tvCondTpl == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_win_loss;
      TextView tvWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvWinLoss == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout. Otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new DialogFragmentCondTradeAlertBinding((LinearLayout) rootView, btnCancel, btnMakeSure, llCloudCond, llCloudDesc, llMargin, llWinLoss, tvSwitchTpl, tvCloudDesc, tvCondTpl, tvContract, tvMargin, tvOffset, tvPrice, tvSide, tvTitle, tvVolume, tvWinLoss);
    }
    // Converts the numeric id to its "package:id/name" resource name for the message. This can
    // itself throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
