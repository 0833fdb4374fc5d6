/*
 * Wraps the fragment_dialog_speediness_make_order layout in an object whose public final fields
 * point straight at its 34 required child views: six EditTexts, four LinearLayouts, four
 * RelativeLayouts and twenty TbTextViews. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every id in a fixed order and builds the object only when all are found. Otherwise it throws
 * before any instance exists, so a binding object never holds a partly filled set of views.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

/**
 * Instances are immutable holders: every field is final, no method changes state, and a new
 * instance is made per bind call, so two binds of the same root give two objects pointing at the
 * same views.
 */
public final class FragmentDialogSpeedinessMakeOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view handed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * editLongLever through editShortVolume are the layout's text inputs; like every field here they
   * are assigned once by the constructor and are never null, because bind only constructs after
   * each lookup returned a view.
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
   * The llOffset, llOrderNormalType, llPrice and llPriceView fields must be LinearLayouts in the
   * XML, since bind assigns each found view straight to a LinearLayout variable.
   */
  @NonNull
  public final LinearLayout llOffset;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceView;

  /**
   * The four rl fields hold RelativeLayout containers; a view with one of these ids but another
   * type would fail at the assignment in bind rather than with the missing-view message.
   */
  @NonNull
  public final RelativeLayout rlCloseBuy;

  @NonNull
  public final RelativeLayout rlCloseSell;

  @NonNull
  public final RelativeLayout rlOpenBuy;

  @NonNull
  public final RelativeLayout rlOpenSell;

  /**
   * From tv1 to tvVolumeType the fields are TbTextView instances from the common widget package;
   * names are kept exactly as bind reads them from the resource ids.
   */
  @NonNull
  public final TbTextView tv1;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvBuy;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvDownLimitPrice;

  @NonNull
  public final TbTextView tvEntrustBuyPrice;

  @NonNull
  public final TbTextView tvEntrustSellPrice;

  @NonNull
  public final TbTextView tvLongClose;

  @NonNull
  public final TbTextView tvLongLever;

  @NonNull
  public final TbTextView tvLongPosition;

  @NonNull
  public final TbTextView tvName;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvSell;

  @NonNull
  public final TbTextView tvShortClose;

  @NonNull
  public final TbTextView tvShortLever;

  @NonNull
  public final TbTextView tvShortPosition;

  @NonNull
  public final TbTextView tvUpDown;

  @NonNull
  public final TbTextView tvUpLimitPrice;

  @NonNull
  public final TbTextView tvVolumeType;

  /**
   * Private, so bind is the only way to create an instance; the parameter order must match the
   * argument order in bind's single constructor call, since many adjacent parameters share a type
   * and a swap would still compile.
   */
  private FragmentDialogSpeedinessMakeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLongLever, @NonNull EditText editLongVolume,
      @NonNull EditText editOffset, @NonNull EditText editPrice, @NonNull EditText editShortLever,
      @NonNull EditText editShortVolume, @NonNull LinearLayout llOffset,
      @NonNull LinearLayout llOrderNormalType, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceView, @NonNull RelativeLayout rlCloseBuy,
      @NonNull RelativeLayout rlCloseSell, @NonNull RelativeLayout rlOpenBuy,
      @NonNull RelativeLayout rlOpenSell, @NonNull TbTextView tv1,
      @NonNull TbTextView tvAccountName, @NonNull TbTextView tvBuy, @NonNull TbTextView tvCancel,
      @NonNull TbTextView tvCode, @NonNull TbTextView tvDownLimitPrice,
      @NonNull TbTextView tvEntrustBuyPrice, @NonNull TbTextView tvEntrustSellPrice,
      @NonNull TbTextView tvLongClose, @NonNull TbTextView tvLongLever,
      @NonNull TbTextView tvLongPosition, @NonNull TbTextView tvName, @NonNull TbTextView tvPrice,
      @NonNull TbTextView tvSell, @NonNull TbTextView tvShortClose, @NonNull TbTextView tvShortLever,
      @NonNull TbTextView tvShortPosition, @NonNull TbTextView tvUpDown,
      @NonNull TbTextView tvUpLimitPrice, @NonNull TbTextView tvVolumeType) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; with a null parent the inflater has no parent to build
   * layout params from, so the root's layout_ attributes are not applied until the caller adds it
   * somewhere with its own params.
   */
  @NonNull
  public static FragmentDialogSpeedinessMakeOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root; with false, parent is only used while inflating and may be null.
   */
  @NonNull
  public static FragmentDialogSpeedinessMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching keeps the return value the inflated root itself;
    // with true the inflater would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_dialog_speediness_make_order, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind throws for a missing id the broken root is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that must already contain every required id and must itself be a LinearLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentDialogSpeedinessMakeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor; falling out of the block is only possible through a break, because its last
    // statement returns.
    missingId: {
      // The id is stored before each lookup so that, at a break, it still names the view that was
      // not found, and the error reports that one instead of a later id.
      id = R.id.edit_long_lever;
      // Searches beneath rootView rather than the root itself; lookups run in this written order,
      // so if several ids are missing only the first one in this sequence is reported.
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

      id = R.id.tv1;
      TbTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TbTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_down_limit_price;
      TbTextView tvDownLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_buy_price;
      TbTextView tvEntrustBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_sell_price;
      TbTextView tvEntrustSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_long_close;
      TbTextView tvLongClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLongClose == null) {
        break missingId;
      }

      id = R.id.tv_long_lever;
      TbTextView tvLongLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLongLever == null) {
        break missingId;
      }

      id = R.id.tv_long_position;
      TbTextView tvLongPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPosition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TbTextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_short_close;
      TbTextView tvShortClose = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClose == null) {
        break missingId;
      }

      id = R.id.tv_short_lever;
      TbTextView tvShortLever = ViewBindings.findChildViewById(rootView, id);
      if (tvShortLever == null) {
        break missingId;
      }

      id = R.id.tv_short_position;
      TbTextView tvShortPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPosition == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TbTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_limit_price;
      TbTextView tvUpLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_volume_type;
      TbTextView tvVolumeType = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeType == null) {
        break missingId;
      }

      // Reached only once all 34 lookups succeeded; the cast assumes the layout's top element is a
      // LinearLayout.
      return new FragmentDialogSpeedinessMakeOrderBinding((LinearLayout) rootView, editLongLever,
          editLongVolume, editOffset, editPrice, editShortLever, editShortVolume, llOffset,
          llOrderNormalType, llPrice, llPriceView, rlCloseBuy, rlCloseSell, rlOpenBuy, rlOpenSell,
          tv1, tvAccountName, tvBuy, tvCancel, tvCode, tvDownLimitPrice, tvEntrustBuyPrice,
          tvEntrustSellPrice, tvLongClose, tvLongLever, tvLongPosition, tvName, tvPrice, tvSell,
          tvShortClose, tvShortLever, tvShortPosition, tvUpDown, tvUpLimitPrice, tvVolumeType);
    }
    // Turns the numeric id into its full resource name, so a missing edit_offset, for example, is
    // reported with its package, type and entry name rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown so callers see the same exception type a null view would
    // later cause, but with the missing id named up front.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
