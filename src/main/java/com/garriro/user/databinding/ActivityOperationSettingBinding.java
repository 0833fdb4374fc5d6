/*
 * Wraps the activity_operation_setting layout, whose root is a LinearLayout. It holds seven views:
 * three LinearLayout rows, three RadioButtons and one RadioGroup, each tied to a name ending in
 * auto, left or right. inflate feeds bind, and bind either returns a binding with every reference
 * set or throws, naming the first missing ID.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.user.R;

/**
 * 操作方式
 */
public final class ActivityOperationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row container and each RadioButton is a separate field with its own ID lookup. bind does
   * not check how these views are nested in the layout.
   */
  @NonNull
  public final LinearLayout llOperationAuto;

  @NonNull
  public final LinearLayout llOperationLeft;

  @NonNull
  public final LinearLayout llOperationRight;

  @NonNull
  public final RadioButton rbOperationAuto;

  @NonNull
  public final RadioButton rbOperationLeft;

  @NonNull
  public final RadioButton rbOperationRight;

  /**
   * The RadioGroup is looked up last, so when several views are absent it is reported only if all
   * six earlier lookups succeeded.
   */
  @NonNull
  public final RadioGroup rgOperation;

  /**
   * The three LinearLayout and three RadioButton parameters come in pairs of the same type.
   * Swapping auto, left or right in bind's call would compile, but it would bind the wrong view.
   */
  private ActivityOperationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperationAuto, @NonNull LinearLayout llOperationLeft,
      @NonNull LinearLayout llOperationRight, @NonNull RadioButton rbOperationAuto,
      @NonNull RadioButton rbOperationLeft, @NonNull RadioButton rbOperationRight,
      @NonNull RadioGroup rgOperation) {
    this.rootView = rootView;
    this.llOperationAuto = llOperationAuto;
    this.llOperationLeft = llOperationLeft;
    this.llOperationRight = llOperationRight;
    this.rbOperationAuto = rbOperationAuto;
    this.rbOperationLeft = rbOperationLeft;
    this.rbOperationRight = rbOperationRight;
    this.rgOperation = rgOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than parent. Adding
    // the view by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its ID.
    int id;
    // Lookups go rows first, then buttons, then the group. For example, if ll_operation_left and
    // rb_operation_left are both missing, ll_operation_left is the one named.
    missingId: {
      id = R.id.ll_operation_auto;
      LinearLayout llOperationAuto = ViewBindings.findChildViewById(rootView, id);
      if (llOperationAuto == null) {
        break missingId;
      }

      id = R.id.ll_operation_left;
      LinearLayout llOperationLeft = ViewBindings.findChildViewById(rootView, id);
      if (llOperationLeft == null) {
        break missingId;
      }

      id = R.id.ll_operation_right;
      LinearLayout llOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (llOperationRight == null) {
        break missingId;
      }

      id = R.id.rb_operation_auto;
      RadioButton rbOperationAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbOperationAuto == null) {
        break missingId;
      }

      id = R.id.rb_operation_left;
      RadioButton rbOperationLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbOperationLeft == null) {
        break missingId;
      }

      id = R.id.rb_operation_right;
      RadioButton rbOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (rbOperationRight == null) {
        break missingId;
      }

      id = R.id.rg_operation;
      RadioGroup rgOperation = ViewBindings.findChildViewById(rootView, id);
      if (rgOperation == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a non-LinearLayout root
      // throws ClassCastException here.
      return new ActivityOperationSettingBinding((LinearLayout) rootView, llOperationAuto,
          llOperationLeft, llOperationRight, rbOperationAuto, rbOperationLeft, rbOperationRight,
          rgOperation);
    }
    // The name looks like package:id/rg_operation and identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
