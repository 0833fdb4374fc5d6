/*
 * Holds typed references to the views of the item_long_short_compare layout, so callers read them
 * as fields instead of looking them up by ID. Either inflate overload builds the view tree and
 * passes it to bind. Callers that already hold an inflated row can call bind directly. bind
 * resolves each required child once and returns a binding over them. If a child is missing,
 * binding stops with a NullPointerException that names that ID.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemLongShortCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llItem is not looked up as a child: bind casts the root view itself into it, so llItem and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llLongView;

  @NonNull
  public final LinearLayout llShortView;

  @NonNull
  public final AutofitTextView tvLongP;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AutofitTextView tvShortP;

  private ItemLongShortCompareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llLongView, @NonNull LinearLayout llShortView,
      @NonNull AutofitTextView tvLongP, @NonNull TextView tvName,
      @NonNull AutofitTextView tvShortP) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llLongView = llLongView;
    this.llShortView = llShortView;
    this.tvLongP = tvLongP;
    this.tvName = tvName;
    this.tvShortP = tvShortP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongShortCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongShortCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply layout parameters. attachToRoot stays
    // false so that inflate returns the row itself. The row is then added to parent by hand below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_long_short_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongShortCompareBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException before any child is
    // checked.
    LinearLayout llItem = (LinearLayout) rootView;

    // id is set before every lookup, so after a break it still holds the ID of the first view not
    // found. For example, if llShortView is absent, id equals R.id.llShortView and the exception
    // message names it.
    int id;
    missingId: {
      id = R.id.llLongView;
      LinearLayout llLongView = ViewBindings.findChildViewById(rootView, id);
      if (llLongView == null) {
        break missingId;
      }

      id = R.id.llShortView;
      LinearLayout llShortView = ViewBindings.findChildViewById(rootView, id);
      if (llShortView == null) {
        break missingId;
      }

      id = R.id.tvLongP;
      AutofitTextView tvLongP = ViewBindings.findChildViewById(rootView, id);
      if (tvLongP == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShortP;
      AutofitTextView tvShortP = ViewBindings.findChildViewById(rootView, id);
      if (tvShortP == null) {
        break missingId;
      }

      return new ItemLongShortCompareBinding((LinearLayout) rootView, llItem, llLongView,
          llShortView, tvLongP, tvName, tvShortP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
