/*
 * Binds the members row layout: a LinearLayout root holding an image view and two text views,
 * exposed as public final fields. inflate inflates the layout without attaching and passes the
 * root to bind, which looks up each child in turn and builds the instance only when all three
 * exist, otherwise throwing with the missing view's resource name.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemLayoutKLineMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final TbTextView code;

  @NonNull
  public final AutofitTextView name;

  private ItemLayoutKLineMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImMain,
      @NonNull TbTextView code, @NonNull AutofitTextView name) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.code = code;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutKLineMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutKLineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent keeps root as the row itself, so bind gets the row rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_layout_k_line_members, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutKLineMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.ImMain;
      // The lookup order ImMain, code, name decides which ID the error reports when several are
      // missing.
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      id = R.id.code;
      TbTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.name;
      AutofitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; any other root type
      // throws ClassCastException here.
      return new ItemLayoutKLineMembersBinding((LinearLayout) rootView, ImMain, code, name);
    }
    // id still holds the value set just before the failing lookup, so the resource name matches
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
