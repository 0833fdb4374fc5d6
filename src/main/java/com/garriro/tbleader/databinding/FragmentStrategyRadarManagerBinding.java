/*
 * Binds the fragment_strategy_radar_manager layout: a LinearLayout root, exposed both through
 * getRoot and as flStrategyRadarContainer, and a required RecyclerView rvRadar. inflate builds the
 * tree and hands the root to bind, which casts the root first, then looks up rv_radar and throws a
 * NullPointerException naming it when absent.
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

public final class FragmentStrategyRadarManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flStrategyRadarContainer;

  @NonNull
  public final RecyclerView rvRadar;

  private FragmentStrategyRadarManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flStrategyRadarContainer, @NonNull RecyclerView rvRadar) {
    this.rootView = rootView;
    this.flStrategyRadarContainer = flStrategyRadarContainer;
    this.rvRadar = rvRadar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyRadarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyRadarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_strategy_radar_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyRadarManagerBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the radar container.
    LinearLayout flStrategyRadarContainer = (LinearLayout) rootView;

    // The cast above already ran, so a root that is not a LinearLayout fails with
    // ClassCastException before rv_radar is looked up.
    int id;
    missingId: {
      id = R.id.rv_radar;
      RecyclerView rvRadar = ViewBindings.findChildViewById(rootView, id);
      if (rvRadar == null) {
        break missingId;
      }

      // rootView and flStrategyRadarContainer are the same object here, so both fields refer to
      // one view.
      return new FragmentStrategyRadarManagerBinding((LinearLayout) rootView,
          flStrategyRadarContainer, rvRadar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
