/*
 * Binds the dialog_cond_cfm layout, whose LinearLayout root holds thirteen required children: two
 * Buttons, a nested LinearLayout, an ImageView and nine TbTextViews. inflate creates the tree and
 * passes its root to bind. bind finds each child in a fixed order and builds the instance only
 * after all are found. A caller fills the text fields and handles clicks on btnOk, btnCancel and
 * tvCancel. Since the constructor is private and reached only through bind, no field of a built
 * instance is null.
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

public final class DialogCondCfmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * A container, not a text view; it sits alongside tvWl.
   */
  @NonNull
  public final LinearLayout llWl;

  @NonNull
  public final TbTextView tvAccType;

  @NonNull
  public final TbTextView tvAccount;

  /**
   * Typed ImageView despite the tv prefix; the layout's tv_cancel view must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvCond;

  @NonNull
  public final TbTextView tvIndate;

  @NonNull
  public final TbTextView tvOrd;

  @NonNull
  public final TbTextView tvSide;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvWl;

  /**
   * Takes the thirteen children in the same order bind finds them; it is private, so an instance
   * can only come from bind.
   */
  private DialogCondCfmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout llWl, @NonNull TbTextView tvAccType,
      @NonNull TbTextView tvAccount, @NonNull ImageView tvCancel, @NonNull TbTextView tvCode,
      @NonNull TbTextView tvCond, @NonNull TbTextView tvIndate, @NonNull TbTextView tvOrd,
      @NonNull TbTextView tvSide, @NonNull TbTextView tvTitle, @NonNull TbTextView tvWl) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llWl = llWl;
    this.tvAccType = tvAccType;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvCond = tvCond;
    this.tvIndate = tvIndate;
    this.tvOrd = tvOrd;
    this.tvSide = tvSide;
    this.tvTitle = tvTitle;
    this.tvWl = tvWl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCondCfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondCfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the returned view, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_cond_cfm, parent, false);
    // True requires a non-null parent; addView on a null parent fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondCfmBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and each stores its id before searching. The first null
    // ends the block with that id still set. For example, if btn_cancel and btn_ok are found but
    // ll_wl is not, the remaining ten views are never searched, and the message names ll_wl.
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

      id = R.id.ll_wl;
      LinearLayout llWl = ViewBindings.findChildViewById(rootView, id);
      if (llWl == null) {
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

      id = R.id.tv_cancel;
      // The result is assigned to an ImageView, so a view of another type under tv_cancel throws
      // ClassCastException here, not a missing-view error.
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_cond;
      TbTextView tvCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCond == null) {
        break missingId;
      }

      id = R.id.tv_indate;
      TbTextView tvIndate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndate == null) {
        break missingId;
      }

      id = R.id.tv_ord;
      TbTextView tvOrd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrd == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wl;
      TbTextView tvWl = ViewBindings.findChildViewById(rootView, id);
      if (tvWl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the LinearLayout cast
      // depends on the layout's root type.
      return new DialogCondCfmBinding((LinearLayout) rootView, btnCancel, btnOk, llWl, tvAccType,
          tvAccount, tvCancel, tvCode, tvCond, tvIndate, tvOrd, tvSide, tvTitle, tvWl);
    }
    // The resource name makes the error identify which of the thirteen ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
