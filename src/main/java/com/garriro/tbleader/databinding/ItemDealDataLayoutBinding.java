/*
 * Binds the item_deal_data_layout row to nine AutofitTextView references held in public final
 * fields, with the LinearLayout root kept private and returned by getRoot. Callers either inflate
 * a new tree through the two inflate overloads, which both end in bind, or pass an existing root
 * straight to bind. bind resolves every child by ID in a fixed order and builds the instance only
 * when all nine are present; otherwise it throws, so a caller never receives a half-filled
 * binding. The fields are final, so one instance always points at the same views.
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

/**
 * Fields are public so a caller can write to each cell directly; only the root is hidden and
 * exposed through getRoot.
 */
public final class ItemDealDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final AutofitTextView tvUser;

  @NonNull
  public final AutofitTextView tvVolume;

  /**
   * Private; the only caller is bind, after every lookup has returned a non-null view.
   */
  private ItemDealDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvExchTimestamp, @NonNull AutofitTextView tvFillId,
      @NonNull AutofitTextView tvLocalId, @NonNull AutofitTextView tvPrice,
      @NonNull AutofitTextView tvSide, @NonNull AutofitTextView tvSource,
      @NonNull AutofitTextView tvTjtb, @NonNull AutofitTextView tvUser,
      @NonNull AutofitTextView tvVolume) {
    this.rootView = rootView;
    this.tvExchTimestamp = tvExchTimestamp;
    this.tvFillId = tvFillId;
    this.tvLocalId = tvLocalId;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSource = tvSource;
    this.tvTjtb = tvTjtb;
    this.tvUser = tvUser;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes layout params, and
    // attaching is done by the addView below, which throws on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_deal_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealDataLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so the break leaves behind exactly the ID
    // that failed.
    missingId: {
      // Lookups run in the order written here, and the first miss wins: if only tv_volume is
      // absent, all eight earlier lookups succeed first and the message names tv_volume; if
      // tv_price and tv_user are both absent, only tv_price is reported.
      id = R.id.tv_exch_timestamp;
      // The generic lookup is cast on assignment, so a view of another class under this ID throws
      // ClassCastException rather than being skipped.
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

      id = R.id.tv_user;
      AutofitTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AutofitTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ItemDealDataLayoutBinding((LinearLayout) rootView, tvExchTimestamp, tvFillId,
          tvLocalId, tvPrice, tvSide, tvSource, tvTjtb, tvUser, tvVolume);
    }
    // Throwing here, rather than returning null, keeps the @NonNull contract on the return value
    // and on every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
