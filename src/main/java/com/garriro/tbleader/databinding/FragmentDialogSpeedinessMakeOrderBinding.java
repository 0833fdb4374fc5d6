/*
 * Wraps one inflated order-entry layout and keeps typed references to its child views, so callers
 * can read and set those views without looking each one up again. A caller gets an instance from
 * inflate, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * view that is already inflated. bind looks up every required child by ID in a fixed order. It
 * either builds the instance with all references filled or throws, naming the first ID it could
 * not find. The fields are final, so each instance points at the same views for as long as it
 * lives, and getRoot returns the LinearLayout passed to bind.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * Every public field is non-null once an instance exists, because bind constructs one only after
 * all 34 child lookups succeed.
 */
@SuppressWarnings("unused")
public final class FragmentDialogSpeedinessMakeOrderBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts whatever root it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException when the instance is
   * built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields hold the editable inputs. This class never reads or writes their text; the
   * caller does that through these references.
   */
  @NonNull
  public final EditText editLongLever;

  @NonNull
  public final EditText editLongVolume;

  @NonNull
  public final EditText editOffset;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editShortLever;

  @NonNull
  public final EditText editShortVolume;

  /**
   * The LinearLayout and RelativeLayout fields below refer to container views, found by ID inside
   * the root in the same way as the leaf views.
   */
  @NonNull
  public final LinearLayout llOffset;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceView;

  @NonNull
  public final RelativeLayout rlCloseBuy;

  @NonNull
  public final RelativeLayout rlCloseSell;

  @NonNull
  public final RelativeLayout rlOpenBuy;

  @NonNull
  public final RelativeLayout rlOpenSell;

  /**
   * The TextView fields from here on are set once, in the constructor, like every other field, and
   * are never reassigned.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDownLimitPrice;

  @NonNull
  public final TextView tvEntrustBuyPrice;

  @NonNull
  public final TextView tvEntrustSellPrice;

  @NonNull
  public final TextView tvLongClose;

  @NonNull
  public final TextView tvLongLever;

  @NonNull
  public final TextView tvLongPosition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvShortClose;

  @NonNull
  public final TextView tvShortLever;

  @NonNull
  public final TextView tvShortPosition;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpLimitPrice;

  @NonNull
  public final TextView tvVolumeType;

  /**
   * Private, so bind is the only caller. Parameter order must match the argument order in bind's
   * return statement. Swapping two parameters of the same type, such as two EditTexts or two
   * TextViews, would still compile but would store the wrong view in each field.
   */
  private FragmentDialogSpeedinessMakeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLongLever, @NonNull EditText editLongVolume,
      @NonNull EditText editOffset, @NonNull EditText editPrice, @NonNull EditText editShortLever,
      @NonNull EditText editShortVolume, @NonNull LinearLayout llOffset,
      @NonNull LinearLayout llOrderNormalType, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceView, @NonNull RelativeLayout rlCloseBuy,
      @NonNull RelativeLayout rlCloseSell, @NonNull RelativeLayout rlOpenBuy,
      @NonNull RelativeLayout rlOpenSell, @NonNull TextView tv1, @NonNull TextView tvAccountName,
      @NonNull TextView tvBuy, @NonNull TextView tvCancel, @NonNull TextView tvCode,
      @NonNull TextView tvDownLimitPrice, @NonNull TextView tvEntrustBuyPrice,
      @NonNull TextView tvEntrustSellPrice, @NonNull TextView tvLongClose,
      @NonNull TextView tvLongLever, @NonNull TextView tvLongPosition, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSell, @NonNull TextView tvShortClose,
      @NonNull TextView tvShortLever, @NonNull TextView tvShortPosition, @NonNull TextView tvUpDown,
      @NonNull TextView tvUpLimitPrice, @NonNull TextView tvVolumeType) {
    this.rootView = rootView;
    this.editLongLever = editLongLever;
    this.editLongVolume = editLongVolume;
    this.editOffset = editOffset;
    this.editPrice = editPrice;
    this.editShortLever = editShortLever;
    this.editShortVolume = editShortVolume;
    this.llOffset = llOffset;
    this.llOrderNormalType = llOrderNormalType;
    this.llPrice = llPrice;
    this.llPriceView = llPriceView;
    this.rlCloseBuy = rlCloseBuy;
    this.rlCloseSell = rlCloseSell;
    this.rlOpenBuy = rlOpenBuy;
    this.rlOpenSell = rlOpenSell;
    this.tv1 = tv1;
    this.tvAccountName = tvAccountName;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvDownLimitPrice = tvDownLimitPrice;
    this.tvEntrustBuyPrice = tvEntrustBuyPrice;
    this.tvEntrustSellPrice = tvEntrustSellPrice;
    this.tvLongClose = tvLongClose;
    this.tvLongLever = tvLongLever;
    this.tvLongPosition = tvLongPosition;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
    this.tvShortClose = tvShortClose;
    this.tvShortLever = tvShortLever;
    this.tvShortPosition = tvShortPosition;
    this.tvUpDown = tvUpDown;
    this.tvUpLimitPrice = tvUpLimitPrice;
    this.tvVolumeType = tvVolumeType;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a fragment or dialog would
   * use as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSpeedinessMakeOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The returned root is therefore attached
    // to nothing and gets no layout params from a parent, so the caller must add it somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSpeedinessMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent only
    // supplies layout params here, and the inflated layout, not the parent, is what gets passed to
    // bind. Attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_dialog_speediness_make_order, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true. With a null parent
      // and true, this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the view is attached. If a required child is missing, the exception is
    // thrown while root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSpeedinessMakeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block records each ID in id just before its lookup, and every failed lookup
    // breaks out of the block. After the block, id therefore names the lookup that failed. For
    // example, if edit_long_lever and edit_long_volume are found but edit_offset is not, id holds
    // R.id.edit_offset, and the later lookups are never attempted.
    missingId: {
      id = R.id.edit_long_lever;
      // findChildViewById searches the descendants of rootView. Its generic result takes the type
      // of this local variable, so a view with this ID but a different class causes a
      // ClassCastException here rather than a null and a break.
      EditText editLongLever = ViewBindings.findChildViewById(rootView, id);
      if (editLongLever == null) {
        break missingId;
      }

      id = R.id.edit_long_volume;
      EditText editLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (editLongVolume == null) {
        break missingId;
      }

      id = R.id.edit_offset;
      EditText editOffset = ViewBindings.findChildViewById(rootView, id);
      if (editOffset == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_short_lever;
      EditText editShortLever = ViewBindings.findChildViewById(rootView, id);
      if (editShortLever == null) {
        break missingId;
      }

      id = R.id.edit_short_volume;
      EditText editShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (editShortVolume == null) {
        break missingId;
      }

      // Container lookups go through the same null check. A layout missing any one of these views
      // is rejected in the same way as a missing input.
      id = R.id.ll_offset;
      LinearLayout llOffset = ViewBindings.findChildViewById(rootView, id);
      if (llOffset == null) {
        break missingId;
      }

      id = R.id.ll_order_normal_type;
      LinearLayout llOrderNormalType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNormalType == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_view;
      LinearLayout llPriceView = ViewBindings.findChildViewById(rootView, id);
      if (llPriceView == null) {
        break missingId;
      }

      id = R.id.rl_close_buy;
      RelativeLayout rlCloseBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseBuy == null) {
        break missingId;
      }

      id = R.id.rl_close_sell;
      RelativeLayout rlCloseSell = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseSell == null) {
        break missingId;
      }

      id = R.id.rl_open_buy;
      RelativeLayout rlOpenBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenBuy == null) {
        break missingId;
      }

      id = R.id.rl_open_sell;
      RelativeLayout rlOpenSell = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenSell == null) {
        break missingId;
      }

      // From here the remaining lookups are all TextViews. Each failure still reports only its own
      // ID, because the search stops at the first missing view.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_down_limit_price;
      TextView tvDownLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_buy_price;
      TextView tvEntrustBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_sell_price;
      TextView tvEntrustSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_long_close;
      TextView tvLongClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLongClose == null) {
        break missingId;
      }

      id = R.id.tv_long_lever;
      TextView tvLongLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLongLever == null) {
        break missingId;
      }

      id = R.id.tv_long_position;
      TextView tvLongPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPosition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_short_close;
      TextView tvShortClose = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClose == null) {
        break missingId;
      }

      id = R.id.tv_short_lever;
      TextView tvShortLever = ViewBindings.findChildViewById(rootView, id);
      if (tvShortLever == null) {
        break missingId;
      }

      id = R.id.tv_short_position;
      TextView tvShortPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPosition == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_limit_price;
      TextView tvUpLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_volume_type;
      TextView tvVolumeType = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeType == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The arguments follow the constructor's
      // parameter order exactly, and the cast of rootView assumes the layout's top-level element
      // is a LinearLayout.
      return new FragmentDialogSpeedinessMakeOrderBinding((LinearLayout) rootView, editLongLever,
          editLongVolume, editOffset, editPrice, editShortLever, editShortVolume, llOffset,
          llOrderNormalType, llPrice, llPriceView, rlCloseBuy, rlCloseSell, rlOpenBuy, rlOpenSell,
          tv1, tvAccountName, tvBuy, tvCancel, tvCode, tvDownLimitPrice, tvEntrustBuyPrice,
          tvEntrustSellPrice, tvLongClose, tvLongLever, tvLongPosition, tvName, tvPrice, tvSell,
          tvShortClose, tvShortLever, tvShortPosition, tvUpDown, tvUpLimitPrice, tvVolumeType);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name,
    // in package:type/entry form, so the message shows a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports exactly one missing view per failure. Fixing it in the layout may expose the next
    // missing ID on the following run, because later IDs were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
