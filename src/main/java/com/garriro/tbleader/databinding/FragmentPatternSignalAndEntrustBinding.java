/*
 * Wraps the fragment_pattern_signal_and_entrust tree in an object exposing its LinearLayout root
 * and one FrameLayout child. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming fm_entrust when that view is absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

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
    // Attaching is kept out of the inflater so bind always gets the inflated root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pattern_signal_and_entrust, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSignalAndEntrustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id this block can report is fm_entrust.
    missingId: {
      id = R.id.fm_entrust;
      FrameLayout fmEntrust = ViewBindings.findChildViewById(rootView, id);
      if (fmEntrust == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws a ClassCastException at this cast.
      return new FragmentPatternSignalAndEntrustBinding((LinearLayout) rootView, fmEntrust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
