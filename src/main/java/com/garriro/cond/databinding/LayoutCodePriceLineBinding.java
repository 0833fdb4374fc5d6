/*
 * Binds the layout_code_price_line layout: a LinearLayout root with three LinearLayout containers
 * and four TbTextView children. bind looks up the seven children in the order the fields are
 * declared, containers first and then text views. It returns an instance only when all are
 * present; otherwise it throws naming the first id it could not find. Either inflate overload
 * inflates the layout and delegates to bind. Fields are final and assigned once in the private
 * constructor, so each instance keeps the views it was bound to.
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

public final class LayoutCodePriceLineBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPriceLast;

  @NonNull
  public final LinearLayout llPriceLimitDown;

  @NonNull
  public final LinearLayout llPriceLimitUp;

  @NonNull
  public final TbTextView tvCodeQuote;

  @NonNull
  public final TbTextView tvPriceLast;

  @NonNull
  public final TbTextView tvPriceLimitDown;

  @NonNull
  public final TbTextView tvPriceLimitUp;

  /**
   * Private, so bind, which has checked every view against null first, is the only way an instance
   * is built.
   */
  private LayoutCodePriceLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPriceLast, @NonNull LinearLayout llPriceLimitDown,
      @NonNull LinearLayout llPriceLimitUp, @NonNull TbTextView tvCodeQuote,
      @NonNull TbTextView tvPriceLast, @NonNull TbTextView tvPriceLimitDown,
      @NonNull TbTextView tvPriceLimitUp) {
    this.rootView = rootView;
    this.llPriceLast = llPriceLast;
    this.llPriceLimitDown = llPriceLimitDown;
    this.llPriceLimitUp = llPriceLimitUp;
    this.tvCodeQuote = tvCodeQuote;
    this.tvPriceLast = tvPriceLast;
    this.tvPriceLimitDown = tvPriceLimitDown;
    this.tvPriceLimitUp = tvPriceLimitUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodePriceLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): no parent, so no layout params from one and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodePriceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false yields layout params for the root while still
    // returning the root, which bind requires. Attaching, if asked for, is done next.
    View root = inflater.inflate(R.layout.layout_code_price_line, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodePriceLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The containers are checked before the text views. If ll_price_limit_up is missing, id stays
    // at it and none of the four text views is looked up, even if all are present.
    missingId: {
      id = R.id.ll_price_last;
      LinearLayout llPriceLast = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLast == null) {
        break missingId;
      }

      id = R.id.ll_price_limit_down;
      LinearLayout llPriceLimitDown = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLimitDown == null) {
        break missingId;
      }

      id = R.id.ll_price_limit_up;
      LinearLayout llPriceLimitUp = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLimitUp == null) {
        break missingId;
      }

      id = R.id.tv_code_quote;
      TbTextView tvCodeQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeQuote == null) {
        break missingId;
      }

      id = R.id.tv_price_last;
      TbTextView tvPriceLast = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLast == null) {
        break missingId;
      }

      id = R.id.tv_price_limit_down;
      TbTextView tvPriceLimitDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLimitDown == null) {
        break missingId;
      }

      id = R.id.tv_price_limit_up;
      TbTextView tvPriceLimitUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLimitUp == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. A root that is not a LinearLayout still fails
      // at this cast with a ClassCastException.
      return new LayoutCodePriceLineBinding((LinearLayout) rootView, llPriceLast, llPriceLimitDown,
          llPriceLimitUp, tvCodeQuote, tvPriceLast, tvPriceLimitDown, tvPriceLimitUp);
    }
    // Converts the failing id to its package:id/entry resource name so the exception names the
    // missing view, e.g. one ending in id/tv_price_last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
