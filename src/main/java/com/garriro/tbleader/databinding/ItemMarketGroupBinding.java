/*
 * Binds the item_market_group layout, a LinearLayout holding the two labels tvGroupName and
 * tvMarkView, to final fields. inflate creates the row and passes it to bind. bind checks that
 * both labels exist before constructing the binding and otherwise throws a NullPointerException
 * naming the missing ID.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemMarketGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMarkView;

  private ItemMarketGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupName,
      @NonNull TextView tvMarkView) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvMarkView = tvMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row, not parent, comes back. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_market_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvGroupName is checked first, so if both labels are absent the error names tvGroupName and
      // tvMarkView is never looked up.
      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both labels
      // were found.
      return new ItemMarketGroupBinding((LinearLayout) rootView, tvGroupName, tvMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
