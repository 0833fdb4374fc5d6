/*
 * Gives typed access to the item_cycle_adapter layout: a LinearLayout root, the rlItem child and
 * the tv_info child. The inflate methods inflate the layout and pass it to bind, which finds both
 * children and builds an instance only when both exist. ItemFrequencyAdapterBinding in the same
 * package has the same fields, types and ids but inflates item_frequency_adapter.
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
 * warning : cycle
 */

public final class ItemCycleAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AutofitTextView tvInfo;

  /**
   * Private, so bind is the only creator and both children are non-null when it runs.
   */
  private ItemCycleAdapterBinding(@NonNull LinearLayout rootView,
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
  public static ItemCycleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cycle_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to that child's id, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // Looked up only after rlItem was found.
      id = R.id.tv_info;
      AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCycleAdapterBinding((LinearLayout) rootView, rlItem, tvInfo);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
