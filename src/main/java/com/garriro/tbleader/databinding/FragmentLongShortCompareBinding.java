/*
 * Connects the fragment_long_short_compare layout, which holds two RecyclerViews, to typed fields.
 * Either inflate call builds the tree and hands its root to bind. bind looks up rvLong and then
 * rvShort, and returns a holder of both plus the LinearLayout root, or throws naming the first
 * view it could not find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentLongShortCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLong;

  @NonNull
  public final RecyclerView rvShort;

  private FragmentLongShortCompareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLong, @NonNull RecyclerView rvShort) {
    this.rootView = rootView;
    this.rvLong = rvLong;
    this.rvShort = rvShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongShortCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongShortCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_long_short_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongShortCompareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the ID that failed. So rvShort is not
    // searched when rvLong is missing, and only the first absent view is reported.
    missingId: {
      id = R.id.rvLong;
      RecyclerView rvLong = ViewBindings.findChildViewById(rootView, id);
      if (rvLong == null) {
        break missingId;
      }

      id = R.id.rvShort;
      RecyclerView rvShort = ViewBindings.findChildViewById(rootView, id);
      if (rvShort == null) {
        break missingId;
      }

      return new FragmentLongShortCompareBinding((LinearLayout) rootView, rvLong, rvShort);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, for example one ending
    // in id/rvShort when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
