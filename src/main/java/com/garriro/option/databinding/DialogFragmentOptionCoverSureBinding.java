/*
 * Binds a confirmation dialog layout that holds two buttons, a text field, a buy/sell radio pair
 * with their group, and ten labelled text views. Either inflate overload builds the view tree and
 * calls bind. bind resolves each required id in a fixed order and returns an instance only when
 * every view is present. Otherwise it throws, naming the first id it could not find. After
 * construction the instance holds only these final view references.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

public final class DialogFragmentOptionCoverSureBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root view to that class. A layout whose top
   * element is another type makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields can be read without null checks, since the constructor is reached only after
   * bind confirms each lookup found a view.
   */
  @NonNull
  public final Button btnOptCoverSureCancel;

  @NonNull
  public final Button btnOptCoverSureOk;

  /**
   * Declared as EditText, so the element with this id must be an EditText or a subclass for the
   * generic lookup's result to be assigned here.
   */
  @NonNull
  public final EditText etOptCoverSureVolData;

  @NonNull
  public final RadioButton rbOptCoverSureSideBuy;

  @NonNull
  public final RadioButton rbOptCoverSureSideSell;

  @NonNull
  public final RadioGroup rgOptCoverSureSideData;

  /**
   * TbTextView is a project widget type. Every id bound to this type must map to a TbTextView
   * element, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TbTextView tvOptCoverSureFlagData;

  @NonNull
  public final TbTextView tvOptCoverSureFlagLabel;

  @NonNull
  public final TbTextView tvOptCoverSureGoodsData;

  @NonNull
  public final TbTextView tvOptCoverSureGoodsLabel;

  @NonNull
  public final TbTextView tvOptCoverSurePriceData;

  @NonNull
  public final TbTextView tvOptCoverSurePriceLabel;

  @NonNull
  public final TbTextView tvOptCoverSureSideData;

  @NonNull
  public final TbTextView tvOptCoverSureSideLabel;

  @NonNull
  public final TbTextView tvOptCoverSureTitle;

  @NonNull
  public final TbTextView tvOptCoverSureVolLabel;

  /**
   * Private so that the only path to an instance runs through bind and its sixteen null checks.
   */
  private DialogFragmentOptionCoverSureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOptCoverSureCancel, @NonNull Button btnOptCoverSureOk,
      @NonNull EditText etOptCoverSureVolData, @NonNull RadioButton rbOptCoverSureSideBuy,
      @NonNull RadioButton rbOptCoverSureSideSell, @NonNull RadioGroup rgOptCoverSureSideData,
      @NonNull TbTextView tvOptCoverSureFlagData, @NonNull TbTextView tvOptCoverSureFlagLabel,
      @NonNull TbTextView tvOptCoverSureGoodsData, @NonNull TbTextView tvOptCoverSureGoodsLabel,
      @NonNull TbTextView tvOptCoverSurePriceData, @NonNull TbTextView tvOptCoverSurePriceLabel,
      @NonNull TbTextView tvOptCoverSureSideData, @NonNull TbTextView tvOptCoverSureSideLabel,
      @NonNull TbTextView tvOptCoverSureTitle, @NonNull TbTextView tvOptCoverSureVolLabel) {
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

  /**
   * Returns the RelativeLayout stored at construction, the view to show or attach when the dialog
   * displays this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout parameters on the root element are dropped and the caller must place
   * the root itself.
   */
  @NonNull
  public static DialogFragmentOptionCoverSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOptionCoverSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the inflater never attaches the root itself. With a
    // non-null parent, the root still receives layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.dialog_fragment_option_cover_sure, parent, false);
    // Adding the root here rather than during inflation keeps bind working on the root itself and
    // not on the parent. When attaching, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, not only one made by inflate. The root's
   * own id is not searched, because findChildViewById looks only at the root's children and below.
   */
  @NonNull
  public static DialogFragmentOptionCoverSureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Before each lookup, id receives the next required id, so after a break it names the view
    // that failed. Lookups stop at the first absent view, and the order below decides which one is
    // reported when several are absent.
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

      id = R.id.rg_opt_cover_sure_side_data;
      RadioGroup rgOptCoverSureSideData = ViewBindings.findChildViewById(rootView, id);
      if (rgOptCoverSureSideData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_flag_data;
      TbTextView tvOptCoverSureFlagData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureFlagData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_flag_label;
      TbTextView tvOptCoverSureFlagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureFlagLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_goods_data;
      TbTextView tvOptCoverSureGoodsData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureGoodsData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_goods_label;
      TbTextView tvOptCoverSureGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_price_data;
      TbTextView tvOptCoverSurePriceData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSurePriceData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_price_label;
      TbTextView tvOptCoverSurePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSurePriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_side_data;
      TbTextView tvOptCoverSureSideData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureSideData == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_side_label;
      TbTextView tvOptCoverSureSideLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureSideLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_title;
      TbTextView tvOptCoverSureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureTitle == null) {
        break missingId;
      }

      id = R.id.tv_opt_cover_sure_vol_label;
      TbTextView tvOptCoverSureVolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCoverSureVolLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed, so every argument passed here is non-null.
      return new DialogFragmentOptionCoverSureBinding((RelativeLayout) rootView,
          btnOptCoverSureCancel, btnOptCoverSureOk, etOptCoverSureVolData, rbOptCoverSureSideBuy,
          rbOptCoverSureSideSell, rgOptCoverSureSideData, tvOptCoverSureFlagData,
          tvOptCoverSureFlagLabel, tvOptCoverSureGoodsData, tvOptCoverSureGoodsLabel,
          tvOptCoverSurePriceData, tvOptCoverSurePriceLabel, tvOptCoverSureSideData,
          tvOptCoverSureSideLabel, tvOptCoverSureTitle, tvOptCoverSureVolLabel);
    }
    // getResourceName yields the package:type/entry name for the recorded id, which makes the
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means a layout lacking any required
    // view is caught when it is bound, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
