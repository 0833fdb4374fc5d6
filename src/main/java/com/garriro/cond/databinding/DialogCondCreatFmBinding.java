/*
 * Binds the dialog_cond_creat_fm layout: a LinearLayout root with seven Buttons, an ImageView and
 * a TbTextView title. inflate builds the view tree and hands it to bind. bind resolves the nine
 * children in declaration order and stops at the first that is absent. The private constructor is
 * reached only after all nine are found, so every field of an instance is non-null. Callers attach
 * click handling to the seven Buttons and imgCancel through these fields.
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

public final class DialogCondCreatFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDest;

  @NonNull
  public final Button btnEven;

  @NonNull
  public final Button btnOnce;

  @NonNull
  public final Button btnOpenStop;

  @NonNull
  public final Button btnPrice;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button btnWl;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, and the argument order matches both the field order and the order bind looks views
   * up.
   */
  private DialogCondCreatFmBinding(@NonNull LinearLayout rootView, @NonNull Button btnDest,
      @NonNull Button btnEven, @NonNull Button btnOnce, @NonNull Button btnOpenStop,
      @NonNull Button btnPrice, @NonNull Button btnTime, @NonNull Button btnWl,
      @NonNull ImageView imgCancel, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnDest = btnDest;
    this.btnEven = btnEven;
    this.btnOnce = btnOnce;
    this.btnOpenStop = btnOpenStop;
    this.btnPrice = btnPrice;
    this.btnTime = btnTime;
    this.btnWl = btnWl;
    this.imgCancel = imgCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCondCreatFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondCreatFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent is used only for the root's layout params, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_cond_creat_fm, parent, false);
    // A true flag with a null parent fails at addView, before any child lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondCreatFmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_dest, btn_even, btn_once, btn_open_stop, btn_price, btn_time, btn_wl,
    // img_cancel, tv_title, and each sets id first. If btn_price is the first absent view, four
    // lookups succeed, the break leaves id at R.id.btn_price, and the last four are skipped.
    missingId: {
      id = R.id.btn_dest;
      Button btnDest = ViewBindings.findChildViewById(rootView, id);
      if (btnDest == null) {
        break missingId;
      }

      id = R.id.btn_even;
      Button btnEven = ViewBindings.findChildViewById(rootView, id);
      if (btnEven == null) {
        break missingId;
      }

      id = R.id.btn_once;
      Button btnOnce = ViewBindings.findChildViewById(rootView, id);
      if (btnOnce == null) {
        break missingId;
      }

      id = R.id.btn_open_stop;
      Button btnOpenStop = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenStop == null) {
        break missingId;
      }

      id = R.id.btn_price;
      Button btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_wl;
      Button btnWl = ViewBindings.findChildViewById(rootView, id);
      if (btnWl == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      // Assigned to an ImageView, so the img_cancel view must be an ImageView or subclass.
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children are non-null here; the cast needs the layout root to be a LinearLayout.
      return new DialogCondCreatFmBinding((LinearLayout) rootView, btnDest, btnEven, btnOnce,
          btnOpenStop, btnPrice, btnTime, btnWl, imgCancel, tvTitle);
    }
    // The failing id becomes a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
