/*
 * Holds fourteen AutofitTextView references found in item_history_category_data_layout under a
 * LinearLayout root. The inflate overloads inflate that resource and hand the root to bind. bind's
 * successful path is the only place the private constructor is called. bind resolves each id in
 * turn and throws on the first one that is absent, so a built instance has every field filled.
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

public final class ItemHistoryCategoryDataLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, matching the cast bind applies before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids as they stand, so tv_cjj becomes tvCjj. Renaming an id in
   * the layout needs the matching lookup and field changed here.
   */
  @NonNull
  public final AutofitTextView tvCjj;

  @NonNull
  public final AutofitTextView tvCjsz;

  @NonNull
  public final AutofitTextView tvOpen;

  @NonNull
  public final AutofitTextView tvOrderId;

  @NonNull
  public final AutofitTextView tvOrderSource;

  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final AutofitTextView tvSide;

  @NonNull
  public final AutofitTextView tvSrcTimestamp;

  @NonNull
  public final AutofitTextView tvStatus;

  @NonNull
  public final AutofitTextView tvStatusInfo;

  @NonNull
  public final AutofitTextView tvSysl;

  @NonNull
  public final AutofitTextView tvTjtb;

  @NonNull
  public final AutofitTextView tvVolume;

  @NonNull
  public final AutofitTextView tvYc;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ItemHistoryCategoryDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCjj, @NonNull AutofitTextView tvCjsz,
      @NonNull AutofitTextView tvOpen, @NonNull AutofitTextView tvOrderId,
      @NonNull AutofitTextView tvOrderSource, @NonNull AutofitTextView tvPrice,
      @NonNull AutofitTextView tvSide, @NonNull AutofitTextView tvSrcTimestamp,
      @NonNull AutofitTextView tvStatus, @NonNull AutofitTextView tvStatusInfo,
      @NonNull AutofitTextView tvSysl, @NonNull AutofitTextView tvTjtb,
      @NonNull AutofitTextView tvVolume, @NonNull AutofitTextView tvYc) {
    this.rootView = rootView;
    this.tvCjj = tvCjj;
    this.tvCjsz = tvCjsz;
    this.tvOpen = tvOpen;
    this.tvOrderId = tvOrderId;
    this.tvOrderSource = tvOrderSource;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvSysl = tvSysl;
    this.tvTjtb = tvTjtb;
    this.tvVolume = tvVolume;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCategoryDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCategoryDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the item root rather than parent, while parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_history_category_data_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCategoryDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be named in the exception.
    int id;
    missingId: {
      // Lookups go in the order listed, so when several ids are absent the exception names the
      // earliest, for example tv_cjj before tv_yc.
      id = R.id.tv_cjj;
      AutofitTextView tvCjj = ViewBindings.findChildViewById(rootView, id);
      if (tvCjj == null) {
        break missingId;
      }

      id = R.id.tv_cjsz;
      AutofitTextView tvCjsz = ViewBindings.findChildViewById(rootView, id);
      if (tvCjsz == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AutofitTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AutofitTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      AutofitTextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      // R.id.tv_price, like tv_side, tv_tjtb and tv_volume, is also looked up by
      // ItemHistoryDealDataLayoutBinding. Each binding searches only under its own root, so the
      // shared constant finds this layout's view.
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

      id = R.id.tv_src_timestamp;
      AutofitTextView tvSrcTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AutofitTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      AutofitTextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_sysl;
      AutofitTextView tvSysl = ViewBindings.findChildViewById(rootView, id);
      if (tvSysl == null) {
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

      id = R.id.tv_yc;
      AutofitTextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups return non-null views; the LinearLayout cast is
      // applied here.
      return new ItemHistoryCategoryDataLayoutBinding((LinearLayout) rootView, tvCjj, tvCjsz,
          tvOpen, tvOrderId, tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvStatus, tvStatusInfo,
          tvSysl, tvTjtb, tvVolume, tvYc);
    }
    // id still holds the value set just before the failed lookup, so this names that resource
    // entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
