/*
 * Binds the line_broken_tip_view layout, a LinearLayout root holding a Button and two TbTextView
 * texts, to final fields. Both inflate methods end in bind, which looks up the three children and
 * either builds the binding or throws an exception naming the first id it could not find.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class LineBrokenTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completebtn;

  @NonNull
  public final TbTextView subtitle;

  @NonNull
  public final TbTextView title;

  private LineBrokenTipViewBinding(@NonNull LinearLayout rootView, @NonNull Button completebtn,
      @NonNull TbTextView subtitle, @NonNull TbTextView title) {
    this.rootView = rootView;
    this.completebtn = completebtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBrokenTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBrokenTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the inflated root, not the parent, reaches bind.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.line_broken_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBrokenTipViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as completebtn, subtitle, title, and id keeps the last id tried, which after a
    // break is the missing one. For example, a layout lacking both subtitle and title reports
    // subtitle.
    missingId: {
      id = R.id.completebtn;
      Button completebtn = ViewBindings.findChildViewById(rootView, id);
      if (completebtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TbTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TbTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new LineBrokenTipViewBinding((LinearLayout) rootView, completebtn, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
