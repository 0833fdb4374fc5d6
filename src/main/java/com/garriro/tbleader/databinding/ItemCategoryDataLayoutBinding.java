/*
 * Holds typed references to the fourteen AutofitTextView children of the item_category_data_layout
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind, which looks up every
 * child id in a fixed order and builds the instance only when all are found. After construction
 * the references never change, so a holder of one instance can set text on its fields without
 * repeated lookups.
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

public final class ItemCategoryDataLayoutBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout, so it is the same object the caller passed in
   * or inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once constructed, because bind throws before reaching
   * the constructor if any lookup comes back null.
   */
  @NonNull
  public final AutofitTextView tvCjj;

  @NonNull
  public final AutofitTextView tvCjsz;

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
  public final AutofitTextView tvUser;

  @NonNull
  public final AutofitTextView tvVolume;

  @NonNull
  public final AutofitTextView tvYc;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemCategoryDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCjj, @NonNull AutofitTextView tvCjsz,
      @NonNull AutofitTextView tvOrderId, @NonNull AutofitTextView tvOrderSource,
      @NonNull AutofitTextView tvPrice, @NonNull AutofitTextView tvSide,
      @NonNull AutofitTextView tvSrcTimestamp, @NonNull AutofitTextView tvStatus,
      @NonNull AutofitTextView tvStatusInfo, @NonNull AutofitTextView tvSysl,
      @NonNull AutofitTextView tvTjtb, @NonNull AutofitTextView tvUser,
      @NonNull AutofitTextView tvVolume, @NonNull AutofitTextView tvYc) {
    this.rootView = rootView;
    this.tvCjj = tvCjj;
    this.tvCjsz = tvCjsz;
    this.tvOrderId = tvOrderId;
    this.tvOrderSource = tvOrderSource;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvSysl = tvSysl;
    this.tvTjtb = tvTjtb;
    this.tvUser = tvUser;
    this.tvVolume = tvVolume;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params suit that container, but always false for attach,
    // so the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_category_data_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDataLayoutBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it holds the first id that was not
    // found.
    int id;
    // Any failed lookup breaks out to the error path below, and only a complete set of views
    // reaches the return.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first is
      // reported; a view of another class under an id fails with ClassCastException on assignment
      // rather than breaking out.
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

      id = R.id.tv_yc;
      AutofitTextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCategoryDataLayoutBinding((LinearLayout) rootView, tvCjj, tvCjsz, tvOrderId,
          tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvStatus, tvStatusInfo, tvSysl, tvTjtb,
          tvUser, tvVolume, tvYc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the first lookup fails the message ends with the full resource name of
    // tv_cjj.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
