/*
 * Binds the dialog_fragment_calendar_selector layout, holding references to its close icon,
 * DayPickerView calendar and title text. inflate always builds the tree detached and delegates to
 * bind. bind either hands every required child to the private constructor or throws with the name
 * of the first missing one. Fields are public, final and set once, so callers read them directly
 * after inflate or bind.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.calendarlistview.library.DayPickerView;
import com.garriro.common.widget.TbTextView;

public final class DialogFragmentCalendarSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as DayPickerView, so the view under R.id.pickerView must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DayPickerView pickerView;

  @NonNull
  public final TbTextView tvTitle;

  private DialogFragmentCalendarSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull DayPickerView pickerView,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.pickerView = pickerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCalendarSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCalendarSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_calendar_selector, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then the caller must supply a non-null parent
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCalendarSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pickerView;
      DayPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentCalendarSelectorBinding((LinearLayout) rootView, imgClose,
          pickerView, tvTitle);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
