/*
 * Holds typed references to the views of the item_variety layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id, stops at the first one that is absent, and otherwise fills the
 * private constructor. The fields are final and set only once, so an instance keeps pointing at
 * the views it was bound with. A tree lacking any looked-up id makes bind throw rather than return
 * a partly filled binding.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemVarietyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RlRandRating;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final BaseRatingBar randRatingBar;

  @NonNull
  public final BaseRatingBar ratingBarIndex;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  private ItemVarietyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout RlRandRating,
      @NonNull LinearLayout llItem, @NonNull BaseRatingBar randRatingBar,
      @NonNull BaseRatingBar ratingBarIndex, @NonNull RelativeLayout rlRating,
      @NonNull TextView tvGroup, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.RlRandRating = RlRandRating;
    this.llItem = llItem;
    this.randRatingBar = randRatingBar;
    this.ratingBarIndex = ratingBarIndex;
    this.rlRating = rlRating;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no layout params from a parent and stays
    // detached; use the three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so its layout params come from parent
    // while it stays detached; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_variety, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarietyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.RlRandRating;
      // findChildViewById searches the root's descendants and yields null when no view has the id.
      // The fixed order means the first absent id wins: if only tvGroup is missing, the first four
      // checks pass and id holds R.id.tvGroup at the break.
      RelativeLayout RlRandRating = ViewBindings.findChildViewById(rootView, id);
      if (RlRandRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before any later
      // lookup runs.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.randRatingBar;
      BaseRatingBar randRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (randRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarIndex;
      BaseRatingBar ratingBarIndex = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarIndex == null) {
        break missingId;
      }

      id = R.id.rlRating;
      RelativeLayout rlRating = ViewBindings.findChildViewById(rootView, id);
      if (rlRating == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast again for rootView and is the
      // same object as llItem.
      return new ItemVarietyBinding((LinearLayout) rootView, RlRandRating, llItem, randRatingBar,
          ratingBarIndex, rlRating, tvGroup, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
