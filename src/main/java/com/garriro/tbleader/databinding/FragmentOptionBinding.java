/*
 * Binds the option layout, a ConstraintLayout root with two Buttons, btnChi and btnOptionFilter.
 * inflate creates the tree from R.layout.fragment_option and passes it to bind. bind fetches both
 * buttons by id and either builds the binding or throws with the first missing id. The constructor
 * is private, so bind is the only way an instance is made.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChi;

  @NonNull
  public final Button btnOptionFilter;

  private FragmentOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChi,
      @NonNull Button btnOptionFilter) {
    this.rootView = rootView;
    this.btnChi = btnChi;
    this.btnOptionFilter = btnOptionFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation and bind still runs
   * on that same root, so the returned binding refers to the attached views.
   */
  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnChi;
      Button btnChi = ViewBindings.findChildViewById(rootView, id);
      if (btnChi == null) {
        break missingId;
      }

      id = R.id.btnOptionFilter;
      Button btnOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFilter == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, else ClassCastException.
      return new FragmentOptionBinding((ConstraintLayout) rootView, btnChi, btnOptionFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
