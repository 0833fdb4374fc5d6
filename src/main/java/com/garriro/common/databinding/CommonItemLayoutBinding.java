/*
 * Binds the common_item_layout LinearLayout to its two TbTextView children, tvBottomMark and
 * tvName. Both static inflate paths end in bind, which resolves the two children by ID below the
 * given root. An instance exists only when both are found.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class CommonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvBottomMark;

  @NonNull
  public final TbTextView tvName;

  private CommonItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvBottomMark, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.tvBottomMark = tvBottomMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // tvBottomMark is checked before tvName, so when both are missing the error names
      // tvBottomMark.
      id = R.id.tvBottomMark;
      TbTextView tvBottomMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of another type
      // throws ClassCastException.
      return new CommonItemLayoutBinding((LinearLayout) rootView, tvBottomMark, tvName);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
