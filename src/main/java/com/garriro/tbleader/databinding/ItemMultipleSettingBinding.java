/*
 * Binds the item_multiple_setting layout: a LinearLayout root with one EditText and one TextView.
 * Both inflate overloads create the view tree and pass it to bind. Callers can also call bind on a
 * view inflated elsewhere. The binding is created only when both children are found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemMultipleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMultiple;

  @NonNull
  public final TextView tvAccountName;

  private ItemMultipleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMultiple, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.editMultiple = editMultiple;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; the add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiple_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // edit_multiple is checked first, so if both views are absent the exception names
    // edit_multiple.
    missingId: {
      id = R.id.edit_multiple;
      EditText editMultiple = ViewBindings.findChildViewById(rootView, id);
      if (editMultiple == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown
      // here.
      return new ItemMultipleSettingBinding((LinearLayout) rootView, editMultiple, tvAccountName);
    }
    // The message carries the full resource name of the id that failed, so it ends in
    // id/tv_account_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
