/*
 * Binds the activity_msg_setting layout to seven views: six ImageViews in three prefix pairs
 * (fill, grid, order), each pair with a Sound and a Vibrate member, plus one Switch. Both inflate
 * overloads end in bind, which resolves each ID in declaration order. bind builds the binding only
 * when all seven are found; otherwise it throws, naming the first missing one.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.trade.R;

public final class ActivityMsgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each pair shares a prefix and differs only in its Sound or Vibrate suffix. Adding another pair
   * means a new field, a constructor parameter, a lookup in bind and an argument in the final
   * constructor call.
   */
  @NonNull
  public final ImageView imgFillSound;

  @NonNull
  public final ImageView imgFillVibrate;

  @NonNull
  public final ImageView imgGridSound;

  @NonNull
  public final ImageView imgGridVibrate;

  @NonNull
  public final ImageView imgOrderSound;

  @NonNull
  public final ImageView imgOrderVibrate;

  @NonNull
  public final Switch switchPopMsg;

  /**
   * The constructor is private, so bind is the only way to create an instance. Because every
   * argument is null-checked first, each field is non-null once constructed.
   */
  private ActivityMsgSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFillSound, @NonNull ImageView imgFillVibrate,
      @NonNull ImageView imgGridSound, @NonNull ImageView imgGridVibrate,
      @NonNull ImageView imgOrderSound, @NonNull ImageView imgOrderVibrate,
      @NonNull Switch switchPopMsg) {
    this.rootView = rootView;
    this.imgFillSound = imgFillSound;
    this.imgFillVibrate = imgFillVibrate;
    this.imgGridSound = imgGridSound;
    this.imgGridVibrate = imgGridVibrate;
    this.imgOrderSound = imgOrderSound;
    this.imgOrderVibrate = imgOrderVibrate;
    this.switchPopMsg = switchPopMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so the returned binding always wraps the
    // inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_msg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. For example, if img_grid_sound and
    // switch_pop_msg are both absent, the message names only img_grid_sound.
    missingId: {
      id = R.id.img_fill_sound;
      ImageView imgFillSound = ViewBindings.findChildViewById(rootView, id);
      if (imgFillSound == null) {
        break missingId;
      }

      id = R.id.img_fill_vibrate;
      ImageView imgFillVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgFillVibrate == null) {
        break missingId;
      }

      id = R.id.img_grid_sound;
      ImageView imgGridSound = ViewBindings.findChildViewById(rootView, id);
      if (imgGridSound == null) {
        break missingId;
      }

      id = R.id.img_grid_vibrate;
      ImageView imgGridVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgGridVibrate == null) {
        break missingId;
      }

      id = R.id.img_order_sound;
      ImageView imgOrderSound = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderSound == null) {
        break missingId;
      }

      id = R.id.img_order_vibrate;
      ImageView imgOrderVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderVibrate == null) {
        break missingId;
      }

      id = R.id.switch_pop_msg;
      // findChildViewById returns a generic type, so a view with this ID that is not a Switch
      // throws ClassCastException at this assignment.
      Switch switchPopMsg = ViewBindings.findChildViewById(rootView, id);
      if (switchPopMsg == null) {
        break missingId;
      }

      return new ActivityMsgSettingBinding((LinearLayout) rootView, imgFillSound, imgFillVibrate,
          imgGridSound, imgGridVibrate, imgOrderSound, imgOrderVibrate, switchPopMsg);
    }
    // id still holds the ID that failed, because it was assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
