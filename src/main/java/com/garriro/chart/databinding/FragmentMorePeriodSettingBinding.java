/*
 * Holds the more-period setting layout, a LinearLayout root with a RelativeLayout named
 * rlBottomView and a RecyclerView named rvContent. Both inflate overloads end in bind, which
 * resolves rlBottomView before rvContent and either returns a holder with both set or throws
 * naming the first absent id.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class FragmentMorePeriodSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentMorePeriodSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBottomView, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rlBottomView = rlBottomView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMorePeriodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMorePeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView rather than by the inflater, so the view
    // passed to bind is this layout's top view in both cases.
    View root = inflater.inflate(R.layout.fragment_more_period_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMorePeriodSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.rlBottomView;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      // rvContent is only looked up once rlBottomView is found; if both are absent the message
      // names rlBottomView alone.
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given anything other than a
      // LinearLayout.
      return new FragmentMorePeriodSettingBinding((LinearLayout) rootView, rlBottomView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
