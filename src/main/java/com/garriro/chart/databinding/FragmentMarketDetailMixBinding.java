/*
 * Binds the fragment_market_detail_mix layout: a LinearLayout root with two FrameLayout slots, an
 * inner LinearLayout and a TbTextView. bind looks these up in a fixed order, fm_detail, fm_five,
 * ll_detail, tv_info, and stops at the first one missing, throwing with that ID. Only when all
 * four are found does it build the binding.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class FragmentMarketDetailMixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmDetail;

  @NonNull
  public final FrameLayout fmFive;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TbTextView tvInfo;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check.
   */
  private FragmentMarketDetailMixBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmDetail, @NonNull FrameLayout fmFive, @NonNull LinearLayout llDetail,
      @NonNull TbTextView tvInfo) {
    this.rootView = rootView;
    this.fmDetail = fmDetail;
    this.fmFive = fmFive;
    this.llDetail = llDetail;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDetailMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_detail_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailMixBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.fm_detail;
      FrameLayout fmDetail = ViewBindings.findChildViewById(rootView, id);
      if (fmDetail == null) {
        break missingId;
      }

      // Setting id before each lookup is what makes the message exact. With fm_detail present but
      // fm_five absent, the break leaves id at fm_five, so fm_five is reported and ll_detail and
      // tv_info are never looked up.
      id = R.id.fm_five;
      FrameLayout fmFive = ViewBindings.findChildViewById(rootView, id);
      if (fmFive == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_info;
      // The lookup result is cast to TbTextView on assignment, so a view with this ID but of
      // another class throws ClassCastException here rather than reaching the null check.
      TbTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentMarketDetailMixBinding((LinearLayout) rootView, fmDetail, fmFive,
          llDetail, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
