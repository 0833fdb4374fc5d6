/*
 * Binds the share QR-code dialog layout, whose LinearLayout root also serves as llDialog. bind
 * looks up the six other views by id, one after another, returning a complete binding or throwing
 * NullPointerException for the first id not found. inflate simply creates the view tree and passes
 * it to bind.
 */
package com.garriro.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.auth.R;

public final class FragmentDialogTbShareQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShareWx;

  /**
   * Same object as rootView; it is taken from the root rather than looked up among the children.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  private FragmentDialogTbShareQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCode, @NonNull ImageView imgClose, @NonNull ImageView imgSave,
      @NonNull ImageView imgShareWx, @NonNull LinearLayout llDialog, @NonNull TextView tvDes,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageCode = imageCode;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.imgShareWx = imgShareWx;
    this.llDialog = llDialog;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTbShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTbShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params at inflation; the view joins it through
    // addView solely if attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_tb_share_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTbShareQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, imageCode to tvTime, and stop at the first failure, so only one
    // missing id is reported even if several are absent.
    missingId: {
      id = R.id.imageCode;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgShareWx;
      ImageView imgShareWx = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWx == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is the dialog container, so if the layout root
      // changes type this cast fails with ClassCastException, not the missing-view error.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through llDialog, as a child
      // field.
      return new FragmentDialogTbShareQrCodeBinding((LinearLayout) rootView, imageCode, imgClose,
          imgSave, imgShareWx, llDialog, tvDes, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
