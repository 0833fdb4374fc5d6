/*
 * Binds the fragment_market_k_line_child layout, a LinearLayout root with thirty-four required
 * descendants, each exposed as a public final field. Their types are android.widget layouts and
 * views, FlexboxLayout, RecyclerView, TbTextView, CombinedChartKline and
 * TendencyCombinedChartKline. Either inflate overload produces the root and passes it to bind,
 * which finds every child by ID in a fixed sequence and builds the binding only after all are
 * found. The first lookup that returns null ends the sequence in an exception naming that ID, so a
 * binding either holds every view or is never created.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.garriro.chart.R;
import com.garriro.chart.chart.CombinedChartKline;
import com.garriro.chart.chart.TendencyCombinedChartKline;
import com.garriro.common.widget.TbTextView;

public final class FragmentMarketKLineChildBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot with its LinearLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind checks only that a view with this ID exists, whatever its
   * class; deputyDescMengban, hLine and vLine are checked the same way.
   */
  @NonNull
  public final View assistDescMengban;

  @NonNull
  public final RelativeLayout assistDescView;

  @NonNull
  public final FlexboxLayout assistIndex;

  @NonNull
  public final LinearLayout assistIndexContent;

  /**
   * Layout IDs become field names by dropping underscores and capitalising the next letter:
   * auxiliaryChartContent_f gives auxiliaryChartContentF, and changeKLineIndex_s and
   * kline_tv_entity_s follow the same rule.
   */
  @NonNull
  public final LinearLayout auxiliaryChartContentF;

  @NonNull
  public final LinearLayout auxiliaryChartContentS;

  @NonNull
  public final LinearLayout changeKLineIndex;

  @NonNull
  public final LinearLayout changeKLineIndexS;

  @NonNull
  public final View deputyDescMengban;

  @NonNull
  public final RelativeLayout deputyDescView;

  @NonNull
  public final FlexboxLayout deputyIndex;

  @NonNull
  public final LinearLayout deputyIndexContent;

  @NonNull
  public final View hLine;

  @NonNull
  public final TbTextView highTextLeft;

  @NonNull
  public final TbTextView highTextRight;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView imgSwitch2;

  /**
   * kLineChart has its own class, while kLineTendency and kLineVolume share
   * TendencyCombinedChartKline, so those two are told apart only by their IDs.
   */
  @NonNull
  public final CombinedChartKline kLineChart;

  @NonNull
  public final TendencyCombinedChartKline kLineTendency;

  @NonNull
  public final TendencyCombinedChartKline kLineVolume;

  @NonNull
  public final TbTextView klineMcEntity;

  @NonNull
  public final TbTextView klineTvEntity;

  @NonNull
  public final TbTextView klineTvEntityS;

  @NonNull
  public final FlexboxLayout mainIndex;

  @NonNull
  public final LinearLayout mainIndexSingle;

  @NonNull
  public final TbTextView markerTv;

  @NonNull
  public final LinearLayout mcTypeSwitch;

  @NonNull
  public final RelativeLayout rlTechnicalIndex;

  /**
   * bind only locates this RecyclerView; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView scaleRecycle;

  @NonNull
  public final RelativeLayout showAllContent;

  /**
   * Unlike assistDescMengban and deputyDescMengban, this is declared as LinearLayout, so a view
   * with this ID of any other class fails the cast in bind.
   */
  @NonNull
  public final LinearLayout topMaDescMengban;

  @NonNull
  public final TbTextView tvShowAll;

  @NonNull
  public final TbTextView tvViewType;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check; the parameters follow the same order as the lookups in bind.
   */
  private FragmentMarketKLineChildBinding(@NonNull LinearLayout rootView,
      @NonNull View assistDescMengban, @NonNull RelativeLayout assistDescView,
      @NonNull FlexboxLayout assistIndex, @NonNull LinearLayout assistIndexContent,
      @NonNull LinearLayout auxiliaryChartContentF, @NonNull LinearLayout auxiliaryChartContentS,
      @NonNull LinearLayout changeKLineIndex, @NonNull LinearLayout changeKLineIndexS,
      @NonNull View deputyDescMengban, @NonNull RelativeLayout deputyDescView,
      @NonNull FlexboxLayout deputyIndex, @NonNull LinearLayout deputyIndexContent,
      @NonNull View hLine, @NonNull TbTextView highTextLeft, @NonNull TbTextView highTextRight,
      @NonNull ImageView imgSwitch, @NonNull ImageView imgSwitch2,
      @NonNull CombinedChartKline kLineChart, @NonNull TendencyCombinedChartKline kLineTendency,
      @NonNull TendencyCombinedChartKline kLineVolume, @NonNull TbTextView klineMcEntity,
      @NonNull TbTextView klineTvEntity, @NonNull TbTextView klineTvEntityS,
      @NonNull FlexboxLayout mainIndex, @NonNull LinearLayout mainIndexSingle,
      @NonNull TbTextView markerTv, @NonNull LinearLayout mcTypeSwitch,
      @NonNull RelativeLayout rlTechnicalIndex, @NonNull RecyclerView scaleRecycle,
      @NonNull RelativeLayout showAllContent, @NonNull LinearLayout topMaDescMengban,
      @NonNull TbTextView tvShowAll, @NonNull TbTextView tvViewType, @NonNull View vLine) {
    this.rootView = rootView;
    this.assistDescMengban = assistDescMengban;
    this.assistDescView = assistDescView;
    this.assistIndex = assistIndex;
    this.assistIndexContent = assistIndexContent;
    this.auxiliaryChartContentF = auxiliaryChartContentF;
    this.auxiliaryChartContentS = auxiliaryChartContentS;
    this.changeKLineIndex = changeKLineIndex;
    this.changeKLineIndexS = changeKLineIndexS;
    this.deputyDescMengban = deputyDescMengban;
    this.deputyDescView = deputyDescView;
    this.deputyIndex = deputyIndex;
    this.deputyIndexContent = deputyIndexContent;
    this.hLine = hLine;
    this.highTextLeft = highTextLeft;
    this.highTextRight = highTextRight;
    this.imgSwitch = imgSwitch;
    this.imgSwitch2 = imgSwitch2;
    this.kLineChart = kLineChart;
    this.kLineTendency = kLineTendency;
    this.kLineVolume = kLineVolume;
    this.klineMcEntity = klineMcEntity;
    this.klineTvEntity = klineTvEntity;
    this.klineTvEntityS = klineTvEntityS;
    this.mainIndex = mainIndex;
    this.mainIndexSingle = mainIndexSingle;
    this.markerTv = markerTv;
    this.mcTypeSwitch = mcTypeSwitch;
    this.rlTechnicalIndex = rlTechnicalIndex;
    this.scaleRecycle = scaleRecycle;
    this.showAllContent = showAllContent;
    this.topMaDescMengban = topMaDescMengban;
    this.tvShowAll = tvShowAll;
    this.tvViewType = tvViewType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attach false resolves the root's layout attributes through the parent's
    // LayoutParams and still returns the inflated root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_market_k_line_child, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketKLineChildBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // remaining lookups and the return, while id keeps the last ID tried.
    missingId: {
      // Each step sets id before its lookup so that a null result reports exactly that ID. Lookups
      // stop at the first miss: with both h_line and v_line absent, only h_line is reported, and
      // v_line surfaces only once h_line is present.
      id = R.id.assist_desc_mengban;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no descendant has the ID.
      View assistDescMengban = ViewBindings.findChildViewById(rootView, id);
      if (assistDescMengban == null) {
        break missingId;
      }

      id = R.id.assist_desc_view;
      // The generic lookup is cast to the declared local type on assignment, so a view with this
      // ID but of another class throws ClassCastException here instead of reaching the null check.
      RelativeLayout assistDescView = ViewBindings.findChildViewById(rootView, id);
      if (assistDescView == null) {
        break missingId;
      }

      id = R.id.assist_index;
      FlexboxLayout assistIndex = ViewBindings.findChildViewById(rootView, id);
      if (assistIndex == null) {
        break missingId;
      }

      id = R.id.assist_index_content;
      LinearLayout assistIndexContent = ViewBindings.findChildViewById(rootView, id);
      if (assistIndexContent == null) {
        break missingId;
      }

      id = R.id.auxiliaryChartContent_f;
      LinearLayout auxiliaryChartContentF = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryChartContentF == null) {
        break missingId;
      }

      id = R.id.auxiliaryChartContent_s;
      LinearLayout auxiliaryChartContentS = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryChartContentS == null) {
        break missingId;
      }

      id = R.id.changeKLineIndex;
      LinearLayout changeKLineIndex = ViewBindings.findChildViewById(rootView, id);
      if (changeKLineIndex == null) {
        break missingId;
      }

      id = R.id.changeKLineIndex_s;
      LinearLayout changeKLineIndexS = ViewBindings.findChildViewById(rootView, id);
      if (changeKLineIndexS == null) {
        break missingId;
      }

      id = R.id.deputy_desc_mengban;
      View deputyDescMengban = ViewBindings.findChildViewById(rootView, id);
      if (deputyDescMengban == null) {
        break missingId;
      }

      id = R.id.deputy_desc_view;
      RelativeLayout deputyDescView = ViewBindings.findChildViewById(rootView, id);
      if (deputyDescView == null) {
        break missingId;
      }

      id = R.id.deputy_index;
      FlexboxLayout deputyIndex = ViewBindings.findChildViewById(rootView, id);
      if (deputyIndex == null) {
        break missingId;
      }

      id = R.id.deputy_index_content;
      LinearLayout deputyIndexContent = ViewBindings.findChildViewById(rootView, id);
      if (deputyIndexContent == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.high_text_left;
      TbTextView highTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (highTextLeft == null) {
        break missingId;
      }

      id = R.id.high_text_right;
      TbTextView highTextRight = ViewBindings.findChildViewById(rootView, id);
      if (highTextRight == null) {
        break missingId;
      }

      // imgSwitch and imgSwitch2 are both ImageView, so, like the two TendencyCombinedChartKline
      // fields, they are distinguished only by ID.
      id = R.id.imgSwitch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.imgSwitch2;
      ImageView imgSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch2 == null) {
        break missingId;
      }

      id = R.id.k_line_chart;
      CombinedChartKline kLineChart = ViewBindings.findChildViewById(rootView, id);
      if (kLineChart == null) {
        break missingId;
      }

      // Because kLineTendency and kLineVolume share a type, swapping their IDs in the layout would
      // still bind without error, handing each field the other view.
      id = R.id.k_line_tendency;
      TendencyCombinedChartKline kLineTendency = ViewBindings.findChildViewById(rootView, id);
      if (kLineTendency == null) {
        break missingId;
      }

      id = R.id.k_line_volume;
      TendencyCombinedChartKline kLineVolume = ViewBindings.findChildViewById(rootView, id);
      if (kLineVolume == null) {
        break missingId;
      }

      id = R.id.kline_mc_entity;
      TbTextView klineMcEntity = ViewBindings.findChildViewById(rootView, id);
      if (klineMcEntity == null) {
        break missingId;
      }

      id = R.id.kline_tv_entity;
      TbTextView klineTvEntity = ViewBindings.findChildViewById(rootView, id);
      if (klineTvEntity == null) {
        break missingId;
      }

      id = R.id.kline_tv_entity_s;
      TbTextView klineTvEntityS = ViewBindings.findChildViewById(rootView, id);
      if (klineTvEntityS == null) {
        break missingId;
      }

      id = R.id.main_index;
      FlexboxLayout mainIndex = ViewBindings.findChildViewById(rootView, id);
      if (mainIndex == null) {
        break missingId;
      }

      id = R.id.main_index_single;
      LinearLayout mainIndexSingle = ViewBindings.findChildViewById(rootView, id);
      if (mainIndexSingle == null) {
        break missingId;
      }

      id = R.id.marker_tv;
      TbTextView markerTv = ViewBindings.findChildViewById(rootView, id);
      if (markerTv == null) {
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

      // The assignment cast accepts subclasses, so a RecyclerView subclass under scale_recycle
      // still binds.
      id = R.id.scale_recycle;
      RecyclerView scaleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (scaleRecycle == null) {
        break missingId;
      }

      id = R.id.show_all_content;
      RelativeLayout showAllContent = ViewBindings.findChildViewById(rootView, id);
      if (showAllContent == null) {
        break missingId;
      }

      id = R.id.top_ma_desc_mengban;
      LinearLayout topMaDescMengban = ViewBindings.findChildViewById(rootView, id);
      if (topMaDescMengban == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TbTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // R.id.tvViewType has no underscores, so the field name equals the ID unchanged, as with
      // imgSwitch and changeKLineIndex.
      id = R.id.tvViewType;
      TbTextView tvViewType = ViewBindings.findChildViewById(rootView, id);
      if (tvViewType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reaching this return means all thirty-four lookups succeeded. The root cast then requires
      // the layout's top element to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMarketKLineChildBinding((LinearLayout) rootView, assistDescMengban,
          assistDescView, assistIndex, assistIndexContent, auxiliaryChartContentF,
          auxiliaryChartContentS, changeKLineIndex, changeKLineIndexS, deputyDescMengban,
          deputyDescView, deputyIndex, deputyIndexContent, hLine, highTextLeft, highTextRight,
          imgSwitch, imgSwitch2, kLineChart, kLineTendency, kLineVolume, klineMcEntity,
          klineTvEntity, klineTvEntityS, mainIndex, mainIndexSingle, markerTv, mcTypeSwitch,
          rlTechnicalIndex, scaleRecycle, showAllContent, topMaDescMengban, tvShowAll, tvViewType,
          vLine);
    }
    // Reached only through break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing v_line is reported by its entry name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so they throw this same NullPointerException when the
    // inflated layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
