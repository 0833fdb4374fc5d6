/*
 * Binds the dialog_warning_change_condition_edit layout: a LinearLayout root with an EditText, an
 * ImageView, a platform KeyboardView, a nested LinearLayout and three TbTextView children. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks the seven ids in a
 * fixed order and either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.garriro.warning.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class DialogWarningChangeConditionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as the platform android.inputmethodservice.KeyboardView class, not a custom widget.
   */
  @NonNull
  public final KeyboardView kvKeyboardNum;

  @NonNull
  public final LinearLayout llKeyboardFather;

  @NonNull
  public final TbTextView tvCondition;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvUnit;

  /**
   * Assigns the views without checking them; bind is the only caller and has already confirmed
   * each one is non-null.
   */
  private DialogWarningChangeConditionEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edit, @NonNull ImageView imgClose, @NonNull KeyboardView kvKeyboardNum,
      @NonNull LinearLayout llKeyboardFather, @NonNull TbTextView tvCondition,
      @NonNull TbTextView tvTitle, @NonNull TbTextView tvUnit) {
    this.rootView = rootView;
    this.edit = edit;
    this.imgClose = imgClose;
    this.kvKeyboardNum = kvKeyboardNum;
    this.llKeyboardFather = llKeyboardFather;
    this.tvCondition = tvCondition;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningChangeConditionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningChangeConditionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the inflated root. Passing parent still
    // gives that root layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_warning_change_condition_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and every one of the seven ids must appear below it.
   */
  @NonNull
  public static DialogWarningChangeConditionEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if edit, imgClose and kv_keyboard_num are found but ll_keyboard_father is not,
    // id holds R.id.ll_keyboard_father when the block is left.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.kv_keyboard_num;
      KeyboardView kvKeyboardNum = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboardNum == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_father;
      LinearLayout llKeyboardFather = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardFather == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TbTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TbTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root's LinearLayout type is checked only by this cast, after all the lookups have
      // succeeded.
      return new DialogWarningChangeConditionEditBinding((LinearLayout) rootView, edit, imgClose,
          kvKeyboardNum, llKeyboardFather, tvCondition, tvTitle, tvUnit);
    }
    // Continuing the example above, the message ends in id/ll_keyboard_father, which is the
    // layout's entry name, not the field name llKeyboardFather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
