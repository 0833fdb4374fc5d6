/*
 * Keeps only the LinearLayout root of the fragment_tb_quant_plan layout. inflate builds the tree
 * and bind null-checks and casts it, with no children to resolve.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbleader.R;

public final class FragmentTbQuantPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTbQuantPlanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbQuantPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbQuantPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a true attachToParent then calls addView and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tb_quant_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantPlanBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView, since the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new FragmentTbQuantPlanBinding((LinearLayout) rootView);
  }
}
