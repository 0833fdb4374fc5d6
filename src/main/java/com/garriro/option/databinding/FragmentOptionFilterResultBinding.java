/*
 * Gives typed access to the root ConstraintLayout and 32 required child views of the
 * fragment_option_filter_result layout. Both inflate overloads build the view tree from that
 * layout and pass it to bind. Callers that already hold an inflated tree call bind directly. bind
 * finds each child by id and passes all of them to the private constructor, so a binding exists
 * only when every lookup has succeeded. The class keeps no other state, and its fields never
 * change after construction.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.option.R;

public final class FragmentOptionFilterResultBinding implements ViewBinding {
  /**
   * The exact view object given to bind, kept so getRoot can return it; the cast in bind means it
   * is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from a successful lookup in bind,
   * so none can be null for a binding that exists.
   */
  @NonNull
  public final Button btnOptFSOrder;

  @NonNull
  public final EditText etOptFSVolume;

  @NonNull
  public final FrameLayout fmOptFSCtp;

  @NonNull
  public final LinearLayout rlOptFSResult;

  @NonNull
  public final RecyclerView rvOfferContent;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvOptFSCapitalData;

  @NonNull
  public final TbTextView tvOptFSCapitalLabel;

  @NonNull
  public final AutofitTextView tvOptFSCombiValue;

  @NonNull
  public final AutofitTextView tvOptFSCombiValue1;

  @NonNull
  public final AutofitTextView tvOptFSCombiValue2;

  @NonNull
  public final TbTextView tvOptFSExpectedData;

  @NonNull
  public final TbTextView tvOptFSExpectedLabel;

  @NonNull
  public final TbTextView tvOptFSLabel;

  @NonNull
  public final TbTextView tvOptFSLossExpectedData;

  @NonNull
  public final TbTextView tvOptFSLossExpectedLabel;

  @NonNull
  public final TbTextView tvOptFSLossMaxData;

  @NonNull
  public final TbTextView tvOptFSLossMaxLabel;

  @NonNull
  public final TbTextView tvOptFSMayVolData;

  @NonNull
  public final TbTextView tvOptFSMayVolLabel;

  @NonNull
  public final TbTextView tvOptFSNetData;

  @NonNull
  public final TbTextView tvOptFSNetLabel;

  @NonNull
  public final LinearLayout tvOptFSOfferHeader;

  @NonNull
  public final TbTextView tvOptFSPriceTypeLabel;

  @NonNull
  public final TbTextView tvOptFSProfitExpectedData;

  @NonNull
  public final TbTextView tvOptFSProfitExpectedLabel;

  @NonNull
  public final TbTextView tvOptFSProfitMaxData;

  @NonNull
  public final TbTextView tvOptFSProfitMaxLabel;

  @NonNull
  public final TbTextView tvOptFSTotalData;

  @NonNull
  public final TbTextView tvOptFSTotalLabel;

  @NonNull
  public final TbTextView tvOptFSVolumeLabel;

  @NonNull
  public final TbTextView tvOptFSVolumeUnit;

  /**
   * Private so that only bind can create instances, which ensures no instance holds a partial set
   * of views; each argument is stored in the field of the same name.
   */
  private FragmentOptionFilterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOptFSOrder, @NonNull EditText etOptFSVolume,
      @NonNull FrameLayout fmOptFSCtp, @NonNull LinearLayout rlOptFSResult,
      @NonNull RecyclerView rvOfferContent, @NonNull TbTextView tvAccountName,
      @NonNull TbTextView tvOptFSCapitalData, @NonNull TbTextView tvOptFSCapitalLabel,
      @NonNull AutofitTextView tvOptFSCombiValue, @NonNull AutofitTextView tvOptFSCombiValue1,
      @NonNull AutofitTextView tvOptFSCombiValue2, @NonNull TbTextView tvOptFSExpectedData,
      @NonNull TbTextView tvOptFSExpectedLabel, @NonNull TbTextView tvOptFSLabel,
      @NonNull TbTextView tvOptFSLossExpectedData, @NonNull TbTextView tvOptFSLossExpectedLabel,
      @NonNull TbTextView tvOptFSLossMaxData, @NonNull TbTextView tvOptFSLossMaxLabel,
      @NonNull TbTextView tvOptFSMayVolData, @NonNull TbTextView tvOptFSMayVolLabel,
      @NonNull TbTextView tvOptFSNetData, @NonNull TbTextView tvOptFSNetLabel,
      @NonNull LinearLayout tvOptFSOfferHeader, @NonNull TbTextView tvOptFSPriceTypeLabel,
      @NonNull TbTextView tvOptFSProfitExpectedData,
      @NonNull TbTextView tvOptFSProfitExpectedLabel, @NonNull TbTextView tvOptFSProfitMaxData,
      @NonNull TbTextView tvOptFSProfitMaxLabel, @NonNull TbTextView tvOptFSTotalData,
      @NonNull TbTextView tvOptFSTotalLabel, @NonNull TbTextView tvOptFSVolumeLabel,
      @NonNull TbTextView tvOptFSVolumeUnit) {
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
   * Fulfils the ViewBinding contract by returning the root of the tree that the other fields were
   * found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params computed
   * from a parent.
   */
  @NonNull
  public static FragmentOptionFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root; with false, parent may be null.
   */
  @NonNull
  public static FragmentOptionFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params for the root;
    // attaching is always left false here and done by hand below, so bind runs on the same root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_option_filter_result, parent, false);
    // Attaching happens before bind, so when a required view is missing, the root has already been
    // added to parent by the time the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's fields therefore refer to views inside the tree that was just created, whether
    // or not it was attached.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException
   * naming the first required id that cannot be found beneath rootView.
   */
  @NonNull
  public static FragmentOptionFilterResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // The block label and the String variable declared after it share a name, which Java allows
    // because labels and variables are in separate namespaces.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; id is
      // reassigned before every search so it always holds the id of the current search.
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

      // Example: if the button and the edit text are found but this frame layout is not, id still
      // holds R.id.fm_optFS_ctp when the break runs, so the message names that view and no later
      // views are searched.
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

      id = R.id.rv_OfferContent;
      RecyclerView rvOfferContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferContent == null) {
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

      id = R.id.tv_optFS_capital_label;
      TbTextView tvOptFSCapitalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSCapitalLabel == null) {
        break missingId;
      }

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
      TbTextView tvOptFSExpectedData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSExpectedData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_expected_label;
      TbTextView tvOptFSExpectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSExpectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_Label;
      // The id spelling here, with a capital L, differs from its neighbours and must match the
      // layout exactly for the lookup to succeed.
      TbTextView tvOptFSLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_lossExpected_data;
      TbTextView tvOptFSLossExpectedData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLossExpectedData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_lossExpected_label;
      TbTextView tvOptFSLossExpectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLossExpectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_lossMax_data;
      TbTextView tvOptFSLossMaxData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLossMaxData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_lossMax_label;
      TbTextView tvOptFSLossMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSLossMaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_mayVol_data;
      TbTextView tvOptFSMayVolData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSMayVolData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_mayVol_label;
      TbTextView tvOptFSMayVolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSMayVolLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_net_data;
      TbTextView tvOptFSNetData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSNetData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_net_label;
      TbTextView tvOptFSNetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSNetLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_Offer_Header;
      LinearLayout tvOptFSOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSOfferHeader == null) {
        break missingId;
      }

      id = R.id.tv_optFS_priceType_label;
      TbTextView tvOptFSPriceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSPriceTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_profitExpected_data;
      TbTextView tvOptFSProfitExpectedData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSProfitExpectedData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_profitExpected_label;
      TbTextView tvOptFSProfitExpectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSProfitExpectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_profitMax_data;
      TbTextView tvOptFSProfitMaxData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSProfitMaxData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_profitMax_label;
      TbTextView tvOptFSProfitMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSProfitMaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_total_data;
      TbTextView tvOptFSTotalData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSTotalData == null) {
        break missingId;
      }

      id = R.id.tv_optFS_total_label;
      TbTextView tvOptFSTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_volume_label;
      TbTextView tvOptFSVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSVolumeLabel == null) {
        break missingId;
      }

      id = R.id.tv_optFS_volume_unit;
      TbTextView tvOptFSVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOptFSVolumeUnit == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned non-null; the cast to ConstraintLayout is
      // unchecked until this point, so a root of another type fails here rather than earlier.
      return new FragmentOptionFilterResultBinding((ConstraintLayout) rootView, btnOptFSOrder,
          etOptFSVolume, fmOptFSCtp, rlOptFSResult, rvOfferContent, tvAccountName,
          tvOptFSCapitalData, tvOptFSCapitalLabel, tvOptFSCombiValue, tvOptFSCombiValue1,
          tvOptFSCombiValue2, tvOptFSExpectedData, tvOptFSExpectedLabel, tvOptFSLabel,
          tvOptFSLossExpectedData, tvOptFSLossExpectedLabel, tvOptFSLossMaxData,
          tvOptFSLossMaxLabel, tvOptFSMayVolData, tvOptFSMayVolLabel, tvOptFSNetData,
          tvOptFSNetLabel, tvOptFSOfferHeader, tvOptFSPriceTypeLabel, tvOptFSProfitExpectedData,
          tvOptFSProfitExpectedLabel, tvOptFSProfitMaxData, tvOptFSProfitMaxLabel,
          tvOptFSTotalData, tvOptFSTotalLabel, tvOptFSVolumeLabel, tvOptFSVolumeUnit);
    }
    // Reached only through a break, so id is the first required view that was not found;
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource or state error, so a
    // caller that catches only other exception types will not handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
