/*
 * Binds item_layout_tb_customer_name, where one of the exposed views is the root itself and the
 * other two are looked up by id. The inflate overloads create the tree and pass it to bind. Bind
 * casts the root, then searches for tv_customer_name and then view, stopping at the first one
 * absent. It either returns a complete object or throws.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemLayoutTbCustomerNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final AutofitTextView tvCustomerName;

  @NonNull
  public final View view;

  /**
   * rootView and rlName receive the same object from bind, so either reference reaches the layout
   * root.
   */
  private ItemLayoutTbCustomerNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull AutofitTextView tvCustomerName, @NonNull View view) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvCustomerName = tvCustomerName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTbCustomerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbCustomerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the explicit addView below is the sole way the
    // root gets attached.
    View root = inflater.inflate(R.layout.item_layout_tb_customer_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbCustomerNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rlName is the root, cast rather than searched for, so it needs no null check. A root that
      // is not a RelativeLayout fails here with ClassCastException before any id is looked up.
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_customer_name;
      AutofitTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemLayoutTbCustomerNameBinding((RelativeLayout) rootView, rlName, tvCustomerName,
          view);
    }
    // id was set just before the failed lookup, so the exception names tv_customer_name or view,
    // whichever came up null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
