/*
 * Gives typed access to the paint_cond_order_info layout: four TbTextViews found by ID, plus the
 * LinearLayout root, which is exposed both through getRoot and as llOption. The inflate overloads
 * create the view and pass it to bind. bind checks every lookup before the private constructor
 * stores the references, and it throws with the missing view's resource name if any lookup fails.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class PaintCondOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView account;

  @NonNull
  public final TbTextView direction;

  /**
   * This is the same object as rootView, because bind assigns the root itself rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TbTextView price;

  @NonNull
  public final TbTextView product;

  private PaintCondOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TbTextView account,
      @NonNull TbTextView direction, @NonNull LinearLayout llOption, @NonNull TbTextView price,
      @NonNull TbTextView product) {
    this.rootView = rootView;
    this.account = account;
    this.direction = direction;
    this.llOption = llOption;
    this.price = price;
    this.product = product;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintCondOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintCondOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paint_cond_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintCondOrderInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw with id holding that lookup's ID. The order is account,
    // direction, price, product, so if direction and product are both missing the message names
    // direction.
    missingId: {
      id = R.id.account;
      TbTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.direction;
      TbTextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is taken directly. No null check applies,
      // and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llOption = (LinearLayout) rootView;

      id = R.id.price;
      TbTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product;
      TbTextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      return new PaintCondOrderInfoBinding((LinearLayout) rootView, account, direction, llOption,
          price, product);
    }
    // getResourceName converts the ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
