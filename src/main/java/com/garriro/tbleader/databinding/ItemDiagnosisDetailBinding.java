/*
 * Binds the item_diagnosis_detail layout to two BaseRatingBar views and two TextViews under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which looks up each
 * child by ID, null-checks it, and only then calls the private constructor. A missing child stops
 * the lookup and raises an exception naming that ID, so every field of a returned binding is set.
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
import com.willy.ratingbar.BaseRatingBar;

public final class ItemDiagnosisDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final BaseRatingBar ratingBarIndex;

  @NonNull
  public final TextView shockIndex;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the sole entry point and hands over only views it has found.
   */
  private ItemDiagnosisDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar ratingBar, @NonNull BaseRatingBar ratingBarIndex,
      @NonNull TextView shockIndex, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingBarIndex = ratingBarIndex;
    this.shockIndex = shockIndex;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView below does
    // the attaching, throwing when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_diagnosis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosisDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each search, so on a break it names the child that was not found.
    missingId: {
      // The IDs here use the same camelCase spelling as the fields; e.g. if ratingBarIndex is
      // absent, the message names ratingBarIndex and shockIndex and tvType are never searched.
      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarIndex;
      BaseRatingBar ratingBarIndex = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarIndex == null) {
        break missingId;
      }

      id = R.id.shockIndex;
      TextView shockIndex = ViewBindings.findChildViewById(rootView, id);
      if (shockIndex == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDiagnosisDetailBinding((LinearLayout) rootView, ratingBar, ratingBarIndex,
          shockIndex, tvType);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
