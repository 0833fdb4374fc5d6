/*
 * Inflates or wraps the dialog_fragment_option_cover_sure layout and returns typed references to
 * sixteen child views under a RelativeLayout root. Those views are two buttons, an EditText, two
 * radio buttons with their radio group, and ten text views. The two inflate overloads route the
 * inflated root into bind, the only caller of the private constructor. bind checks each id in a
 * fixed order and fails with a NullPointerException on the first absent one. Every binding it
 * returns therefore has all sixteen fields filled.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * Holds references only: no text, listeners or checked state is set here. Callers fill the data
 * views and read the input views after binding.
 */
public final class DialogFragmentOptionCoverSureBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout rather than the LinearLayout used by the sibling bindings. getRoot
   * and the cast in bind depend on that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOptCoverSureCancel;

  @NonNull
  public final Button btnOptCoverSureOk;

  /**
   * The lookup in bind casts to EditText, so another view class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etOptCoverSureVolData;

  @NonNull
  public final RadioButton rbOptCoverSureSideBuy;

  @NonNull
  public final RadioButton rbOptCoverSureSideSell;

  /**
   * The radio group and its two radio buttons are separate lookups. Nothing here verifies that the
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup rgOptCoverSureSideData;

  /**
   * The text views come as label and data pairs for flag, goods, price and side, plus a title and
   * a volume label whose value sits in the EditText. Each one is a separate required id.
   */
  @NonNull
  public final TextView tvOptCoverSureFlagData;

  @NonNull
  public final TextView tvOptCoverSureFlagLabel;

  @NonNull
  public final TextView tvOptCoverSureGoodsData;

  @NonNull
  public final TextView tvOptCoverSureGoodsLabel;

  @NonNull
  public final TextView tvOptCoverSurePriceData;

  @NonNull
  public final TextView tvOptCoverSurePriceLabel;

  @NonNull
  public final TextView tvOptCoverSureSideData;

  @NonNull
  public final TextView tvOptCoverSureSideLabel;

  @NonNull
  public final TextView tvOptCoverSureTitle;

  @NonNull
  public final TextView tvOptCoverSureVolLabel;

  /**
   * The argument order must match both the field list and the lookup order in bind, since
   * arguments are passed by position. Swapping two views of the same type would compile but bind
   * them to the wrong fields.
   */
  private DialogFragmentOptionCoverSureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOptCoverSureCancel, @NonNull Button btnOptCoverSureOk,
      @NonNull EditText etOptCoverSureVolData, @NonNull RadioButton rbOptCoverSureSideBuy,
      @NonNull RadioButton rbOptCoverSureSideSell, @NonNull RadioGroup rgOptCoverSureSideData,
      @NonNull TextView tvOptCoverSureFlagData, @NonNull TextView tvOptCoverSureFlagLabel,
      @NonNull TextView tvOptCoverSureGoodsData, @NonNull TextView tvOptCoverSureGoodsLabel,
      @NonNull TextView tvOptCoverSurePriceData, @NonNull TextView tvOptCoverSurePriceLabel,
      @NonNull TextView tvOptCoverSureSideData, @NonNull TextView tvOptCoverSureSideLabel,
      @NonNull TextView tvOptCoverSureTitle, @NonNull TextView tvOptCoverSureVolLabel) {
    this.rootView = rootView;
    this.btnOptCoverSureCancel = btnOptCoverSureCancel;
    this.btnOptCoverSureOk = btnOptCoverSureOk;
    this.etOptCoverSureVolData = etOptCoverSureVolData;
    this.rbOptCoverSureSideBuy = rbOptCoverSureSideBuy;
    this.rbOptCoverSureSideSell = rbOptCoverSureSideSell;
    this.rgOptCoverSureSideData = rgOptCoverSureSideData;
    this.tvOptCoverSureFlagData = tvOptCoverSureFlagData;
    this.tvOptCoverSureFlagLabel = tvOptCoverSureFlagLabel;
    this.tvOptCoverSureGoodsData = tvOptCoverSureGoodsData;
    this.tvOptCoverSureGoodsLabel = tvOptCoverSureGoodsLabel;
    this.tvOptCoverSurePriceData = tvOptCoverSurePriceData;
    this.tvOptCoverSurePriceLabel = tvOptCoverSurePriceLabel;
    this.tvOptCoverSureSideData = tvOptCoverSureSideData;
    this.tvOptCoverSureSideLabel = tvOptCoverSureSideLabel;
    this.tvOptCoverSureTitle = tvOptCoverSureTitle;
    this.tvOptCoverSureVolLabel = tvOptCoverSureVolLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOptionCoverSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOptionCoverSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root, not the parent, and
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_fragment_option_cover_sure, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOptionCoverSureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Sixteen lookups run in constructor order. If both buttons and the EditText are found but
    // rb_opt_cover_sure_side_buy is missing, id holds that id at the break. The exception then
    // names it, and the remaining twelve views are not searched.
    missingId: {
      id = R.id.btn_opt_cover_sure_cancel;
      Button btnOptCoverSureCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOptCoverSureCancel == null) {
        break missingId;
      }

      id = R.id.btn_opt_cover_sure_ok;
      Button btnOptCoverSureOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOptCoverSureOk == null) {
        break missingId;
      }

      id = R.id.et_opt_cover_sure_vol_data;
      EditText etOptCoverSureVolData = ViewBindings.findChildViewById(rootView, id);
      if (etOptCoverSureVolData == null) {
        break missingId;
      }

      id = R.id.rb_opt_cover_sure_side_buy;
      RadioButton rbOptCoverSureSideBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbOptCoverSureSideBuy == null) {
        break missingId;
      }

      id = R.id.rb_opt_cover_sure_side_sell;
      RadioButton rbOptCoverSureSideSell = ViewBindings.findChildViewById(rootView, id);
      if (rbOptCoverSureSideSell == null) {
        break missingId;
      }

      // The group is searched after its two buttons. A layout missing both the buttons and the
      // group reports rb_opt_cover_sure_side_buy, never rg_opt_cover_sure_side_data.
      id = R.id.rg_opt_cover_sure_side_data;
      RadioGroup rgOptCoverSureSideData = ViewBindings.findChildViewById(rootView, id);
      if (rgOptCoverSureSideData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_flag_data;
      TextView tvOptCoverSureFlagData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureFlagData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_flag_label;
      TextView tvOptCoverSureFlagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureFlagLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_goods_data;
      TextView tvOptCoverSureGoodsData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureGoodsData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_goods_label;
      TextView tvOptCoverSureGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_price_data;
      TextView tvOptCoverSurePriceData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSurePriceData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_price_label;
      TextView tvOptCoverSurePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSurePriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_side_data;
      TextView tvOptCoverSureSideData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureSideData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_side_label;
      TextView tvOptCoverSureSideLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureSideLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_title;
      TextView tvOptCoverSureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureTitle == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_vol_label;
      TextView tvOptCoverSureVolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureVolLabel == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RelativeLayout; any other root throws
      // ClassCastException after all lookups pass.
      return new DialogFragmentOptionCoverSureBinding((RelativeLayout) rootView,
          btnOptCoverSureCancel, btnOptCoverSureOk, etOptCoverSureVolData, rbOptCoverSureSideBuy,
          rbOptCoverSureSideSell, rgOptCoverSureSideData, tvOptCoverSureFlagData,
          tvOptCoverSureFlagLabel, tvOptCoverSureGoodsData, tvOptCoverSureGoodsLabel,
          tvOptCoverSurePriceData, tvOptCoverSurePriceLabel, tvOptCoverSureSideData,
          tvOptCoverSureSideLabel, tvOptCoverSureTitle, tvOptCoverSureVolLabel);
    }
    // Reached only after a break, with id set to the first missing view. getResourceName gives the
    // full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
