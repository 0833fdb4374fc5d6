/*
 * Collects typed references to the fragment_market_k_line_child layout: a LinearLayout root, three
 * chart views, three text views, several container layouts, a RecyclerView, a mask view and a
 * nested binding for the top_ma section. inflate creates the tree and passes it to bind. bind
 * locates each child by ID in a fixed order and wraps the top_ma subtree in its own binding as
 * soon as that view is found. It constructs the holder only after every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.chart.CombinedChartKline;
import com.garriro.tbleader.widget.chart.TendencyCombinedChartKline;

public final class FragmentMarketKLineChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeKLineIndex;

  @NonNull
  public final CombinedChartKline kLineChart;

  @NonNull
  public final TendencyCombinedChartKline kLineTendency;

  @NonNull
  public final CombinedChartKline kLineVolume;

  @NonNull
  public final TextView klineMcEntity;

  @NonNull
  public final TextView klineTvEntity;

  @NonNull
  public final LinearLayout mcTypeSwitch;

  @NonNull
  public final RelativeLayout rlTechnicalIndex;

  @NonNull
  public final RecyclerView scaleRecycle;

  /**
   * Holds the binding object built by passing the view found under R.id.top_ma to
   * ViewKlineChartTopMaBinding.bind, not that view itself.
   */
  @NonNull
  public final ViewKlineChartTopMaBinding topMa;

  @NonNull
  public final TextView tvViewType;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMask;

  private FragmentMarketKLineChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeKLineIndex, @NonNull CombinedChartKline kLineChart,
      @NonNull TendencyCombinedChartKline kLineTendency, @NonNull CombinedChartKline kLineVolume,
      @NonNull TextView klineMcEntity, @NonNull TextView klineTvEntity,
      @NonNull LinearLayout mcTypeSwitch, @NonNull RelativeLayout rlTechnicalIndex,
      @NonNull RecyclerView scaleRecycle, @NonNull ViewKlineChartTopMaBinding topMa,
      @NonNull TextView tvViewType, @NonNull View viewMask) {
    this.rootView = rootView;
    this.changeKLineIndex = changeKLineIndex;
    this.kLineChart = kLineChart;
    this.kLineTendency = kLineTendency;
    this.kLineVolume = kLineVolume;
    this.klineMcEntity = klineMcEntity;
    this.klineTvEntity = klineTvEntity;
    this.mcTypeSwitch = mcTypeSwitch;
    this.rlTechnicalIndex = rlTechnicalIndex;
    this.scaleRecycle = scaleRecycle;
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
  public static FragmentMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams; callers that add
    // the root to a container supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_market_k_line_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketKLineChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so breaking out of this labeled block leaves it
    // holding the first ID that was not found; the lookups after it are skipped.
    missingId: {
      id = R.id.changeKLineIndex;
      LinearLayout changeKLineIndex = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.kline_mc_entity;
      TextView klineMcEntity = ViewBindings.findChildViewById(rootView, id);
      if (klineMcEntity == null) {
        break missingId;
      }

      id = R.id.kline_tv_entity;
      TextView klineTvEntity = ViewBindings.findChildViewById(rootView, id);
      if (klineTvEntity == null) {
        break missingId;
      }

      id = R.id.mc_type_switch;
      LinearLayout mcTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mcTypeSwitch == null) {
        break missingId;
      }

      id = R.id.rl_technical_index;
      RelativeLayout rlTechnicalIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlTechnicalIndex == null) {
        break missingId;
      }

      id = R.id.scale_recycle;
      RecyclerView scaleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (scaleRecycle == null) {
        break missingId;
      }

      id = R.id.top_ma;
      // Looked up as a plain View because only the nested binding needs its concrete children.
      View topMa = ViewBindings.findChildViewById(rootView, id);
      if (topMa == null) {
        break missingId;
      }
      // Runs before the tvViewType and viewMask lookups, so an exception thrown by the nested bind
      // propagates before those two views are checked.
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

      // Reached only when every lookup succeeds; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentMarketKLineChildBinding((LinearLayout) rootView, changeKLineIndex,
          kLineChart, kLineTendency, kLineVolume, klineMcEntity, klineTvEntity, mcTypeSwitch,
          rlTechnicalIndex, scaleRecycle, binding_topMa, tvViewType, viewMask);
    }
    // Example: with every view present except tvViewType, id still equals R.id.tvViewType here,
    // and the message ends with the resource name id/tvViewType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
