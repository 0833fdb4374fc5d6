/*
 * Binds the single TbTextView of the item_keyboard layout under a LinearLayout root. inflate
 * creates the tree and bind checks the one view before building the instance.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView typeKeyboard;

  /**
   * Only reached from bind after typeKeyboard was found.
   */
  private ItemKeyboardBinding(@NonNull LinearLayout rootView, @NonNull TbTextView typeKeyboard) {
    this.rootView = rootView;
    this.typeKeyboard = typeKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done by addView and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block; a failed lookup throws directly inside the if.
    int id = R.id.type_keyboard;
    TbTextView typeKeyboard = ViewBindings.findChildViewById(rootView, id);
    if (typeKeyboard == null) {
      // Resource name of the missing id, in package:type/entry form, for the error text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ItemKeyboardBinding((LinearLayout) rootView, typeKeyboard);
  }
}
