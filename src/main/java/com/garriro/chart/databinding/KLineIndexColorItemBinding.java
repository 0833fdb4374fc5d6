/*
 * Wraps the k_line_index_color_item layout: inflate builds the view tree and hands its root to
 * bind, which finds the single required child colorContent and returns it with the root.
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

/**
 * 指标颜色item
 */
public final class KLineIndexColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorContent;

  private KLineIndexColorItemBinding(@NonNull LinearLayout rootView,
      @NonNull View colorContent) {
    this.rootView = rootView;
    this.colorContent = colorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KLineIndexColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineIndexColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater set the root's layout params, yet attachment waits for
    // addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.k_line_index_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineIndexColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_content;
      View colorContent = ViewBindings.findChildViewById(rootView, id);
      if (colorContent == null) {
        break missingId;
      }

      return new KLineIndexColorItemBinding((LinearLayout) rootView, colorContent);
    }
    // Only a break reaches here, so id still equals R.id.color_content and the message names that
    // resource; a root that is not a LinearLayout instead fails at the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
