/*
 * Wraps the item_dialog_last_deal layout, whose LinearLayout root holds five TextViews that are
 * bound to public final fields. Creating a binding always goes through bind, either directly on an
 * existing view or via the inflate overloads, which inflate the layout first. bind searches for
 * the five children in a fixed order and builds the instance only when all are present, so callers
 * can use each field without a null check.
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

public final class ItemDialogLastDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvVolChange;

  /**
   * Private, so instances exist only through bind with already-checked views.
   */
  private ItemDialogLastDealBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvVol,
      @NonNull TextView tvVolChange) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVol = tvVol;
    this.tvVolChange = tvVolChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLastDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLastDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only provides layout params, and
    // the addView below attaches it, which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_dialog_last_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLastDealBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The label marks the block every failed lookup breaks out of, skipping the constructor call.
    missingId: {
      // Each search first records its ID in id: if tvPrice and tvTime are found but tvType is not,
      // id is R.id.tvType at the break and tvVol and tvVolChange are never looked up.
      id = R.id.tvPrice;
      // A view of a different class under this ID fails the assignment cast with
      // ClassCastException.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tvVolChange;
      TextView tvVolChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVolChange == null) {
        break missingId;
      }

      // Every child is non-null here; the root must be a LinearLayout or the cast throws.
      return new ItemDialogLastDealBinding((LinearLayout) rootView, tvPrice, tvTime, tvType, tvVol,
          tvVolChange);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
