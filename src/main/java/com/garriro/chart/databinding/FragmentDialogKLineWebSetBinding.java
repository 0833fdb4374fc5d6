/*
 * Wraps the fragment_dialog_k_line_web_set layout in a binding that exposes a FrameLayout
 * container and a confirm text view under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind requires fl_web and then tvMakeSure before constructing the binding, and it
 * throws naming the first missing ID.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class FragmentDialogKLineWebSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final TbTextView tvMakeSure;

  private FragmentDialogKLineWebSetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWeb, @NonNull TbTextView tvMakeSure) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineWebSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineWebSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and binds before any optional addView, so a failed lookup leaves the
    // parent untouched.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_web_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineWebSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view ID.
    int id;
    missingId: {
      // fl_web is checked first, so when both children are missing the message names fl_web, not
      // tvMakeSure.
      id = R.id.fl_web;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FragmentDialogKLineWebSetBinding((LinearLayout) rootView, flWeb, tvMakeSure);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
