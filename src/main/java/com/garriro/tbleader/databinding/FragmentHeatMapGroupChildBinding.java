/*
 * Binds a layout whose RelativeLayout root is itself the one exposed view, so bind does no child
 * lookup and can fail only on a null root or one that is not a RelativeLayout.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbleader.R;

public final class FragmentHeatMapGroupChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  private FragmentHeatMapGroupChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeatMapGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeatMapGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_heat_map_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeatMapGroupChildBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no lookup to fail; null gives a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlContent is the root itself, so rlContent and getRoot return the same object.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    return new FragmentHeatMapGroupChildBinding((RelativeLayout) rootView, rlContent);
  }
}
