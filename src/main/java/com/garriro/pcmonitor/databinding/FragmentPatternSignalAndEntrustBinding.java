/*
 * Binds the fragment_pattern_signal_and_entrust layout, whose LinearLayout root must contain a
 * FrameLayout with ID fm_entrust. The inflate overloads inflate the layout and forward its root to
 * bind. bind looks up that single child and throws NullPointerException naming the ID when it is
 * absent.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;

public final class FragmentPatternSignalAndEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmEntrust;

  private FragmentPatternSignalAndEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmEntrust) {
    this.rootView = rootView;
    this.fmEntrust = fmEntrust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternSignalAndEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSignalAndEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout itself. When attachToParent
    // is true the root is added here, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pattern_signal_and_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSignalAndEntrustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fm_entrust;
      FrameLayout fmEntrust = ViewBindings.findChildViewById(rootView, id);
      if (fmEntrust == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new FragmentPatternSignalAndEntrustBinding((LinearLayout) rootView, fmEntrust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
