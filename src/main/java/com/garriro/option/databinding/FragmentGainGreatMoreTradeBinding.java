/*
 * Wraps one inflated order-panel layout so that its eleven id-carrying views are reached through
 * fields instead of repeated lookups. Callers can use either inflate method, and both end in bind,
 * or they can call bind directly on a view they already hold. bind looks the views up in a fixed
 * order and builds an instance only after every lookup has succeeded, so each public field of an
 * instance is non-null. The object keeps no other state and stays valid for as long as the caller
 * keeps the view tree it was bound to.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

/**
 * Holds direct references to the id-carrying views of R.layout.fragment_gain_great_more_trade (the
 * order panel of the "small bets" screener), plus its root. Instances come only from bind, which
 * either finds every one of these views or throws.
 */
public final class FragmentGainGreatMoreTradeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; because bind casts the view it receives, the
   * layout's root must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * The order control is looked up as a Button and the volume input as an EditText, while every
   * other view is looked up as a TbTextView; each field's type is the type its lookup in bind asks
   * for.
   */
  @NonNull
  public final Button btnOptFSOrder;
  @NonNull
  public final EditText etOptFSVolume;
  @NonNull
  public final TbTextView tvAccountName;
  @NonNull
  public final TbTextView tvOptFSCapitalData;
  @NonNull
  public final TbTextView tvOptFSLossMaxData;
  @NonNull
  public final TbTextView tvOptFSMayVolData;
  @NonNull
  public final TbTextView tvOptFSNetData;
  @NonNull
  public final TbTextView tvOptFSPriceTypeLabel;
  @NonNull
  public final TbTextView tvOptFSProfitMaxData;
  @NonNull
  public final TbTextView tvOptFSTotalData;
  @NonNull
  public final TbTextView tvOptFSVolumeLabel;

  /**
   * Private, so bind is its only caller, and bind calls it only after all eleven lookups have
   * found a view; no argument can therefore be null.
   */
  private FragmentGainGreatMoreTradeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOptFSOrder, @NonNull EditText etOptFSVolume, @NonNull TbTextView tvAccountName, @NonNull TbTextView tvOptFSCapitalData, @NonNull TbTextView tvOptFSLossMaxData, @NonNull TbTextView tvOptFSMayVolData, @NonNull TbTextView tvOptFSNetData, @NonNull TbTextView tvOptFSPriceTypeLabel, @NonNull TbTextView tvOptFSProfitMaxData, @NonNull TbTextView tvOptFSTotalData, @NonNull TbTextView tvOptFSVolumeLabel) {
    this.rootView = rootView;
    this.btnOptFSOrder = btnOptFSOrder;
    this.etOptFSVolume = etOptFSVolume;
    this.tvAccountName = tvAccountName;
    this.tvOptFSCapitalData = tvOptFSCapitalData;
    this.tvOptFSLossMaxData = tvOptFSLossMaxData;
    this.tvOptFSMayVolData = tvOptFSMayVolData;
    this.tvOptFSNetData = tvOptFSNetData;
    this.tvOptFSPriceTypeLabel = tvOptFSPriceTypeLabel;
    this.tvOptFSProfitMaxData = tvOptFSProfitMaxData;
    this.tvOptFSTotalData = tvOptFSTotalData;
    this.tvOptFSVolumeLabel = tvOptFSVolumeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGainGreatMoreTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGainGreatMoreTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; when a parent is given it is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_gain_great_more_trade, parent, false);
    if (attachToParent) {
      // Attaching happens separately, after inflation, so that bind below always receives the
      // layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGainGreatMoreTradeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each break jumps straight to the error path, so the first missing view in this order is the
    // one reported. For example, if tv_optFS_net_data is absent, the six lookups before it
    // succeed, it fails, and the later views are never looked up.
    missingId: {
      id = R.id.btn_optFS_order;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view carries the id.
      Button btnOptFSOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOptFSOrder == null) {
        break missingId;
      }

      id = R.id.et_optFS_volume;
      EditText etOptFSVolume = ViewBindings.findChildViewById(rootView, id);
      if (etOptFSVolume == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_optFS_capital_data;
      TbTextView tvOptFSCapitalData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSCapitalData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_lossMax_data;
      TbTextView tvOptFSLossMaxData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLossMaxData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_mayVol_data;
      TbTextView tvOptFSMayVolData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSMayVolData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_net_data;
      TbTextView tvOptFSNetData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSNetData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_priceType_label;
      TbTextView tvOptFSPriceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSPriceTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_profitMax_data;
      TbTextView tvOptFSProfitMaxData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSProfitMaxData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_total_data;
      TbTextView tvOptFSTotalData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSTotalData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_volume_label;
      TbTextView tvOptFSVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSVolumeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentGainGreatMoreTradeBinding((LinearLayout) rootView, btnOptFSOrder, etOptFSVolume, tvAccountName, tvOptFSCapitalData, tvOptFSLossMaxData, tvOptFSMayVolData, tvOptFSNetData, tvOptFSPriceTypeLabel, tvOptFSProfitMaxData, tvOptFSTotalData, tvOptFSVolumeLabel);
    }
    // getResourceName turns the numeric id into its readable "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
