/*
 * Binds the dialog_cond_grid_crt_fm layout: five buttons, a cancel image and a title text view,
 * all under a LinearLayout root. inflate builds the layout and delegates to bind, which fetches
 * each child by id in declaration order. bind returns an instance only when all seven children are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogCondGridCrtFmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; callers place this view in the dialog, not
   * the individual buttons.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnArb;

  @NonNull
  public final Button btnMovePos;

  @NonNull
  public final Button btnNormal;

  @NonNull
  public final Button btnRatio;

  @NonNull
  public final Button btnSpread;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private and called only from bind, after every argument has been checked for null.
   */
  private DialogCondGridCrtFmBinding(@NonNull LinearLayout rootView, @NonNull Button btnArb,
      @NonNull Button btnMovePos, @NonNull Button btnNormal, @NonNull Button btnRatio,
      @NonNull Button btnSpread, @NonNull ImageView imgCancel, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnArb = btnArb;
    this.btnMovePos = btnMovePos;
    this.btnNormal = btnNormal;
    this.btnRatio = btnRatio;
    this.btnSpread = btnSpread;
    this.imgCancel = imgCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCondGridCrtFmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondGridCrtFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root itself comes back and is added to
    // parent below; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cond_grid_crt_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondGridCrtFmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // If btn_arb and btn_move_pos are present but btn_normal is absent, the block exits at the
    // third check with id still holding R.id.btn_normal, and btn_ratio onward are never looked up.
    missingId: {
      id = R.id.btn_arb;
      Button btnArb = ViewBindings.findChildViewById(rootView, id);
      if (btnArb == null) {
        break missingId;
      }

      id = R.id.btn_move_pos;
      Button btnMovePos = ViewBindings.findChildViewById(rootView, id);
      if (btnMovePos == null) {
        break missingId;
      }

      id = R.id.btn_normal;
      Button btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      Button btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_spread;
      Button btnSpread = ViewBindings.findChildViewById(rootView, id);
      if (btnSpread == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even though all seven
      // children were found.
      return new DialogCondGridCrtFmBinding((LinearLayout) rootView, btnArb, btnMovePos, btnNormal,
          btnRatio, btnSpread, imgCancel, tvTitle);
    }
    // Only a break reaches here, so id always names the lookup that returned null, converted to
    // its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
