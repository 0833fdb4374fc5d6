/*
 * Gives typed access to the fragment_grid_list layout: one ImageView, one HorizontalRecyclerView,
 * one SwipeHorizontalScrollView and three TbTextView fields under a LinearLayout root. The inflate
 * overloads pass the inflated root to bind, and bind also accepts a root inflated elsewhere. Both
 * paths throw if any of the six IDs cannot be found, so callers never receive a partly filled
 * binding.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class FragmentGridListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final HorizontalRecyclerView rvCond;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView ttOverResult;

  @NonNull
  public final TbTextView ttOverTime;

  @NonNull
  public final TbTextView tvContractName;

  /**
   * Private constructor; argument order must match the call in bind, where all three TbTextView
   * parameters share a type, so swapping two of them would still compile but bind the wrong views.
   */
  private FragmentGridListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMarkView,
      @NonNull HorizontalRecyclerView rvCond,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView ttOverResult,
      @NonNull TbTextView ttOverTime, @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
    this.rvCond = rvCond;
    this.swipeHorizontalView = swipeHorizontalView;
    this.ttOverResult = ttOverResult;
    this.ttOverTime = ttOverTime;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order: imgMarkView, rvCond, swipeHorizontalView, then the three text
    // views. If only tv_contract_name is absent, five lookups succeed and the exception names
    // tv_contract_name.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.rvCond;
      HorizontalRecyclerView rvCond = ViewBindings.findChildViewById(rootView, id);
      if (rvCond == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      // Snake_case layout IDs such as tt_over_result map to camelCase fields such as ttOverResult;
      // renaming the ID in the layout changes the R.id constant this line depends on.
      id = R.id.tt_over_result;
      TbTextView ttOverResult = ViewBindings.findChildViewById(rootView, id);
      if (ttOverResult == null) {
        break missingId;
      }

      id = R.id.tt_over_time;
      TbTextView ttOverTime = ViewBindings.findChildViewById(rootView, id);
      if (ttOverTime == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      return new FragmentGridListBinding((LinearLayout) rootView, imgMarkView, rvCond,
          swipeHorizontalView, ttOverResult, ttOverTime, tvContractName);
    }
    // getResourceName gives the full name in package:type/entry form, so the message carries the
    // package and the id entry name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
