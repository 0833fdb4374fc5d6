/*
 * Binds the dialog_cond_grid_fm layout, a LinearLayout holding two buttons, a cancel image, eight
 * row containers and twenty-two TbTextView fields, so dialog code can read and fill them through
 * named fields. inflate builds the layout and hands its root to bind. bind looks up all
 * thirty-three children in declaration order and passes them to the private constructor only when
 * none is null; the first missing id ends binding with a NullPointerException naming it. Every
 * instance therefore carries a complete set of non-null views.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogCondGridFmBinding implements ViewBinding {
  /**
   * Root view from the layout, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel is a Button bound to btn_cancel and is a separate view from tvCancel, an ImageView
   * bound to tv_cancel; the layout must contain both.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * downOpenClose (id downOpenClose) and tvDownOpenClose (id tvDownOpenClose) are two separate
   * views, and so are upOpenClose and tvUpOpenClose; each pair needs both ids in the layout.
   */
  @NonNull
  public final TbTextView downOpenClose;

  /**
   * Bound from id ll_clear_time, while the other row containers use camelCase ids such as
   * llDayWinLoss, so renaming an id in the layout means changing the matching R.id reference in
   * bind by hand.
   */
  @NonNull
  public final LinearLayout llClearTime;

  @NonNull
  public final LinearLayout llDayWinLoss;

  @NonNull
  public final LinearLayout llGridForward;

  @NonNull
  public final LinearLayout llGridTb;

  @NonNull
  public final LinearLayout llGridTbPosStr;

  @NonNull
  public final LinearLayout llInitPosition;

  @NonNull
  public final LinearLayout llSyncType;

  @NonNull
  public final LinearLayout llTotalWinLoss;

  @NonNull
  public final TbTextView tvAccType;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvBasePrice;

  /**
   * Typed as ImageView rather than TbTextView; the lookup casts to this type, so any other view
   * class under tv_cancel throws ClassCastException during bind.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TbTextView tvClearTime;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvDayWinLoss;

  @NonNull
  public final TbTextView tvDownOpenClose;

  @NonNull
  public final TbTextView tvGridPriceType;

  @NonNull
  public final TbTextView tvGridSignalVolume;

  @NonNull
  public final TbTextView tvGridTbCnt;

  @NonNull
  public final TbTextView tvGridTbPosStr;

  @NonNull
  public final TbTextView tvGridTbStart;

  @NonNull
  public final TbTextView tvGridTbVolume;

  @NonNull
  public final TbTextView tvGridType;

  @NonNull
  public final TbTextView tvGridVolume;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvSyncType;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvTotalWinLoss;

  @NonNull
  public final TbTextView tvUpOpenClose;

  @NonNull
  public final TbTextView upOpenClose;

  /**
   * The parameter order must match the call in bind exactly. Most parameters share the TbTextView
   * type, so swapping two of them still compiles but puts a view in the wrong field.
   */
  private DialogCondGridFmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TbTextView downOpenClose, @NonNull LinearLayout llClearTime,
      @NonNull LinearLayout llDayWinLoss, @NonNull LinearLayout llGridForward,
      @NonNull LinearLayout llGridTb, @NonNull LinearLayout llGridTbPosStr,
      @NonNull LinearLayout llInitPosition, @NonNull LinearLayout llSyncType,
      @NonNull LinearLayout llTotalWinLoss, @NonNull TbTextView tvAccType,
      @NonNull TbTextView tvAccount, @NonNull TbTextView tvBasePrice, @NonNull ImageView tvCancel,
      @NonNull TbTextView tvClearTime, @NonNull TbTextView tvCode, @NonNull TbTextView tvDayWinLoss,
      @NonNull TbTextView tvDownOpenClose, @NonNull TbTextView tvGridPriceType,
      @NonNull TbTextView tvGridSignalVolume, @NonNull TbTextView tvGridTbCnt,
      @NonNull TbTextView tvGridTbPosStr, @NonNull TbTextView tvGridTbStart,
      @NonNull TbTextView tvGridTbVolume, @NonNull TbTextView tvGridType,
      @NonNull TbTextView tvGridVolume, @NonNull TbTextView tvSide, @NonNull TbTextView tvSyncType,
      @NonNull TbTextView tvTitle, @NonNull TbTextView tvTotalWinLoss,
      @NonNull TbTextView tvUpOpenClose, @NonNull TbTextView upOpenClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.downOpenClose = downOpenClose;
    this.llClearTime = llClearTime;
    this.llDayWinLoss = llDayWinLoss;
    this.llGridForward = llGridForward;
    this.llGridTb = llGridTb;
    this.llGridTbPosStr = llGridTbPosStr;
    this.llInitPosition = llInitPosition;
    this.llSyncType = llSyncType;
    this.llTotalWinLoss = llTotalWinLoss;
    this.tvAccType = tvAccType;
    this.tvAccount = tvAccount;
    this.tvBasePrice = tvBasePrice;
    this.tvCancel = tvCancel;
    this.tvClearTime = tvClearTime;
    this.tvCode = tvCode;
    this.tvDayWinLoss = tvDayWinLoss;
    this.tvDownOpenClose = tvDownOpenClose;
    this.tvGridPriceType = tvGridPriceType;
    this.tvGridSignalVolume = tvGridSignalVolume;
    this.tvGridTbCnt = tvGridTbCnt;
    this.tvGridTbPosStr = tvGridTbPosStr;
    this.tvGridTbStart = tvGridTbStart;
    this.tvGridTbVolume = tvGridTbVolume;
    this.tvGridType = tvGridType;
    this.tvGridVolume = tvGridVolume;
    this.tvSide = tvSide;
    this.tvSyncType = tvSyncType;
    this.tvTitle = tvTitle;
    this.tvTotalWinLoss = tvTotalWinLoss;
    this.tvUpOpenClose = tvUpOpenClose;
    this.upOpenClose = upOpenClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCondGridFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left detached and its layout_
    // attributes are not resolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondGridFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately withheld from the inflater, so the returned view is the
    // layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.dialog_cond_grid_fm, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws, so callers must
    // supply a container when asking for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondGridFmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the same order as the fields. If both tvGridTbCnt and tvSide are absent, only
    // tv GridTbCnt's id is reported, because the break at its check skips every later lookup, and
    // id keeps R.id.tvGridTbCnt.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Resolved from id downOpenClose, which differs from the tvDownOpenClose lookup further
      // down; the two must not be merged in the layout.
      id = R.id.downOpenClose;
      TbTextView downOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (downOpenClose == null) {
        break missingId;
      }

      id = R.id.ll_clear_time;
      LinearLayout llClearTime = ViewBindings.findChildViewById(rootView, id);
      if (llClearTime == null) {
        break missingId;
      }

      id = R.id.llDayWinLoss;
      LinearLayout llDayWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (llDayWinLoss == null) {
        break missingId;
      }

      id = R.id.llGridForward;
      LinearLayout llGridForward = ViewBindings.findChildViewById(rootView, id);
      if (llGridForward == null) {
        break missingId;
      }

      id = R.id.llGridTb;
      LinearLayout llGridTb = ViewBindings.findChildViewById(rootView, id);
      if (llGridTb == null) {
        break missingId;
      }

      id = R.id.llGridTbPosStr;
      LinearLayout llGridTbPosStr = ViewBindings.findChildViewById(rootView, id);
      if (llGridTbPosStr == null) {
        break missingId;
      }

      id = R.id.llInitPosition;
      LinearLayout llInitPosition = ViewBindings.findChildViewById(rootView, id);
      if (llInitPosition == null) {
        break missingId;
      }

      id = R.id.llSyncType;
      LinearLayout llSyncType = ViewBindings.findChildViewById(rootView, id);
      if (llSyncType == null) {
        break missingId;
      }

      id = R.id.llTotalWinLoss;
      LinearLayout llTotalWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (llTotalWinLoss == null) {
        break missingId;
      }

      id = R.id.tv_acc_type;
      TbTextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // This id and several below, such as tvClearTime and tvGridType, are camelCase, while
      // neighbours such as tv_account and tv_code are snake_case; each R.id reference must match
      // the layout spelling exactly.
      id = R.id.tvBasePrice;
      TbTextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClearTime;
      TbTextView tvClearTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTime == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Id tv_day_winLoss mixes underscores with an inner capital, and tv_total_winLoss below does
      // the same; both still map to camelCase fields.
      id = R.id.tv_day_winLoss;
      TbTextView tvDayWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWinLoss == null) {
        break missingId;
      }

      id = R.id.tvDownOpenClose;
      TbTextView tvDownOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDownOpenClose == null) {
        break missingId;
      }

      id = R.id.tvGridPriceType;
      TbTextView tvGridPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvGridPriceType == null) {
        break missingId;
      }

      id = R.id.tvGridSignalVolume;
      TbTextView tvGridSignalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvGridSignalVolume == null) {
        break missingId;
      }

      id = R.id.tvGridTbCnt;
      TbTextView tvGridTbCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTbCnt == null) {
        break missingId;
      }

      id = R.id.tvGridTbPosStr;
      TbTextView tvGridTbPosStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTbPosStr == null) {
        break missingId;
      }

      id = R.id.tvGridTbStart;
      TbTextView tvGridTbStart = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTbStart == null) {
        break missingId;
      }

      id = R.id.tvGridTbVolume;
      TbTextView tvGridTbVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTbVolume == null) {
        break missingId;
      }

      id = R.id.tvGridType;
      TbTextView tvGridType = ViewBindings.findChildViewById(rootView, id);
      if (tvGridType == null) {
        break missingId;
      }

      id = R.id.tvGridVolume;
      TbTextView tvGridVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvGridVolume == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tvSyncType;
      TbTextView tvSyncType = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_winLoss;
      TbTextView tvTotalWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWinLoss == null) {
        break missingId;
      }

      id = R.id.tvUpOpenClose;
      TbTextView tvUpOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvUpOpenClose == null) {
        break missingId;
      }

      id = R.id.upOpenClose;
      TbTextView upOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (upOpenClose == null) {
        break missingId;
      }

      // Thirty-four arguments, the root first and then the children in field order. The root cast
      // throws ClassCastException if rootView is not a LinearLayout, even after every child was
      // found.
      return new DialogCondGridFmBinding((LinearLayout) rootView, btnCancel, btnOk, downOpenClose,
          llClearTime, llDayWinLoss, llGridForward, llGridTb, llGridTbPosStr, llInitPosition,
          llSyncType, llTotalWinLoss, tvAccType, tvAccount, tvBasePrice, tvCancel, tvClearTime,
          tvCode, tvDayWinLoss, tvDownOpenClose, tvGridPriceType, tvGridSignalVolume, tvGridTbCnt,
          tvGridTbPosStr, tvGridTbStart, tvGridTbVolume, tvGridType, tvGridVolume, tvSide,
          tvSyncType, tvTitle, tvTotalWinLoss, tvUpOpenClose, upOpenClose);
    }
    // Only a break reaches this line, so id holds the first failing lookup, converted to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
