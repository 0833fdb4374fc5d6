/*
 * Binds the four child views of the fragment_dialog_heat_map_type layout, three RecyclerViews and
 * one TextView, to final fields. The inflate overloads produce the root and hand it to bind, which
 * finds each view by id in a fixed order. It returns a binding only when all four exist and
 * otherwise throws, naming the first id it could not find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogHeatMapTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvMakeSure;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private FragmentDialogHeatMapTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvTime,
      @NonNull TextView tvMakeSure) {
    this.rootView = rootView;
    this.rvArea = rvArea;
    this.rvColor = rvColor;
    this.rvTime = rvTime;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHeatMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHeatMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching, if requested, happens through
    // addView next.
    View root = inflater.inflate(R.layout.fragment_dialog_heat_map_type, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // be in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHeatMapTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup. For example, if rvColor is absent, rvArea has
    // been found, id equals R.id.rvColor, and that name is the one reported.
    missingId: {
      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new FragmentDialogHeatMapTypeBinding((LinearLayout) rootView, rvArea, rvColor, rvTime,
          tvMakeSure);
    }
    // Reached only by a break; getResourceName yields the package:id/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
