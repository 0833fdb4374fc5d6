/*
 * Binds one inflated item_recommend_hot layout whose root is a ConstraintLayout holding three
 * TextViews. inflate builds the tree and may attach it, then bind looks up the three children in
 * order. The binding is constructed only when all three are present. Otherwise bind throws
 * NullPointerException naming the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemRecommendHotBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the LinearLayout roots of the other item bindings, and returned
   * as such by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOptionItemCode;

  @NonNull
  public final TextView tvOptionItemLastPrice;

  @NonNull
  public final TextView tvOptionItemPercent;

  private ItemRecommendHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOptionItemCode, @NonNull TextView tvOptionItemLastPrice,
      @NonNull TextView tvOptionItemPercent) {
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
  public static ItemRecommendHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false defers attachment to the conditional below.
    View root = inflater.inflate(R.layout.item_recommend_hot, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      // Example: if tv_optionItemCode is missing, bind fails on this first lookup and the other
      // two are not searched.
      id = R.id.tv_optionItemCode;
      TextView tvOptionItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemCode == null) {
        break missingId;
      }

      id = R.id.tv_optionItemLastPrice;
      TextView tvOptionItemLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_optionItemPercent;
      TextView tvOptionItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemPercent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemRecommendHotBinding((ConstraintLayout) rootView, tvOptionItemCode,
          tvOptionItemLastPrice, tvOptionItemPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
