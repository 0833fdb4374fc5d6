/*
 * Binds the item_base_pact layout, whose LinearLayout root holds four TbTextView children named as
 * left and right text and title. bind looks up all four and returns the binding only when each is
 * present; otherwise it throws, naming the first absent id.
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

public final class ItemBasePactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView leftText;

  @NonNull
  public final TbTextView leftTitle;

  @NonNull
  public final TbTextView rightText;

  @NonNull
  public final TbTextView rightTitle;

  private ItemBasePactBinding(@NonNull LinearLayout rootView, @NonNull TbTextView leftText,
      @NonNull TbTextView leftTitle, @NonNull TbTextView rightText,
      @NonNull TbTextView rightTitle) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.leftTitle = leftTitle;
    this.rightText = rightText;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasePactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasePactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_pact, parent, false);
    // Requires a non-null parent when attachToParent is true; the item root is added as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasePactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is leftText, leftTitle, rightText, rightTitle, so a layout missing both right-hand
    // views reports rightText, the first one checked.
    missingId: {
      id = R.id.leftText;
      TbTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TbTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.rightText;
      TbTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TbTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemBasePactBinding((LinearLayout) rootView, leftText, leftTitle, rightText,
          rightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
