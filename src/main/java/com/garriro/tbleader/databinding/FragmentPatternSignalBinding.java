/*
 * Wraps the fragment_pattern_signal tree in an object holding a LinearLayout and a RecyclerView
 * found under its LinearLayout root. The inflate overloads build the tree and pass it to bind,
 * which checks ll_table and then rv_signal and throws a NullPointerException naming the first one
 * missing.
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

public final class FragmentPatternSignalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rvSignal;

  private FragmentPatternSignalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTable, @NonNull RecyclerView rvSignal) {
    this.rootView = rootView;
    this.llTable = llTable;
    this.rvSignal = rvSignal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root; attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_pattern_signal, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSignalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // ll_table is also used in fragment_pattern_info; the lookup is scoped to this rootView, so
      // the two do not interfere.
      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.rv_signal;
      RecyclerView rvSignal = ViewBindings.findChildViewById(rootView, id);
      if (rvSignal == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; a root that is not a LinearLayout fails this cast
      // with a ClassCastException.
      return new FragmentPatternSignalBinding((LinearLayout) rootView, llTable, rvSignal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
