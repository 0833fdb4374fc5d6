/*
 * Binds the three required switches of layout activity_confirm_setting to typed fields. inflate
 * creates the layout unattached, optionally adds it to a parent, then calls bind. bind looks up
 * the cancel, order and reverse switches by ID in that order, and throws naming the first one it
 * cannot find.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.trade.R;

public final class ActivityConfirmSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchCancel;

  @NonNull
  public final Switch switchOrder;

  @NonNull
  public final Switch switchReverse;

  /**
   * Reached only through bind, after all three switches have been found.
   */
  private ActivityConfirmSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchCancel, @NonNull Switch switchOrder, @NonNull Switch switchReverse) {
    this.rootView = rootView;
    this.switchCancel = switchCancel;
    this.switchOrder = switchOrder;
    this.switchReverse = switchReverse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params; attaching happens separately, and only
    // when attachToParent is true, which then also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmSettingBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks out of this block with id holding the missing switch's
    // ID.
    missingId: {
      id = R.id.switch_cancel;
      Switch switchCancel = ViewBindings.findChildViewById(rootView, id);
      if (switchCancel == null) {
        break missingId;
      }

      id = R.id.switch_order;
      Switch switchOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchOrder == null) {
        break missingId;
      }

      id = R.id.switch_reverse;
      Switch switchReverse = ViewBindings.findChildViewById(rootView, id);
      if (switchReverse == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityConfirmSettingBinding((LinearLayout) rootView, switchCancel, switchOrder,
          switchReverse);
    }
    // Only the first missing switch is named; for example, if switch_order and switch_reverse were
    // both absent, the message names switch_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
