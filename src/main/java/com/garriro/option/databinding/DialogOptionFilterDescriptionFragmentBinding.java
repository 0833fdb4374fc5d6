/*
 * Inflates or wraps the dialog_option_filter_description_fragment layout and holds typed
 * references to its LinearLayout root and three child views. Both inflate overloads end in bind,
 * which can also wrap a view that already holds this layout, and bind checks every required child
 * before building the instance.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

public final class DialogOptionFilterDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TbTextView tvGroupName;

  @NonNull
  public final TbTextView tvMarkView;

  private DialogOptionFilterDescriptionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClose, @NonNull TbTextView tvGroupName,
      @NonNull TbTextView tvMarkView) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.tvGroupName = tvGroupName;
    this.tvMarkView = tvMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionFilterDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionFilterDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done by
    // hand below, because inflating with attach set would return the parent rather than the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.dialog_option_filter_description_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionFilterDescriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so the first miss leaves the block with id
    // naming exactly the absent view. For example, if tvGroupName is missing, id is
    // R.id.tvGroupName and tvMarkView is never searched.
    missingId: {
      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TbTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TbTextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      return new DialogOptionFilterDescriptionFragmentBinding((LinearLayout) rootView, rlClose,
          tvGroupName, tvMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
