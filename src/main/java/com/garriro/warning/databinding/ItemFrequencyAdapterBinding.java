/*
 * Gives typed access to the item_frequency_adapter layout: a LinearLayout root, the rlItem child
 * and the tv_info child. The inflate methods inflate the layout and pass the root to bind, which
 * looks up both children and builds an instance only when both exist. ItemCycleAdapterBinding in
 * the same package has the same fields, types and ids but inflates item_cycle_adapter.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.warning.R;

/**
 * warning  item frequency
 */

public final class ItemFrequencyAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AutofitTextView tvInfo;

  /**
   * Private, so instances come only from bind, after both lookups have returned a view.
   */
  private ItemFrequencyAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull AutofitTextView tvInfo) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequencyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequencyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_frequency_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequencyAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being tried, so if rlItem is absent the exception names rlItem and tv_info
    // is never looked up.
    missingId: {
      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemFrequencyAdapterBinding((LinearLayout) rootView, rlItem, tvInfo);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
