/*
 * Holds typed references to the four child views of the item_warning_optional_selector layout,
 * whose root must be a LinearLayout. The inflate overloads create that layout and pass its root to
 * bind. bind looks up ll_bg, radio, tbName and tvCode in that order and stops at the first one it
 * cannot find. The private constructor only stores the views found, so a binding exists only when
 * all four were present.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class ItemWarningOptionalSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot. llBg is a separate child found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ImageView radio;

  /**
   * Both tbName and tvCode are declared as TbTextView, so the views under those ids must have that
   * type or the assignment from the generic lookup fails with a ClassCastException.
   */
  @NonNull
  public final TbTextView tbName;

  @NonNull
  public final TbTextView tvCode;

  private ItemWarningOptionalSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull ImageView radio, @NonNull TbTextView tbName,
      @NonNull TbTextView tvCode) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.radio = radio;
    this.tbName = tbName;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningOptionalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningOptionalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens only
    // through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warning_optional_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningOptionalSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If ll_bg is missing, id still holds R.id.ll_bg when the block is left, so that name goes
    // into the exception message.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.radio;
      ImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tbName;
      TbTextView tbName = ViewBindings.findChildViewById(rootView, id);
      if (tbName == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ItemWarningOptionalSelectorBinding((LinearLayout) rootView, llBg, radio, tbName,
          tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
