/*
 * Binds the standard-pact row, a LinearLayout root holding two TbTextView labels, leftText and
 * leftTitle, as public final fields. inflate inflates the layout without attaching and hands the
 * root to bind, which looks up leftText before leftTitle and constructs the binding only if both
 * exist.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class ItemStandardPactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView leftText;

  @NonNull
  public final TbTextView leftTitle;

  private ItemStandardPactBinding(@NonNull LinearLayout rootView, @NonNull TbTextView leftText,
      @NonNull TbTextView leftTitle) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardPactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardPactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row as the returned view; the parent only sets its layout params.
    View root = inflater.inflate(R.layout.item_standard_pact, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardPactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.leftText;
      // If leftText is missing, the break skips the leftTitle lookup, so only leftText is reported
      // even when both are absent.
      TbTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TbTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemStandardPactBinding((LinearLayout) rootView, leftText, leftTitle);
    }
    // id is the last ID assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
