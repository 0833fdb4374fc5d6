/*
 * Holds typed references to the root LinearLayout and the thirteen AutofitTextView children of the
 * item_condition_data_layout layout. Callers either inflate the layout through an inflate method,
 * which passes the new view to bind, or call bind on a view they already have. bind looks up each
 * child by ID in a fixed order and builds an instance only when all thirteen are found, so every
 * public field of an existing instance is non-null. A binding keeps no state beyond these view
 * references.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemConditionDataLayoutBinding implements ViewBinding {
  /**
   * Root of the hierarchy the children were found under; it is private and reached through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvCodeExch;

  @NonNull
  public final AutofitTextView tvFilledVolume;

  @NonNull
  public final AutofitTextView tvFinishTime;

  @NonNull
  public final AutofitTextView tvInsertTime;

  @NonNull
  public final AutofitTextView tvOrderId;

  @NonNull
  public final AutofitTextView tvOrderPrice;

  @NonNull
  public final AutofitTextView tvSide;

  @NonNull
  public final AutofitTextView tvSource;

  @NonNull
  public final AutofitTextView tvStartTime;

  @NonNull
  public final AutofitTextView tvStartValue;

  @NonNull
  public final AutofitTextView tvStatus;

  @NonNull
  public final AutofitTextView tvUserCode;

  @NonNull
  public final AutofitTextView tvVolume;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemConditionDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCodeExch, @NonNull AutofitTextView tvFilledVolume,
      @NonNull AutofitTextView tvFinishTime, @NonNull AutofitTextView tvInsertTime,
      @NonNull AutofitTextView tvOrderId, @NonNull AutofitTextView tvOrderPrice,
      @NonNull AutofitTextView tvSide, @NonNull AutofitTextView tvSource,
      @NonNull AutofitTextView tvStartTime, @NonNull AutofitTextView tvStartValue,
      @NonNull AutofitTextView tvStatus, @NonNull AutofitTextView tvUserCode,
      @NonNull AutofitTextView tvVolume) {
    this.rootView = rootView;
    this.tvCodeExch = tvCodeExch;
    this.tvFilledVolume = tvFilledVolume;
    this.tvFinishTime = tvFinishTime;
    this.tvInsertTime = tvInsertTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvSide = tvSide;
    this.tvSource = tvSource;
    this.tvStartTime = tvStartTime;
    this.tvStartValue = tvStartValue;
    this.tvStatus = tvStatus;
    this.tvUserCode = tvUserCode;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent is passed only so the root gets layout parameters
    // from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_condition_data_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemConditionDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null the break
    // leaves id holding the ID that was not found, which the code after the block needs.
    missingId: {
      id = R.id.tv_code_exch;
      AutofitTextView tvCodeExch = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeExch == null) {
        break missingId;
      }

      id = R.id.tv_filled_volume;
      AutofitTextView tvFilledVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvFilledVolume == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AutofitTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_insert_time;
      AutofitTextView tvInsertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AutofitTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AutofitTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_side;
      AutofitTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AutofitTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AutofitTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_value;
      AutofitTextView tvStartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AutofitTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_code;
      AutofitTextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AutofitTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout's root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ItemConditionDataLayoutBinding((LinearLayout) rootView, tvCodeExch,
          tvFilledVolume, tvFinishTime, tvInsertTime, tvOrderId, tvOrderPrice, tvSide, tvSource,
          tvStartTime, tvStartValue, tvStatus, tvUserCode, tvVolume);
    }
    // Lookups stop at the first missing view, so only that one is named: if tv_filled_volume and
    // tv_volume were both absent, the message carries the resource name of tv_filled_volume, which
    // is checked second, while tv_volume is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
