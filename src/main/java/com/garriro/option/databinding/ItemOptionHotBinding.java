/*
 * Binds the three TbTextView children of the item_option_hot layout, whose root is a
 * ConstraintLayout, into one holder. Both inflate paths build the view tree and then hand it to
 * bind. bind looks up each child by id and either returns a holder with all of them or throws,
 * naming the first id it could not find. Callers then reach the children through the public final
 * fields and reach the root through getRoot.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

public final class ItemOptionHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TbTextView tvOptionItemCode;

  @NonNull
  public final TbTextView tvOptionItemLastPrice;

  @NonNull
  public final TbTextView tvOptionItemPercent;

  private ItemOptionHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TbTextView tvOptionItemCode, @NonNull TbTextView tvOptionItemLastPrice,
      @NonNull TbTextView tvOptionItemPercent) {
    this.rootView = rootView;
    this.tvOptionItemCode = tvOptionItemCode;
    this.tvOptionItemLastPrice = tvOptionItemLastPrice;
    this.tvOptionItemPercent = tvOptionItemPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters for the root.
    // Attaching is done separately below, so both branches end in the same bind call.
    View root = inflater.inflate(R.layout.item_option_hot, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionHotBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_optionItemCode;
      TbTextView tvOptionItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemCode == null) {
        break missingId;
      }

      id = R.id.tv_optionItemLastPrice;
      TbTextView tvOptionItemLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_optionItemPercent;
      TbTextView tvOptionItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemPercent == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout. A root of any other type throws
      // ClassCastException here, after all three lookups have passed.
      return new ItemOptionHotBinding((ConstraintLayout) rootView, tvOptionItemCode,
          tvOptionItemLastPrice, tvOptionItemPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
