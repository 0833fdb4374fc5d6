/*
 * Binds the item_compare_contract_info layout: a LinearLayout root exposed both as rootView and as
 * llItem, plus eight TextViews. Either inflate overload inflates the layout and passes its root to
 * bind, which casts the root and then looks up the eight text views in a fixed order. The first
 * absent id ends the lookups and is reported by its resource name in a NullPointerException; when
 * all are present the instance is built with every field non-null.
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

public final class ItemCompareContractInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetChange;

  @NonNull
  public final TextView tvNetLong;

  @NonNull
  public final TextView tvNetLongChange;

  @NonNull
  public final TextView tvNetShort;

  @NonNull
  public final TextView tvNetShortChange;

  @NonNull
  public final TextView tvSort;

  /**
   * Private; instances exist only through bind, so each argument has already passed its null
   * check.
   */
  private ItemCompareContractInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvName, @NonNull TextView tvNet,
      @NonNull TextView tvNetChange, @NonNull TextView tvNetLong,
      @NonNull TextView tvNetLongChange, @NonNull TextView tvNetShort,
      @NonNull TextView tvNetShortChange, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvNetChange = tvNetChange;
    this.tvNetLong = tvNetLong;
    this.tvNetLongChange = tvNetLongChange;
    this.tvNetShort = tvNetShort;
    this.tvNetShortChange = tvNetShortChange;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_compare_contract_info, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here fails on the call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareContractInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done first, so a root that is not a LinearLayout throws ClassCastException before any
      // child lookup runs.
      LinearLayout llItem = (LinearLayout) rootView;
      // Each lookup first stores its id, so after a break the id variable names the first missing
      // view, for example tvNetLong when tvName, tvNet and tvNetChange were found.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvNetChange;
      TextView tvNetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetChange == null) {
        break missingId;
      }

      id = R.id.tvNetLong;
      TextView tvNetLong = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLong == null) {
        break missingId;
      }

      id = R.id.tvNetLongChange;
      TextView tvNetLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLongChange == null) {
        break missingId;
      }

      id = R.id.tvNetShort;
      TextView tvNetShort = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShort == null) {
        break missingId;
      }

      id = R.id.tvNetShortChange;
      TextView tvNetShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShortChange == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemCompareContractInfoBinding((LinearLayout) rootView, llItem, tvName, tvNet,
          tvNetChange, tvNetLong, tvNetLongChange, tvNetShort, tvNetShortChange, tvSort);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
