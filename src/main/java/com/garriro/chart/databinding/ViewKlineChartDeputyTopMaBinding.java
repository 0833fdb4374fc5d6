/*
 * Turns the view_kline_chart_deputy_top_ma layout into an object whose fields point at its views.
 * Either inflate method builds the view tree from that layout resource and passes its root to
 * bind. bind then finds six LinearLayout rows and eighteen TbTextView labels by id, one at a time,
 * in a fixed order. When every lookup succeeds, bind hands the views to the private constructor,
 * which stores them in final fields. If any id has no view, bind stops at that id and throws, so a
 * caller never receives a half-filled binding.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

/**
 * Instances exist only through bind, because the constructor is private, and each instance keeps
 * references to the views of the one tree it was bound to.
 */
public final class ViewKlineChartDeputyTopMaBinding implements ViewBinding {
  /**
   * The layout's outer view, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six LinearLayout fields is a row container found beneath the root by its matching
   * ll_ id.
   */
  @NonNull
  public final LinearLayout llDmi;

  @NonNull
  public final LinearLayout llKdj;

  @NonNull
  public final LinearLayout llMacd;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llRsi;

  @NonNull
  public final LinearLayout llWr;

  /**
   * The TbTextView fields from here on come from view_kline_tv_ ids, and none can be null once
   * bind returns, since a missing one ends bind with an exception.
   */
  @NonNull
  public final TbTextView viewKlineTvAdx;

  @NonNull
  public final TbTextView viewKlineTvAdxr;

  @NonNull
  public final TbTextView viewKlineTvD;

  @NonNull
  public final TbTextView viewKlineTvDea;

  @NonNull
  public final TbTextView viewKlineTvDi1;

  @NonNull
  public final TbTextView viewKlineTvDi2;

  @NonNull
  public final TbTextView viewKlineTvDiff;

  @NonNull
  public final TbTextView viewKlineTvJ;

  @NonNull
  public final TbTextView viewKlineTvK;

  @NonNull
  public final TbTextView viewKlineTvMacd;

  @NonNull
  public final TbTextView viewKlineTvPosition;

  @NonNull
  public final TbTextView viewKlineTvRsi12;

  @NonNull
  public final TbTextView viewKlineTvRsi24;

  @NonNull
  public final TbTextView viewKlineTvRsi6;

  @NonNull
  public final TbTextView viewKlineTvVolume;

  @NonNull
  public final TbTextView viewKlineTvWr13;

  @NonNull
  public final TbTextView viewKlineTvWr34;

  @NonNull
  public final TbTextView viewKlineTvWr89;

  private ViewKlineChartDeputyTopMaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDmi, @NonNull LinearLayout llKdj, @NonNull LinearLayout llMacd,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llRsi, @NonNull LinearLayout llWr,
      @NonNull TbTextView viewKlineTvAdx, @NonNull TbTextView viewKlineTvAdxr,
      @NonNull TbTextView viewKlineTvD, @NonNull TbTextView viewKlineTvDea,
      @NonNull TbTextView viewKlineTvDi1, @NonNull TbTextView viewKlineTvDi2,
      @NonNull TbTextView viewKlineTvDiff, @NonNull TbTextView viewKlineTvJ,
      @NonNull TbTextView viewKlineTvK, @NonNull TbTextView viewKlineTvMacd,
      @NonNull TbTextView viewKlineTvPosition, @NonNull TbTextView viewKlineTvRsi12,
      @NonNull TbTextView viewKlineTvRsi24, @NonNull TbTextView viewKlineTvRsi6,
      @NonNull TbTextView viewKlineTvVolume, @NonNull TbTextView viewKlineTvWr13,
      @NonNull TbTextView viewKlineTvWr34, @NonNull TbTextView viewKlineTvWr89) {
    this.rootView = rootView;
    this.llDmi = llDmi;
    this.llKdj = llKdj;
    this.llMacd = llMacd;
    this.llPosition = llPosition;
    this.llRsi = llRsi;
    this.llWr = llWr;
    this.viewKlineTvAdx = viewKlineTvAdx;
    this.viewKlineTvAdxr = viewKlineTvAdxr;
    this.viewKlineTvD = viewKlineTvD;
    this.viewKlineTvDea = viewKlineTvDea;
    this.viewKlineTvDi1 = viewKlineTvDi1;
    this.viewKlineTvDi2 = viewKlineTvDi2;
    this.viewKlineTvDiff = viewKlineTvDiff;
    this.viewKlineTvJ = viewKlineTvJ;
    this.viewKlineTvK = viewKlineTvK;
    this.viewKlineTvMacd = viewKlineTvMacd;
    this.viewKlineTvPosition = viewKlineTvPosition;
    this.viewKlineTvRsi12 = viewKlineTvRsi12;
    this.viewKlineTvRsi24 = viewKlineTvRsi24;
    this.viewKlineTvRsi6 = viewKlineTvRsi6;
    this.viewKlineTvVolume = viewKlineTvVolume;
    this.viewKlineTvWr13 = viewKlineTvWr13;
    this.viewKlineTvWr34 = viewKlineTvWr34;
    this.viewKlineTvWr89 = viewKlineTvWr89;
  }

  /**
   * Returns the same root view reference that was given to bind, without inflating anything again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters come from no container and it stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewKlineChartDeputyTopMaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ViewKlineChartDeputyTopMaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs, while a
    // non-null parent can still shape that root's layout parameters.
    View root = inflater.inflate(R.layout.view_kline_chart_deputy_top_ma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a missing id throws here too.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every id below; the lookups search beneath rootView,
   * and the cast happens only after all of them succeed.
   */
  @NonNull
  public static ViewKlineChartDeputyTopMaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried, so a break leaves it on the first missing view; for
    // example, if ll_dmi and ll_kdj are found but ll_macd is not, id ends as R.id.ll_macd and the
    // later lookups are skipped.
    missingId: {
      id = R.id.ll_dmi;
      LinearLayout llDmi = ViewBindings.findChildViewById(rootView, id);
      if (llDmi == null) {
        break missingId;
      }

      id = R.id.ll_kdj;
      LinearLayout llKdj = ViewBindings.findChildViewById(rootView, id);
      if (llKdj == null) {
        break missingId;
      }

      id = R.id.ll_macd;
      LinearLayout llMacd = ViewBindings.findChildViewById(rootView, id);
      if (llMacd == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_rsi;
      LinearLayout llRsi = ViewBindings.findChildViewById(rootView, id);
      if (llRsi == null) {
        break missingId;
      }

      id = R.id.ll_wr;
      LinearLayout llWr = ViewBindings.findChildViewById(rootView, id);
      if (llWr == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_adx;
      TbTextView viewKlineTvAdx = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvAdx == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_adxr;
      TbTextView viewKlineTvAdxr = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvAdxr == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_d;
      TbTextView viewKlineTvD = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvD == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_dea;
      TbTextView viewKlineTvDea = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvDea == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_di1;
      TbTextView viewKlineTvDi1 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvDi1 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_di2;
      TbTextView viewKlineTvDi2 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvDi2 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_diff;
      TbTextView viewKlineTvDiff = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvDiff == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_j;
      TbTextView viewKlineTvJ = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvJ == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_k;
      TbTextView viewKlineTvK = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvK == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_macd;
      TbTextView viewKlineTvMacd = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMacd == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_position;
      TbTextView viewKlineTvPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvPosition == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_rsi12;
      TbTextView viewKlineTvRsi12 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvRsi12 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_rsi24;
      TbTextView viewKlineTvRsi24 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvRsi24 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_rsi6;
      TbTextView viewKlineTvRsi6 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvRsi6 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_volume;
      TbTextView viewKlineTvVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvVolume == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_wr13;
      TbTextView viewKlineTvWr13 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvWr13 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_wr34;
      TbTextView viewKlineTvWr34 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvWr34 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_wr89;
      TbTextView viewKlineTvWr89 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvWr89 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; a rootView that is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-view error.
      return new ViewKlineChartDeputyTopMaBinding((LinearLayout) rootView, llDmi, llKdj, llMacd,
          llPosition, llRsi, llWr, viewKlineTvAdx, viewKlineTvAdxr, viewKlineTvD, viewKlineTvDea,
          viewKlineTvDi1, viewKlineTvDi2, viewKlineTvDiff, viewKlineTvJ, viewKlineTvK,
          viewKlineTvMacd, viewKlineTvPosition, viewKlineTvRsi12, viewKlineTvRsi24, viewKlineTvRsi6,
          viewKlineTvVolume, viewKlineTvWr13, viewKlineTvWr34, viewKlineTvWr89);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number, ending in ll_macd for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
