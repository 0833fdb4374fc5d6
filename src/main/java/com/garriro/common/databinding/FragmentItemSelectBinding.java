/*
 * Binds the fragment_item_select layout, whose LinearLayout root holds a mark image and a
 * TbTextView option label. The inflate overloads build the tree and delegate to bind. bind
 * resolves imgMark and tv_option by id, reuses the root as llOption, and constructs the binding
 * only when both children were found.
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
import com.garriro.common.widget.TbTextView;

public final class FragmentItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TbTextView tvOption;

  private FragmentItemSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMark,
      @NonNull LinearLayout llOption, @NonNull TbTextView tvOption) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.llOption = llOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, not by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgMark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      // llOption is the root cast, not a found child, so it and rootView are the same object. The
      // cast sits between the two lookups, so a non-LinearLayout root throws ClassCastException
      // only after imgMark was found.
      LinearLayout llOption = (LinearLayout) rootView;

      id = R.id.tv_option;
      TbTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new FragmentItemSelectBinding((LinearLayout) rootView, imgMark, llOption, tvOption);
    }
    // id still holds whichever of imgMark or tv_option was not found when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
