/*
 * Binds the fragment_kline_cycle_set layout: a LinearLayout root holding two RecyclerViews,
 * commonCycleRecycle and moreCycleRecycle. inflate creates the tree and passes it to bind. bind
 * looks up common_cycle_recycle first and more_cycle_recycle second. If either is absent it throws
 * with that id's resource name instead of returning, so a returned instance always has both lists
 * set.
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

public final class FragmentKlineCycleSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonCycleRecycle;

  @NonNull
  public final RecyclerView moreCycleRecycle;

  private FragmentKlineCycleSetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonCycleRecycle, @NonNull RecyclerView moreCycleRecycle) {
    this.rootView = rootView;
    this.commonCycleRecycle = commonCycleRecycle;
    this.moreCycleRecycle = moreCycleRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineCycleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineCycleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_kline_cycle_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matters only for the error. When both lists are missing, the message names
   * common_cycle_recycle, because the first break happens there and the second lookup never runs.
   */
  @NonNull
  public static FragmentKlineCycleSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_cycle_recycle;
      RecyclerView commonCycleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commonCycleRecycle == null) {
        break missingId;
      }

      id = R.id.more_cycle_recycle;
      RecyclerView moreCycleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (moreCycleRecycle == null) {
        break missingId;
      }

      // Both RecyclerViews were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentKlineCycleSetBinding((LinearLayout) rootView, commonCycleRecycle,
          moreCycleRecycle);
    }
    // id holds whichever of the two ids failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
