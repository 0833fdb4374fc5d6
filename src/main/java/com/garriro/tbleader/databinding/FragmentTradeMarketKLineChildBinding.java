/*
 * Binds the fragment_trade_market_k_line_child layout. It holds three chart views (two
 * CombinedChartKline and one TendencyCombinedChartKline), three text views, a RelativeLayout, a
 * plain View and a nested ViewKlineChartTopMaBinding. inflate turns the layout resource into views
 * and hands the root to bind, which looks each child up by id in a fixed order and stops at the
 * first one that is absent. The nested binding for top_ma is made within that sequence, after the
 * first six lookups and before the last two. The finished binding is built only once all nine
 * children are found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.chart.CombinedChartKline;
import com.garriro.tbleader.widget.chart.TendencyCombinedChartKline;

public final class FragmentTradeMarketKLineChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeKLineIndex;

  @NonNull
  public final CombinedChartKline kLineChart;

  @NonNull
  public final TendencyCombinedChartKline kLineTendency;

  /**
   * kLineChart and kLineVolume share the CombinedChartKline type, so only the id decides which
   * view each field gets.
   */
  @NonNull
  public final CombinedChartKline kLineVolume;

  @NonNull
  public final TextView klineTvEntity;

  @NonNull
  public final RelativeLayout rlTechnicalIndex;

  /**
   * Holds the binding made from the top_ma view, not the view itself.
   */
  @NonNull
  public final ViewKlineChartTopMaBinding topMa;

  @NonNull
  public final TextView tvViewType;

  /**
   * Kept as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View viewMask;

  private FragmentTradeMarketKLineChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeKLineIndex, @NonNull CombinedChartKline kLineChart,
      @NonNull TendencyCombinedChartKline kLineTendency,
      @NonNull CombinedChartKline kLineVolume, @NonNull TextView klineTvEntity,
      @NonNull RelativeLayout rlTechnicalIndex, @NonNull ViewKlineChartTopMaBinding topMa,
      @NonNull TextView tvViewType, @NonNull View viewMask) {
    this.rootView = rootView;
    this.changeKLineIndex = changeKLineIndex;
    this.kLineChart = kLineChart;
    this.kLineTendency = kLineTendency;
    this.kLineVolume = kLineVolume;
    this.klineTvEntity = klineTvEntity;
    this.rlTechnicalIndex = rlTechnicalIndex;
    this.topMa = topMa;
    this.tvViewType = tvViewType;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_market_k_line_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMarketKLineChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Id names here mix camelCase and snake_case, and each field maps to whichever name the
      // layout uses. For example, changeKLineIndex maps to R.id.changeKLineIndex but kLineChart
      // maps to R.id.k_line_chart.
      id = R.id.changeKLineIndex;
      TextView changeKLineIndex = ViewBindings.findChildViewById(rootView, id);
      if (changeKLineIndex == null) {
        break missingId;
      }

      id = R.id.k_line_chart;
      CombinedChartKline kLineChart = ViewBindings.findChildViewById(rootView, id);
      if (kLineChart == null) {
        break missingId;
      }

      id = R.id.k_line_tendency;
      TendencyCombinedChartKline kLineTendency = ViewBindings.findChildViewById(rootView, id);
      if (kLineTendency == null) {
        break missingId;
      }

      id = R.id.k_line_volume;
      CombinedChartKline kLineVolume = ViewBindings.findChildViewById(rootView, id);
      if (kLineVolume == null) {
        break missingId;
      }

      id = R.id.kline_tv_entity;
      TextView klineTvEntity = ViewBindings.findChildViewById(rootView, id);
      if (klineTvEntity == null) {
        break missingId;
      }

      id = R.id.rl_technical_index;
      RelativeLayout rlTechnicalIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlTechnicalIndex == null) {
        break missingId;
      }

      id = R.id.top_ma;
      View topMa = ViewBindings.findChildViewById(rootView, id);
      if (topMa == null) {
        break missingId;
      }
      // top_ma is bound before tvViewType and viewMask are checked, so if either of those is
      // missing, the nested binding made here is discarded when the exception is thrown.
      ViewKlineChartTopMaBinding binding_topMa = ViewKlineChartTopMaBinding.bind(topMa);

      id = R.id.tvViewType;
      TextView tvViewType = ViewBindings.findChildViewById(rootView, id);
      if (tvViewType == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentTradeMarketKLineChildBinding((LinearLayout) rootView, changeKLineIndex,
          kLineChart, kLineTendency, kLineVolume, klineTvEntity, rlTechnicalIndex, binding_topMa,
          tvViewType, viewMask);
    }
    // Names the first absent id in lookup order, e.g. "com.garriro.tbleader:id/k_line_chart"
    // when changeKLineIndex exists but the chart does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
