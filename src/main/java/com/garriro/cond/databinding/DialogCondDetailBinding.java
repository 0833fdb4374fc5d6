/*
 * Binds the views of the dialog_cond_detail layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id and creates an instance only after every lookup
 * has succeeded; the private constructor is called only from there. If a child is missing, binding
 * stops with a NullPointerException that names the first absent id, so a returned binding always
 * holds non-null references in all fifteen child fields.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogCondDetailBinding implements ViewBinding {
  /**
   * The layout's own root view, kept private and exposed through getRoot; it is the view passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWlInfoLine;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TbTextView tvCreateTime;

  @NonNull
  public final TbTextView tvIndate;

  @NonNull
  public final TbTextView tvModifyTime;

  @NonNull
  public final TbTextView tvOrdComb;

  @NonNull
  public final TbTextView tvOrdInfo;

  @NonNull
  public final TbTextView tvOrdSide;

  @NonNull
  public final TbTextView tvResult;

  @NonNull
  public final TbTextView tvStatus;

  @NonNull
  public final TbTextView tvSymbol;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvTrigCond;

  @NonNull
  public final TbTextView tvTrigTime;

  @NonNull
  public final TbTextView tvWinLoss;

  private DialogCondDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWlInfoLine, @NonNull ImageView tvCancel,
      @NonNull TbTextView tvCreateTime, @NonNull TbTextView tvIndate,
      @NonNull TbTextView tvModifyTime, @NonNull TbTextView tvOrdComb,
      @NonNull TbTextView tvOrdInfo, @NonNull TbTextView tvOrdSide, @NonNull TbTextView tvResult,
      @NonNull TbTextView tvStatus, @NonNull TbTextView tvSymbol, @NonNull TbTextView tvTitle,
      @NonNull TbTextView tvTrigCond, @NonNull TbTextView tvTrigTime,
      @NonNull TbTextView tvWinLoss) {
    this.rootView = rootView;
    this.llWlInfoLine = llWlInfoLine;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvIndate = tvIndate;
    this.tvModifyTime = tvModifyTime;
    this.tvOrdComb = tvOrdComb;
    this.tvOrdInfo = tvOrdInfo;
    this.tvOrdSide = tvOrdSide;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvTrigCond = tvTrigCond;
    this.tvTrigTime = tvTrigTime;
    this.tvWinLoss = tvWinLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated for the root from a container, and
   * the root's own layout_ attributes have no effect until it is added somewhere.
   */
  @NonNull
  public static DialogCondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so the call returns the
    // layout root itself rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_cond_detail, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as its root is a LinearLayout and every
   * required id exists beneath it.
   */
  @NonNull
  public static DialogCondDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still set to
    // that view. For example, if ll_wl_info_line is found but tv_cancel is not, id holds
    // R.id.tv_cancel when control jumps to the error below, and the later ids are never checked.
    missingId: {
      id = R.id.ll_wl_info_line;
      LinearLayout llWlInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (llWlInfoLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Each assignment casts the found view to the field's type, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-id path.
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TbTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_indate;
      TbTextView tvIndate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndate == null) {
        break missingId;
      }

      id = R.id.tv_modify_time;
      TbTextView tvModifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTime == null) {
        break missingId;
      }

      id = R.id.tv_ord_comb;
      TbTextView tvOrdComb = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdComb == null) {
        break missingId;
      }

      id = R.id.tv_ord_info;
      TbTextView tvOrdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdInfo == null) {
        break missingId;
      }

      id = R.id.tv_ord_side;
      TbTextView tvOrdSide = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdSide == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TbTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TbTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trig_cond;
      TbTextView tvTrigCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigCond == null) {
        break missingId;
      }

      id = R.id.tv_trig_time;
      TbTextView tvTrigTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigTime == null) {
        break missingId;
      }

      id = R.id.tv_win_loss;
      TbTextView tvWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvWinLoss == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // every child was found.
      return new DialogCondDetailBinding((LinearLayout) rootView, llWlInfoLine, tvCancel,
          tvCreateTime, tvIndate, tvModifyTime, tvOrdComb, tvOrdInfo, tvOrdSide, tvResult,
          tvStatus, tvSymbol, tvTitle, tvTrigCond, tvTrigTime, tvWinLoss);
    }
    // Reached only through a break; getResourceName turns the numeric id into its qualified
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
