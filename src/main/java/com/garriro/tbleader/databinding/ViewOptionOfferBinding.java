/*
 * Binds the view_option_offer layout, whose root is a ConstraintLayout, to seven TextView fields.
 * inflate builds the tree and hands the root to bind. bind looks up each TextView by id in a fixed
 * order and calls the private constructor only when all seven are present, and the constructor
 * stores them as final public fields. A missing id ends bind with a NullPointerException naming
 * that id, so a partly filled binding is never returned.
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

public final class ViewOptionOfferBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot returns it for attaching
   * to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each TextView field is found in bind through the tv_option id of matching name and stays
   * non-null for the life of the binding.
   */
  @NonNull
  public final TextView tvOptionCapital;

  @NonNull
  public final TextView tvOptionCapitalDesc;

  @NonNull
  public final TextView tvOptionItemCode;

  @NonNull
  public final TextView tvOptionItemLastPrice;

  @NonNull
  public final TextView tvOptionItemPercent;

  @NonNull
  public final TextView tvOptionTradeType;

  @NonNull
  public final TextView tvOptionTradeTypeDesc;

  /**
   * Private, so bind's checks are the only way to build one; the parameter order must match the
   * call in bind.
   */
  private ViewOptionOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOptionCapital, @NonNull TextView tvOptionCapitalDesc,
      @NonNull TextView tvOptionItemCode, @NonNull TextView tvOptionItemLastPrice,
      @NonNull TextView tvOptionItemPercent, @NonNull TextView tvOptionTradeType,
      @NonNull TextView tvOptionTradeTypeDesc) {
    this.rootView = rootView;
    this.tvOptionCapital = tvOptionCapital;
    this.tvOptionCapitalDesc = tvOptionCapitalDesc;
    this.tvOptionItemCode = tvOptionItemCode;
    this.tvOptionItemLastPrice = tvOptionItemLastPrice;
    this.tvOptionItemPercent = tvOptionItemPercent;
    this.tvOptionTradeType = tvOptionTradeType;
    this.tvOptionTradeTypeDesc = tvOptionTradeTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds the root to a tree
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from
    // parent while leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.view_option_offer, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionOfferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out with id unchanged. For
    // example, if tv_optionItemCode is missing, the two earlier lookups have already succeeded, id
    // is R.id.tv_optionItemCode at the break, and the message names that view.
    missingId: {
      id = R.id.tv_optionCapital;
      TextView tvOptionCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCapital == null) {
        break missingId;
      }

      id = R.id.tv_optionCapitalDesc;
      TextView tvOptionCapitalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCapitalDesc == null) {
        break missingId;
      }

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

      id = R.id.tv_optionTradeType;
      TextView tvOptionTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTradeType == null) {
        break missingId;
      }

      id = R.id.tv_optionTradeTypeDesc;
      TextView tvOptionTradeTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTradeTypeDesc == null) {
        break missingId;
      }

      // Reached only when all seven TextViews were found; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ViewOptionOfferBinding((ConstraintLayout) rootView, tvOptionCapital,
          tvOptionCapitalDesc, tvOptionItemCode, tvOptionItemLastPrice, tvOptionItemPercent,
          tvOptionTradeType, tvOptionTradeTypeDesc);
    }
    // getResourceName maps the failed id to its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
