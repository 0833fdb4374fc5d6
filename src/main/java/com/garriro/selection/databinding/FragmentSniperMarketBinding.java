/*
 * Binds the fragment_sniper_market layout, a LinearLayout root with two FrameLayouts. inflate
 * creates the tree and hands its root to bind. bind finds both frames, throws if either is absent,
 * and otherwise returns the binding.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.selection.R;

public final class FragmentSniperMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmCondition;

  @NonNull
  public final FrameLayout fmContent;

  /**
   * Private; bind supplies the cast root and both frames.
   */
  private FragmentSniperMarketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmCondition, @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.fmCondition = fmCondition;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniperMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniperMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root for bind. Attaching, if requested,
    // follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sniper_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniperMarketBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its id.
    int id;
    missingId: {
      // fm_condition is checked before fm_content, so it is the one named when both are missing.
      id = R.id.fm_condition;
      FrameLayout fmCondition = ViewBindings.findChildViewById(rootView, id);
      if (fmCondition == null) {
        break missingId;
      }

      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new FragmentSniperMarketBinding((LinearLayout) rootView, fmCondition, fmContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
