/*
 * Binds dialog_deal_data_detail, rooted at a LinearLayout, to eleven text fields: ten TbTextView
 * views and one AutofitTextView for tv_name. inflate builds the tree and hands it to bind, which
 * looks up each view by id in a fixed order. bind stops at the first missing view and throws a
 * NullPointerException that names it. On success every field is final and non-null, so callers can
 * set text on any of them directly.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class DialogDealDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvAccount;

  /**
   * The only field of a different type. The layout's tv_name view must be an AutofitTextView, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final TbTextView tvOrderDealId;

  @NonNull
  public final TbTextView tvOrderId;

  @NonNull
  public final TbTextView tvOrderSource;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvSrcTimestamp;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvTjtb;

  @NonNull
  public final TbTextView tvVolume;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogDealDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvAccount, @NonNull AutofitTextView tvName,
      @NonNull TbTextView tvOrderDealId, @NonNull TbTextView tvOrderId,
      @NonNull TbTextView tvOrderSource, @NonNull TbTextView tvPrice, @NonNull TbTextView tvSide,
      @NonNull TbTextView tvSrcTimestamp, @NonNull TbTextView tvTitle, @NonNull TbTextView tvTjtb,
      @NonNull TbTextView tvVolume) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvOrderDealId = tvOrderDealId;
    this.tvOrderId = tvOrderId;
    this.tvOrderSource = tvOrderSource;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvTitle = tvTitle;
    this.tvTjtb = tvTjtb;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards. Passing attachToParent as true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_deal_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealDataDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order: tv_account, tv_name, tv_order_deal_id, tv_order_id, tv_order_source, tv_price,
    // tv_side, tv_src_timestamp, tv_title, tv_tjtb, tv_volume. When several are missing, only the
    // earliest is reported. For example, with tv_price and tv_volume both absent, the message
    // names tv_price.
    missingId: {
      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_deal_id;
      TbTextView tvOrderDealId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDealId == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TbTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      TbTextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_src_timestamp;
      TbTextView tvSrcTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tjtb;
      TbTextView tvTjtb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjtb == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new DialogDealDataDetailBinding((LinearLayout) rootView, tvAccount, tvName,
          tvOrderDealId, tvOrderId, tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvTitle, tvTjtb,
          tvVolume);
    }
    // The id still holds the value of the failed lookup, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
