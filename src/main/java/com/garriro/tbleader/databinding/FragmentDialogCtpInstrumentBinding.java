/*
 * Binds a LinearLayout-rooted dialog layout of twelve TextViews to typed fields, so callers can
 * reach each view without their own id lookups. Both inflate overloads lead to bind, which finds
 * every view under the root and builds the instance only when all twelve are present. If any is
 * absent, nothing is built and a NullPointerException names the first absent id. Instances are
 * immutable after construction, and getRoot hands back the same root view that bind received.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogCtpInstrumentBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind after a cast, so the layout's top element must be a
   * LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EndDelivDate;

  @NonNull
  public final TextView LongMarginRatio;

  @NonNull
  public final TextView MaxLimitOrderVolume;

  @NonNull
  public final TextView MaxMarketOrderVolume;

  @NonNull
  public final TextView OpenDate;

  @NonNull
  public final TextView PriceTick;

  @NonNull
  public final TextView ShortMarginRatio;

  @NonNull
  public final TextView StartDelivDate;

  @NonNull
  public final TextView VolumeMultiple;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInstrument;

  @NonNull
  public final TextView tvInstrumentName;

  /**
   * Private, so bind is the only way in: every field is non-null once an instance exists.
   */
  private FragmentDialogCtpInstrumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EndDelivDate, @NonNull TextView LongMarginRatio,
      @NonNull TextView MaxLimitOrderVolume, @NonNull TextView MaxMarketOrderVolume,
      @NonNull TextView OpenDate, @NonNull TextView PriceTick,
      @NonNull TextView ShortMarginRatio, @NonNull TextView StartDelivDate,
      @NonNull TextView VolumeMultiple, @NonNull TextView tvExpireDate,
      @NonNull TextView tvInstrument, @NonNull TextView tvInstrumentName) {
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
    // Uses no parent, so the root's layout parameters are not resolved against any container; pass
    // a parent through the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCtpInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters; false stops the
    // inflater from attaching, because it would then return the parent rather than this layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_dialog_ctp_instrument, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCtpInstrumentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent: with both
      // OpenDate and PriceTick gone, only OpenDate's name appears.
      id = R.id.EndDelivDate;
      TextView EndDelivDate = ViewBindings.findChildViewById(rootView, id);
      if (EndDelivDate == null) {
        break missingId;
      }

      id = R.id.LongMarginRatio;
      TextView LongMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (LongMarginRatio == null) {
        break missingId;
      }

      id = R.id.MaxLimitOrderVolume;
      TextView MaxLimitOrderVolume = ViewBindings.findChildViewById(rootView, id);
      if (MaxLimitOrderVolume == null) {
        break missingId;
      }

      id = R.id.MaxMarketOrderVolume;
      TextView MaxMarketOrderVolume = ViewBindings.findChildViewById(rootView, id);
      if (MaxMarketOrderVolume == null) {
        break missingId;
      }

      id = R.id.OpenDate;
      TextView OpenDate = ViewBindings.findChildViewById(rootView, id);
      if (OpenDate == null) {
        break missingId;
      }

      id = R.id.PriceTick;
      TextView PriceTick = ViewBindings.findChildViewById(rootView, id);
      if (PriceTick == null) {
        break missingId;
      }

      id = R.id.ShortMarginRatio;
      TextView ShortMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (ShortMarginRatio == null) {
        break missingId;
      }

      id = R.id.StartDelivDate;
      TextView StartDelivDate = ViewBindings.findChildViewById(rootView, id);
      if (StartDelivDate == null) {
        break missingId;
      }

      id = R.id.VolumeMultiple;
      TextView VolumeMultiple = ViewBindings.findChildViewById(rootView, id);
      if (VolumeMultiple == null) {
        break missingId;
      }

      // The field name and this id differ in case and separator, so renaming the id means keeping
      // the two in line by hand.
      id = R.id.tv_ExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_instrument;
      TextView tvInstrument = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrument == null) {
        break missingId;
      }

      id = R.id.tv_instrument_name;
      TextView tvInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, and the arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentDialogCtpInstrumentBinding((LinearLayout) rootView, EndDelivDate,
          LongMarginRatio, MaxLimitOrderVolume, MaxMarketOrderVolume, OpenDate, PriceTick,
          ShortMarginRatio, StartDelivDate, VolumeMultiple, tvExpireDate, tvInstrument,
          tvInstrumentName);
    }
    // The name has the form package:id/entry, so a missing PriceTick yields a message ending in
    // ":id/PriceTick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
