/*
 * Binds the seek bar layout. inflate builds the tree from the layout resource and passes it to
 * bind, which finds the end and start image views and returns a holder of those with the root.
 * llBg is the root itself, so getRoot and llBg return the same RelativeLayout. If either image is
 * absent, bind throws an exception naming the missing one; the end image is checked before the
 * start image.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.selection.R;

public final class LayoutSeekBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout llBg;

  private LayoutSeekBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull RelativeLayout llBg) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // receives the view it expects. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // any cast failure of the root.
      RelativeLayout llBg = (RelativeLayout) rootView;

      return new LayoutSeekBarBinding((RelativeLayout) rootView, ivEnd, ivStart, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
