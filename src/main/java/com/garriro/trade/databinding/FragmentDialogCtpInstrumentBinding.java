/*
 * Binds the fragment_dialog_ctp_instrument layout, whose LinearLayout root holds twelve TbTextView
 * fields named after contract attributes such as delivery dates, margin ratios, order-volume
 * limits, price tick and volume multiple. Callers inflate it through either overload or pass an
 * existing tree to bind. bind resolves the twelve IDs one by one in a fixed order and passes them
 * to the private constructor only when all are present. Any single missing ID aborts the whole
 * bind with a NullPointerException naming that ID, so no partially filled binding can exist.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentDialogCtpInstrumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalised form of their IDs, so EndDelivDate and the other upper-case
   * names are instance fields, not types or constants.
   */
  @NonNull
  public final TbTextView EndDelivDate;

  @NonNull
  public final TbTextView LongMarginRatio;

  @NonNull
  public final TbTextView MaxLimitOrderVolume;

  @NonNull
  public final TbTextView MaxMarketOrderVolume;

  @NonNull
  public final TbTextView OpenDate;

  @NonNull
  public final TbTextView PriceTick;

  @NonNull
  public final TbTextView ShortMarginRatio;

  @NonNull
  public final TbTextView StartDelivDate;

  @NonNull
  public final TbTextView VolumeMultiple;

  @NonNull
  public final TbTextView tvExpireDate;

  @NonNull
  public final TbTextView tvInstrument;

  @NonNull
  public final TbTextView tvInstrumentName;

  /**
   * Parameter order matches the order in which bind resolves the IDs; since all are TbTextView,
   * swapping two arguments would compile and silently bind the wrong views.
   */
  private FragmentDialogCtpInstrumentBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView EndDelivDate, @NonNull TbTextView LongMarginRatio,
      @NonNull TbTextView MaxLimitOrderVolume, @NonNull TbTextView MaxMarketOrderVolume,
      @NonNull TbTextView OpenDate, @NonNull TbTextView PriceTick,
      @NonNull TbTextView ShortMarginRatio, @NonNull TbTextView StartDelivDate,
      @NonNull TbTextView VolumeMultiple, @NonNull TbTextView tvExpireDate,
      @NonNull TbTextView tvInstrument, @NonNull TbTextView tvInstrumentName) {
    this.rootView = rootView;
    this.EndDelivDate = EndDelivDate;
    this.LongMarginRatio = LongMarginRatio;
    this.MaxLimitOrderVolume = MaxLimitOrderVolume;
    this.MaxMarketOrderVolume = MaxMarketOrderVolume;
    this.OpenDate = OpenDate;
    this.PriceTick = PriceTick;
    this.ShortMarginRatio = ShortMarginRatio;
    this.StartDelivDate = StartDelivDate;
    this.VolumeMultiple = VolumeMultiple;
    this.tvExpireDate = tvExpireDate;
    this.tvInstrument = tvInstrument;
    this.tvInstrumentName = tvInstrumentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCtpInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCtpInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the layout root
    // itself; attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_dialog_ctp_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCtpInstrumentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Twelve lookups run in sequence; for example, if MaxLimitOrderVolume is absent, id holds
    // R.id.MaxLimitOrderVolume when the break fires and the nine later lookups never run.
    missingId: {
      id = R.id.EndDelivDate;
      TbTextView EndDelivDate = ViewBindings.findChildViewById(rootView, id);
      if (EndDelivDate == null) {
        break missingId;
      }

      id = R.id.LongMarginRatio;
      TbTextView LongMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (LongMarginRatio == null) {
        break missingId;
      }

      id = R.id.MaxLimitOrderVolume;
      TbTextView MaxLimitOrderVolume = ViewBindings.findChildViewById(rootView, id);
      if (MaxLimitOrderVolume == null) {
        break missingId;
      }

      id = R.id.MaxMarketOrderVolume;
      TbTextView MaxMarketOrderVolume = ViewBindings.findChildViewById(rootView, id);
      if (MaxMarketOrderVolume == null) {
        break missingId;
      }

      id = R.id.OpenDate;
      TbTextView OpenDate = ViewBindings.findChildViewById(rootView, id);
      if (OpenDate == null) {
        break missingId;
      }

      id = R.id.PriceTick;
      TbTextView PriceTick = ViewBindings.findChildViewById(rootView, id);
      if (PriceTick == null) {
        break missingId;
      }

      id = R.id.ShortMarginRatio;
      TbTextView ShortMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (ShortMarginRatio == null) {
        break missingId;
      }

      id = R.id.StartDelivDate;
      TbTextView StartDelivDate = ViewBindings.findChildViewById(rootView, id);
      if (StartDelivDate == null) {
        break missingId;
      }

      id = R.id.VolumeMultiple;
      TbTextView VolumeMultiple = ViewBindings.findChildViewById(rootView, id);
      if (VolumeMultiple == null) {
        break missingId;
      }

      // Here the ID is tv_ExpireDate with mixed case while the field is tvExpireDate; the error
      // message shows the ID form.
      id = R.id.tv_ExpireDate;
      TbTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_instrument;
      TbTextView tvInstrument = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrument == null) {
        break missingId;
      }

      id = R.id.tv_instrument_name;
      TbTextView tvInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentName == null) {
        break missingId;
      }

      // Reaching this return means all twelve lookups succeeded; the cast then requires the root
      // itself to be a LinearLayout.
      return new FragmentDialogCtpInstrumentBinding((LinearLayout) rootView, EndDelivDate,
          LongMarginRatio, MaxLimitOrderVolume, MaxMarketOrderVolume, OpenDate, PriceTick,
          ShortMarginRatio, StartDelivDate, VolumeMultiple, tvExpireDate, tvInstrument,
          tvInstrumentName);
    }
    // The message carries the resource name in package:id/entry form, so a missing OpenDate view
    // reports an entry of OpenDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
