/*
 * Binds the fragment_tb_quant_entrust layout by keeping only its LinearLayout root. inflate
 * produces the tree and bind wraps it, with nothing else to look up and no other way to fail than
 * a null or wrongly typed root.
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

public final class FragmentTbQuantEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTbQuantEntrustBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbQuantEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbQuantEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_tb_quant_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantEntrustBinding bind(@NonNull View rootView) {
    // Explicit guard: casting null would not throw, so without this check a binding with a null
    // root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a LinearLayout.
    return new FragmentTbQuantEntrustBinding((LinearLayout) rootView);
  }
}
