/*
 * Binds the item_net_market_value layout: a LinearLayout root with two plain Views and four
 * TextViews. Both inflate overloads create the view tree and pass it to bind. bind resolves each
 * id in turn and returns a binding only when all six children exist, otherwise it throws with the
 * first absent id.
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

public final class ItemNetMarketValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, this field accepts any view class under the ViewHold id, so callers get
   * only the base View API.
   */
  @NonNull
  public final View ViewHold;

  @NonNull
  public final View ViewHoldChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTotalNum;

  private ItemNetMarketValueBinding(@NonNull LinearLayout rootView, @NonNull View ViewHold,
      @NonNull View ViewHoldChange, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvSort, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.ViewHold = ViewHold;
    this.ViewHoldChange = ViewHoldChange;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetMarketValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetMarketValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; the add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_net_market_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetMarketValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is ViewHold, ViewHoldChange, then the four TextViews, so if ViewHold and
    // tvTotalNum are both absent, the message names ViewHold.
    missingId: {
      id = R.id.ViewHold;
      View ViewHold = ViewBindings.findChildViewById(rootView, id);
      if (ViewHold == null) {
        break missingId;
      }

      id = R.id.ViewHoldChange;
      View ViewHoldChange = ViewBindings.findChildViewById(rootView, id);
      if (ViewHoldChange == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The TextView lookups require each view under these ids to be a TextView or subclass,
      // otherwise a ClassCastException is thrown instead of the missing-view error.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemNetMarketValueBinding((LinearLayout) rootView, ViewHold, ViewHoldChange,
          tvName, tvNum, tvSort, tvTotalNum);
    }
    // getResourceName gives the package:type/entry form, so a missing tvSort produces a message
    // ending in id/tvSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
