/*
 * Builds typed access to the dialog_fragment_calendar_selector layout: a LinearLayout root holding
 * a close image, a library DayPickerView and a title text view. The inflate overloads pass their
 * inflated root to bind. bind either returns a binding with all three views present or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garriro.tbleader.databinding;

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

import com.andexert.calendarlistview.library.DayPickerView;
import com.garriro.tbleader.R;

public final class DialogFragmentCalendarSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The field has the library's DayPickerView type, so the lookup in bind casts to it. Any other
   * view class under R.id.pickerView would throw ClassCastException.
   */
  @NonNull
  public final DayPickerView pickerView;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentCalendarSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull DayPickerView pickerView, @NonNull TextView tvTitle) {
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
  public static DialogFragmentCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. The parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_calendar_selector, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCalendarSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Views are looked up as imgClose, pickerView, then tvTitle. If imgClose is missing, id stays
    // R.id.imgClose, and neither of the other two is searched before the throw below.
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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // three children exist.
      return new DialogFragmentCalendarSelectorBinding((LinearLayout) rootView, imgClose,
          pickerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
