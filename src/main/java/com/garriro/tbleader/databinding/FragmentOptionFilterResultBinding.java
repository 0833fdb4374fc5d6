/*
 * Binds the option filter result layout: a ConstraintLayout root with 32 required children. Among
 * them are an order Button, a volume EditText, a FrameLayout, a RecyclerView, three
 * AutofitTextViews, and label and data TextViews paired by name, such as capital, expected, loss,
 * profit, may-vol, net, total and volume. inflate produces the tree from
 * R.layout.fragment_option_filter_result and hands it to bind, which checks each id in the same
 * order as the constructor's parameters before constructing the binding. A caller receives either
 * a fully populated instance whose fields are never null or a NullPointerException naming the
 * first absent id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentOptionFilterResultBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view that bind cast and
   * searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOptFSOrder;

  @NonNull
  public final EditText etOptFSVolume;

  @NonNull
  public final FrameLayout fmOptFSCtp;

  /**
   * Declared as a LinearLayout, so the layout must keep rl_optFS_result on a LinearLayout; another
   * view class under that id makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOptFSResult;

  @NonNull
  public final RecyclerView rvOfferContent;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvOptFSCapitalData;

  @NonNull
  public final TextView tvOptFSCapitalLabel;

  /**
   * The three combi value fields are AutofitTextView rather than plain TextView, and their lookups
   * in bind are typed to match.
   */
  @NonNull
  public final AutofitTextView tvOptFSCombiValue;

  @NonNull
  public final AutofitTextView tvOptFSCombiValue1;

  @NonNull
  public final AutofitTextView tvOptFSCombiValue2;

  @NonNull
  public final TextView tvOptFSExpectedData;

  @NonNull
  public final TextView tvOptFSExpectedLabel;

  @NonNull
  public final TextView tvOptFSLabel;

  @NonNull
  public final TextView tvOptFSLossExpectedData;

  @NonNull
  public final TextView tvOptFSLossExpectedLabel;

  @NonNull
  public final TextView tvOptFSLossMaxData;

  @NonNull
  public final TextView tvOptFSLossMaxLabel;

  @NonNull
  public final TextView tvOptFSMayVolData;

  @NonNull
  public final TextView tvOptFSMayVolLabel;

  @NonNull
  public final TextView tvOptFSNetData;

  @NonNull
  public final TextView tvOptFSNetLabel;

  /**
   * Despite the tv prefix, this field is a LinearLayout, matching the type bind looks it up as.
   */
  @NonNull
  public final LinearLayout tvOptFSOfferHeader;

  @NonNull
  public final TextView tvOptFSPriceTypeLabel;

  @NonNull
  public final TextView tvOptFSProfitExpectedData;

  @NonNull
  public final TextView tvOptFSProfitExpectedLabel;

  @NonNull
  public final TextView tvOptFSProfitMaxData;

  @NonNull
  public final TextView tvOptFSProfitMaxLabel;

  @NonNull
  public final TextView tvOptFSTotalData;

  @NonNull
  public final TextView tvOptFSTotalLabel;

  @NonNull
  public final TextView tvOptFSVolumeLabel;

  @NonNull
  public final TextView tvOptFSVolumeUnit;

  /**
   * Private, so bind is the only caller. Most parameters share the TextView type, so reordering
   * them here or in the call in bind would still compile while wiring fields to the wrong views.
   */
  private FragmentOptionFilterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOptFSOrder, @NonNull EditText etOptFSVolume,
      @NonNull FrameLayout fmOptFSCtp, @NonNull LinearLayout rlOptFSResult,
      @NonNull RecyclerView rvOfferContent, @NonNull TextView tvAccountName,
      @NonNull TextView tvOptFSCapitalData, @NonNull TextView tvOptFSCapitalLabel,
      @NonNull AutofitTextView tvOptFSCombiValue, @NonNull AutofitTextView tvOptFSCombiValue1,
      @NonNull AutofitTextView tvOptFSCombiValue2, @NonNull TextView tvOptFSExpectedData,
      @NonNull TextView tvOptFSExpectedLabel, @NonNull TextView tvOptFSLabel,
      @NonNull TextView tvOptFSLossExpectedData, @NonNull TextView tvOptFSLossExpectedLabel,
      @NonNull TextView tvOptFSLossMaxData, @NonNull TextView tvOptFSLossMaxLabel,
      @NonNull TextView tvOptFSMayVolData, @NonNull TextView tvOptFSMayVolLabel,
      @NonNull TextView tvOptFSNetData, @NonNull TextView tvOptFSNetLabel,
      @NonNull LinearLayout tvOptFSOfferHeader, @NonNull TextView tvOptFSPriceTypeLabel,
      @NonNull TextView tvOptFSProfitExpectedData, @NonNull TextView tvOptFSProfitExpectedLabel,
      @NonNull TextView tvOptFSProfitMaxData, @NonNull TextView tvOptFSProfitMaxLabel,
      @NonNull TextView tvOptFSTotalData, @NonNull TextView tvOptFSTotalLabel,
      @NonNull TextView tvOptFSVolumeLabel, @NonNull TextView tvOptFSVolumeUnit) {
    // Each field is final and assigned once here, so the binding keeps pointing at these view
    // objects for its whole lifetime.
    this.rootView = rootView;
    this.btnOptFSOrder = btnOptFSOrder;
    this.etOptFSVolume = etOptFSVolume;
    this.fmOptFSCtp = fmOptFSCtp;
    this.rlOptFSResult = rlOptFSResult;
    this.rvOfferContent = rvOfferContent;
    this.tvAccountName = tvAccountName;
    this.tvOptFSCapitalData = tvOptFSCapitalData;
    this.tvOptFSCapitalLabel = tvOptFSCapitalLabel;
    this.tvOptFSCombiValue = tvOptFSCombiValue;
    this.tvOptFSCombiValue1 = tvOptFSCombiValue1;
    this.tvOptFSCombiValue2 = tvOptFSCombiValue2;
    this.tvOptFSExpectedData = tvOptFSExpectedData;
    this.tvOptFSExpectedLabel = tvOptFSExpectedLabel;
    this.tvOptFSLabel = tvOptFSLabel;
    this.tvOptFSLossExpectedData = tvOptFSLossExpectedData;
    this.tvOptFSLossExpectedLabel = tvOptFSLossExpectedLabel;
    this.tvOptFSLossMaxData = tvOptFSLossMaxData;
    this.tvOptFSLossMaxLabel = tvOptFSLossMaxLabel;
    this.tvOptFSMayVolData = tvOptFSMayVolData;
    this.tvOptFSMayVolLabel = tvOptFSMayVolLabel;
    this.tvOptFSNetData = tvOptFSNetData;
    this.tvOptFSNetLabel = tvOptFSNetLabel;
    this.tvOptFSOfferHeader = tvOptFSOfferHeader;
    this.tvOptFSPriceTypeLabel = tvOptFSPriceTypeLabel;
    this.tvOptFSProfitExpectedData = tvOptFSProfitExpectedData;
    this.tvOptFSProfitExpectedLabel = tvOptFSProfitExpectedLabel;
    this.tvOptFSProfitMaxData = tvOptFSProfitMaxData;
    this.tvOptFSProfitMaxLabel = tvOptFSProfitMaxLabel;
    this.tvOptFSTotalData = tvOptFSTotalData;
    this.tvOptFSTotalLabel = tvOptFSTotalLabel;
    this.tvOptFSVolumeLabel = tvOptFSVolumeLabel;
    this.tvOptFSVolumeUnit = tvOptFSVolumeUnit;
  }

  /**
   * Returns the root bind was given, already cast to ConstraintLayout, so callers get the concrete
   * type without a cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not applied until a container assigns
   * params when it adds getRoot.
   */
  @NonNull
  public static FragmentOptionFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns this layout's top view, not parent. That keeps root pointing at the view bind
    // must search and cast.
    View root = inflater.inflate(R.layout.fragment_option_filter_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionFilterResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. For example, if both et_optFS_volume and
      // tv_optFS_total_data are absent, the exception names et_optFS_volume, the second id tried,
      // and the later one is never checked.
      id = R.id.btn_optFS_order;
      Button btnOptFSOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOptFSOrder == null) {
        break missingId;
      }

      id = R.id.et_optFS_volume;
      EditText etOptFSVolume = ViewBindings.findChildViewById(rootView, id);
      if (etOptFSVolume == null) {
        break missingId;
      }

      id = R.id.fm_optFS_ctp;
      FrameLayout fmOptFSCtp = ViewBindings.findChildViewById(rootView, id);
      if (fmOptFSCtp == null) {
        break missingId;
      }

      id = R.id.rl_optFS_result;
      LinearLayout rlOptFSResult = ViewBindings.findChildViewById(rootView, id);
      if (rlOptFSResult == null) {
        break missingId;
      }

      // This RecyclerView is only located here; nothing in this class sets its adapter or layout
      // manager.
      id = R.id.rv_OfferContent;
      RecyclerView rvOfferContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferContent == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_optFS_capital_data;
      TextView tvOptFSCapitalData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSCapitalData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_capital_label;
      TextView tvOptFSCapitalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSCapitalLabel == null) {
        break missingId;
      }

      // The declared local type decides the cast applied to findChildViewById's result. A view
      // under this id that is not an AutofitTextView therefore throws ClassCastException here,
      // rather than the NullPointerException below.
      id = R.id.tv_optFS_combiValue;
      AutofitTextView tvOptFSCombiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSCombiValue == null) {
        break missingId;
      }

      id = R.id.tv_optFS_combiValue1;
      AutofitTextView tvOptFSCombiValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSCombiValue1 == null) {
        break missingId;
      }

      id = R.id.tv_optFS_combiValue2;
      AutofitTextView tvOptFSCombiValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSCombiValue2 == null) {
        break missingId;
      }

      id = R.id.tv_optFS_expected_data;
      TextView tvOptFSExpectedData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSExpectedData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_expected_label;
      TextView tvOptFSExpectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSExpectedLabel == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the capital L in tv_optFS_Label must match the layout
      // exactly. A missing view here means the 13 lookups before it all succeeded and none after
      // it has run.
      id = R.id.tv_optFS_Label;
      TextView tvOptFSLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_lossExpected_data;
      TextView tvOptFSLossExpectedData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLossExpectedData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_lossExpected_label;
      TextView tvOptFSLossExpectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLossExpectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_lossMax_data;
      TextView tvOptFSLossMaxData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLossMaxData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_lossMax_label;
      TextView tvOptFSLossMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLossMaxLabel == null) {
        break missingId;
      }

      // The may-vol data and label are separate required views; a layout that keeps one but drops
      // the other still fails bind.
      id = R.id.tv_optFS_mayVol_data;
      TextView tvOptFSMayVolData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSMayVolData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_mayVol_label;
      TextView tvOptFSMayVolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSMayVolLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_net_data;
      TextView tvOptFSNetData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSNetData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_net_label;
      TextView tvOptFSNetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSNetLabel == null) {
        break missingId;
      }

      // Another typed LinearLayout lookup, so a TextView placed under tv_optFS_Offer_Header would
      // fail with ClassCastException.
      id = R.id.tv_optFS_Offer_Header;
      LinearLayout tvOptFSOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSOfferHeader == null) {
        break missingId;
      }

      id = R.id.tv_optFS_priceType_label;
      TextView tvOptFSPriceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSPriceTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_profitExpected_data;
      TextView tvOptFSProfitExpectedData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSProfitExpectedData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_profitExpected_label;
      TextView tvOptFSProfitExpectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSProfitExpectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_profitMax_data;
      TextView tvOptFSProfitMaxData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSProfitMaxData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_profitMax_label;
      TextView tvOptFSProfitMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSProfitMaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_total_data;
      TextView tvOptFSTotalData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSTotalData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_total_label;
      TextView tvOptFSTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_volume_label;
      TextView tvOptFSVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSVolumeLabel == null) {
        break missingId;
      }

      // Last of the 32 lookups; passing it means every required child exists, and the constructor
      // call below cannot receive a null view.
      id = R.id.tv_optFS_volume_unit;
      TextView tvOptFSVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSVolumeUnit == null) {
        break missingId;
      }

      // This cast is the only check of the root's own type; a layout whose root is not a
      // ConstraintLayout throws ClassCastException here, after all children were found.
      return new FragmentOptionFilterResultBinding((ConstraintLayout) rootView, btnOptFSOrder,
          etOptFSVolume, fmOptFSCtp, rlOptFSResult, rvOfferContent, tvAccountName,
          tvOptFSCapitalData, tvOptFSCapitalLabel, tvOptFSCombiValue, tvOptFSCombiValue1,
          tvOptFSCombiValue2, tvOptFSExpectedData, tvOptFSExpectedLabel, tvOptFSLabel,
          tvOptFSLossExpectedData, tvOptFSLossExpectedLabel, tvOptFSLossMaxData,
          tvOptFSLossMaxLabel, tvOptFSMayVolData, tvOptFSMayVolLabel, tvOptFSNetData,
          tvOptFSNetLabel, tvOptFSOfferHeader, tvOptFSPriceTypeLabel, tvOptFSProfitExpectedData,
          tvOptFSProfitExpectedLabel, tvOptFSProfitMaxData, tvOptFSProfitMaxLabel, tvOptFSTotalData,
          tvOptFSTotalLabel, tvOptFSVolumeLabel, tvOptFSVolumeUnit);
    }
    // Reached only via break, with id still holding the failed lookup. The local String can share
    // the label's name because Java keeps labels in a separate namespace. getResourceName gives
    // the package:type/entry form, so the message ends in, for example, id/tv_optFS_volume_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
