/*
 * Wraps the item_market_group layout. inflate builds the tree, and bind looks up four required
 * descendants under a LinearLayout root in the order divView, imgUpDown, tvGroupName, tvMarkView.
 * The private constructor stores them in final fields. Only the first missing view is reported,
 * through a NullPointerException that carries its resource name.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class ItemMarketGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under divView is accepted, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View divView;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final TbTextView tvGroupName;

  @NonNull
  public final TbTextView tvMarkView;

  private ItemMarketGroupBinding(@NonNull LinearLayout rootView, @NonNull View divView,
      @NonNull ImageView imgUpDown, @NonNull TbTextView tvGroupName,
      @NonNull TbTextView tvMarkView) {
    this.rootView = rootView;
    this.divView = divView;
    this.imgUpDown = imgUpDown;
    this.tvGroupName = tvGroupName;
    this.tvMarkView = tvMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. Attaching happens afterwards through parent.addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both tvGroupName and tvMarkView are missing, the break happens while id holds
   * tvGroupName's id, so only that name appears in the message.
   */
  @NonNull
  public static ItemMarketGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.divView;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.imgUpDown;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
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

      // The root is cast to LinearLayout only after all four lookups, so a missing child is
      // reported before a root of the wrong class.
      return new ItemMarketGroupBinding((LinearLayout) rootView, divView, imgUpDown, tvGroupName,
          tvMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
