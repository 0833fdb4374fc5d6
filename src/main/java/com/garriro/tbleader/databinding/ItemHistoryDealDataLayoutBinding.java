/*
 * Binds the eight AutofitTextView children of item_history_deal_data_layout under a LinearLayout
 * root. inflate builds the view from that resource and passes it to bind. bind looks the children
 * up by id in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first id it did not find.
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

public final class ItemHistoryDealDataLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and non-null once constructed, because bind checks every lookup
   * before calling the private constructor.
   */
  @NonNull
  public final AutofitTextView tvExchTimestamp;

  @NonNull
  public final AutofitTextView tvFillId;

  @NonNull
  public final AutofitTextView tvLocalId;

  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final AutofitTextView tvSide;

  @NonNull
  public final AutofitTextView tvSource;

  @NonNull
  public final AutofitTextView tvTjtb;

  @NonNull
  public final AutofitTextView tvVolume;

  private ItemHistoryDealDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvExchTimestamp, @NonNull AutofitTextView tvFillId,
      @NonNull AutofitTextView tvLocalId, @NonNull AutofitTextView tvPrice,
      @NonNull AutofitTextView tvSide, @NonNull AutofitTextView tvSource,
      @NonNull AutofitTextView tvTjtb, @NonNull AutofitTextView tvVolume) {
    this.rootView = rootView;
    this.tvExchTimestamp = tvExchTimestamp;
    this.tvFillId = tvFillId;
    this.tvLocalId = tvLocalId;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSource = tvSource;
    this.tvTjtb = tvTjtb;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDealDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDealDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind casts; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_history_deal_data_layout, parent, false);
    // Requires parent to be non-null when attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDealDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom. If tv_fill_id and tv_source were both absent, the break at
      // tv_fill_id would leave id at R.id.tv_fill_id, and tv_source would never be checked.
      id = R.id.tv_exch_timestamp;
      AutofitTextView tvExchTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvExchTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_fill_id;
      AutofitTextView tvFillId = ViewBindings.findChildViewById(rootView, id);
      if (tvFillId == null) {
        break missingId;
      }

      id = R.id.tv_local_id;
      AutofitTextView tvLocalId = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tv_tjtb;
      AutofitTextView tvTjtb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjtb == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AutofitTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every constructor argument is non-null.
      return new ItemHistoryDealDataLayoutBinding((LinearLayout) rootView, tvExchTimestamp,
          tvFillId, tvLocalId, tvPrice, tvSide, tvSource, tvTjtb, tvVolume);
    }
    // Turns the failed id into its resource name so the message identifies which layout child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
