/*
 * Holds typed references to the views of the fragment_grid_card_list layout, whose root must be a
 * LinearLayout with a RecyclerView under it with ID rvCond. Both inflate overloads end in bind,
 * and bind can also take a root that was inflated elsewhere. The single lookup either yields a
 * binding or throws, so a returned binding never holds a null view.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.cond.R;

public final class FragmentGridCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCond;

  private FragmentGridCardListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCond) {
    this.rootView = rootView;
    this.rvCond = rvCond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies its layout params. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_grid_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridCardListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvCond;
      RecyclerView rvCond = ViewBindings.findChildViewById(rootView, id);
      if (rvCond == null) {
        break missingId;
      }

      return new FragmentGridCardListBinding((LinearLayout) rootView, rvCond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
