/*
 * Binds the fragment_grid_data_list layout: a LinearLayout root with a HorizontalRecyclerView, a
 * SwipeHorizontalScrollView and four TbTextView views below it, each exposed as a public final
 * field. inflate builds the view tree and passes its root to bind. bind looks the six children up
 * in a fixed order and either builds the binding or throws. Fields are never reassigned, so an
 * instance stays tied to the one view tree it was built from.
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

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class FragmentGridDataListBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which satisfies the ViewBinding contract with
   * the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvGridData;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvCloseTrail;

  @NonNull
  public final TbTextView tvLlRisk;

  @NonNull
  public final TbTextView tvOpenTrail;

  @NonNull
  public final TbTextView tvVolume;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentGridDataListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvGridData,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvCloseTrail,
      @NonNull TbTextView tvLlRisk, @NonNull TbTextView tvOpenTrail,
      @NonNull TbTextView tvVolume) {
    this.rootView = rootView;
    this.rvGridData = rvGridData;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCloseTrail = tvCloseTrail;
    this.tvLlRisk = tvLlRisk;
    this.tvOpenTrail = tvOpenTrail;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView yields the same tree as attaching directly, but
    // the returned view is still the layout root that bind needs, not the parent. With a null
    // parent no parent layout params are applied.
    View root = inflater.inflate(R.layout.fragment_grid_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridDataListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves this block with id still holding the ID just tried. For example, if
    // tvLlRisk is absent, rvGridData, swipeHorizontalView and tvCloseTrail are found, id ends as
    // R.id.tvLlRisk, the message names that ID, and tvOpenTrail and tvVolume are never checked.
    missingId: {
      id = R.id.rvGridData;
      HorizontalRecyclerView rvGridData = ViewBindings.findChildViewById(rootView, id);
      if (rvGridData == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tvCloseTrail;
      TbTextView tvCloseTrail = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTrail == null) {
        break missingId;
      }

      id = R.id.tvLlRisk;
      TbTextView tvLlRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvLlRisk == null) {
        break missingId;
      }

      id = R.id.tvOpenTrail;
      TbTextView tvOpenTrail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTrail == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all six lookups have passed.
      return new FragmentGridDataListBinding((LinearLayout) rootView, rvGridData,
          swipeHorizontalView, tvCloseTrail, tvLlRisk, tvOpenTrail, tvVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
