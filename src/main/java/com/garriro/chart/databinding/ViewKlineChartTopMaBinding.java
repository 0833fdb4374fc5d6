/*
 * Turns the view_kline_chart_top_ma layout into an object whose final fields point at its views.
 * Both inflate methods build the tree from that layout and pass the root to bind. bind looks up
 * five LinearLayout rows and fourteen TbTextView labels by id, in a fixed order. Only when all
 * nineteen are found does bind cast the root to LinearLayout and call the private constructor. The
 * first missing id stops the search and raises an exception naming that id.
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
 * The private constructor leaves bind as the only way to get an instance, so every instance has
 * passed all nineteen lookups.
 */
public final class ViewKlineChartTopMaBinding implements ViewBinding {
  /**
   * Kept only to be returned by getRoot; it is the root passed to bind, after its cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields are row containers found under the root; ll60120 comes from the
   * id ll_60_120, with the underscores dropped.
   */
  @NonNull
  public final LinearLayout ll60120;

  @NonNull
  public final LinearLayout llAverage;

  @NonNull
  public final LinearLayout llBoll;

  @NonNull
  public final LinearLayout llExpma;

  @NonNull
  public final LinearLayout llSar;

  /**
   * The tv_ fields and the view_kline_tv_ fields below are all TbTextView labels, and each is
   * non-null once bind has returned.
   */
  @NonNull
  public final TbTextView tvBollDown;

  @NonNull
  public final TbTextView tvBollMiddle;

  @NonNull
  public final TbTextView tvBollUp;

  @NonNull
  public final TbTextView tvEma10;

  @NonNull
  public final TbTextView tvEma20;

  @NonNull
  public final TbTextView tvEma30;

  @NonNull
  public final TbTextView tvEma5;

  @NonNull
  public final TbTextView tvSar;

  @NonNull
  public final TbTextView viewKlineTvMa10;

  @NonNull
  public final TbTextView viewKlineTvMa120;

  @NonNull
  public final TbTextView viewKlineTvMa20;

  @NonNull
  public final TbTextView viewKlineTvMa30;

  @NonNull
  public final TbTextView viewKlineTvMa5;

  @NonNull
  public final TbTextView viewKlineTvMa60;

  /**
   * Stores the already checked views and does no lookups or checks of its own.
   */
  private ViewKlineChartTopMaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll60120,
      @NonNull LinearLayout llAverage, @NonNull LinearLayout llBoll, @NonNull LinearLayout llExpma,
      @NonNull LinearLayout llSar, @NonNull TbTextView tvBollDown,
      @NonNull TbTextView tvBollMiddle, @NonNull TbTextView tvBollUp, @NonNull TbTextView tvEma10,
      @NonNull TbTextView tvEma20, @NonNull TbTextView tvEma30, @NonNull TbTextView tvEma5,
      @NonNull TbTextView tvSar, @NonNull TbTextView viewKlineTvMa10,
      @NonNull TbTextView viewKlineTvMa120, @NonNull TbTextView viewKlineTvMa20,
      @NonNull TbTextView viewKlineTvMa30, @NonNull TbTextView viewKlineTvMa5,
      @NonNull TbTextView viewKlineTvMa60) {
    this.rootView = rootView;
    this.ll60120 = ll60120;
    this.llAverage = llAverage;
    this.llBoll = llBoll;
    this.llExpma = llExpma;
    this.llSar = llSar;
    this.tvBollDown = tvBollDown;
    this.tvBollMiddle = tvBollMiddle;
    this.tvBollUp = tvBollUp;
    this.tvEma10 = tvEma10;
    this.tvEma20 = tvEma20;
    this.tvEma30 = tvEma30;
    this.tvEma5 = tvEma5;
    this.tvSar = tvSar;
    this.viewKlineTvMa10 = viewKlineTvMa10;
    this.viewKlineTvMa120 = viewKlineTvMa120;
    this.viewKlineTvMa20 = viewKlineTvMa20;
    this.viewKlineTvMa30 = viewKlineTvMa30;
    this.viewKlineTvMa5 = viewKlineTvMa5;
    this.viewKlineTvMa60 = viewKlineTvMa60;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left unattached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static ViewKlineChartTopMaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at parent.addView, so a parent is
   * required in that case.
   */
  @NonNull
  public static ViewKlineChartTopMaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself, which bind needs,
    // while a given parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.view_kline_chart_top_ma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineChartTopMaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried; for example, a layout
    // lacking tv_ema_20 leaves id as R.id.tv_ema_20, and tv_ema_30 onward are never searched.
    missingId: {
      id = R.id.ll_60_120;
      LinearLayout ll60120 = ViewBindings.findChildViewById(rootView, id);
      if (ll60120 == null) {
        break missingId;
      }

      id = R.id.ll_average;
      LinearLayout llAverage = ViewBindings.findChildViewById(rootView, id);
      if (llAverage == null) {
        break missingId;
      }

      id = R.id.ll_boll;
      LinearLayout llBoll = ViewBindings.findChildViewById(rootView, id);
      if (llBoll == null) {
        break missingId;
      }

      id = R.id.ll_expma;
      LinearLayout llExpma = ViewBindings.findChildViewById(rootView, id);
      if (llExpma == null) {
        break missingId;
      }

      id = R.id.ll_sar;
      LinearLayout llSar = ViewBindings.findChildViewById(rootView, id);
      if (llSar == null) {
        break missingId;
      }

      id = R.id.tv_boll_down;
      TbTextView tvBollDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBollDown == null) {
        break missingId;
      }

      id = R.id.tv_boll_middle;
      TbTextView tvBollMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBollMiddle == null) {
        break missingId;
      }

      id = R.id.tv_boll_up;
      TbTextView tvBollUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBollUp == null) {
        break missingId;
      }

      id = R.id.tv_ema_10;
      TbTextView tvEma10 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma10 == null) {
        break missingId;
      }

      id = R.id.tv_ema_20;
      TbTextView tvEma20 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma20 == null) {
        break missingId;
      }

      id = R.id.tv_ema_30;
      TbTextView tvEma30 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma30 == null) {
        break missingId;
      }

      id = R.id.tv_ema_5;
      TbTextView tvEma5 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma5 == null) {
        break missingId;
      }

      id = R.id.tv_sar;
      TbTextView tvSar = ViewBindings.findChildViewById(rootView, id);
      if (tvSar == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma10;
      TbTextView viewKlineTvMa10 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa10 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma120;
      TbTextView viewKlineTvMa120 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa120 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma20;
      TbTextView viewKlineTvMa20 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa20 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma30;
      TbTextView viewKlineTvMa30 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa30 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma5;
      TbTextView viewKlineTvMa5 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa5 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma60;
      TbTextView viewKlineTvMa60 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa60 == null) {
        break missingId;
      }

      // The cast runs after all the lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view message.
      return new ViewKlineChartTopMaBinding((LinearLayout) rootView, ll60120, llAverage, llBoll,
          llExpma, llSar, tvBollDown, tvBollMiddle, tvBollUp, tvEma10, tvEma20, tvEma30, tvEma5,
          tvSar, viewKlineTvMa10, viewKlineTvMa120, viewKlineTvMa20, viewKlineTvMa30, viewKlineTvMa5,
          viewKlineTvMa60);
    }
    // The id left by the break is turned into its resource name, so the exception text ends with
    // the missing entry, such as tv_ema_20 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
