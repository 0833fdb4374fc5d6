/*
 * Binds the view_kline_chart_top_ma layout to typed references. inflate builds the view tree and
 * hands its root to bind. bind looks up nineteen required child views by id and passes them, with
 * the root, to the private constructor. Each public field then gives callers direct access to one
 * child without repeated lookups. The object holds nothing beyond these final references, so it is
 * fixed once bind returns. A missing child aborts construction with a NullPointerException naming
 * that id, so a binding that exists always has every field set.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ViewKlineChartTopMaBinding implements ViewBinding {
  /**
   * The same View given to bind, narrowed to LinearLayout; getRoot returns it so callers can place
   * the whole tree in a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five LinearLayout containers follow, then fourteen TextViews; all are descendants of rootView
   * found by id in bind, and none is null once the object exists.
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

  @NonNull
  public final TextView tvBollDown;

  @NonNull
  public final TextView tvBollMiddle;

  @NonNull
  public final TextView tvBollUp;

  @NonNull
  public final TextView tvEma10;

  @NonNull
  public final TextView tvEma20;

  @NonNull
  public final TextView tvEma30;

  @NonNull
  public final TextView tvEma5;

  @NonNull
  public final TextView tvSar;

  @NonNull
  public final TextView viewKlineTvMa10;

  @NonNull
  public final TextView viewKlineTvMa120;

  @NonNull
  public final TextView viewKlineTvMa20;

  @NonNull
  public final TextView viewKlineTvMa30;

  @NonNull
  public final TextView viewKlineTvMa5;

  @NonNull
  public final TextView viewKlineTvMa60;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the parameter order must match the order bind passes them in.
   */
  private ViewKlineChartTopMaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll60120,
      @NonNull LinearLayout llAverage, @NonNull LinearLayout llBoll, @NonNull LinearLayout llExpma,
      @NonNull LinearLayout llSar, @NonNull TextView tvBollDown, @NonNull TextView tvBollMiddle,
      @NonNull TextView tvBollUp, @NonNull TextView tvEma10, @NonNull TextView tvEma20,
      @NonNull TextView tvEma30, @NonNull TextView tvEma5, @NonNull TextView tvSar,
      @NonNull TextView viewKlineTvMa10, @NonNull TextView viewKlineTvMa120,
      @NonNull TextView viewKlineTvMa20, @NonNull TextView viewKlineTvMa30,
      @NonNull TextView viewKlineTvMa5, @NonNull TextView viewKlineTvMa60) {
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
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it to a view tree itself.
   */
  @NonNull
  public static ViewKlineChartTopMaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while forcing attachToRoot to false lets the inflater build layout
   * params for the root from parent without adding it. The optional addView below then attaches it
   * exactly once. When attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ViewKlineChartTopMaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_kline_chart_top_ma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; rootView must be a LinearLayout whose descendants include
   * every id below, or the lookups break out or the final cast fails.
   */
  @NonNull
  public static ViewKlineChartTopMaBinding bind(@NonNull View rootView) {
    // Holds the most recently requested id, so that after a break the throw below can report which
    // view was missing.
    int id;
    // All lookups share one labelled block, and a null result breaks out past the return, skipping
    // the remaining lookups. For example, if ll_average is absent, id still holds R.id.ll_average
    // when control reaches the throw, so the message names that view and not a later one.
    missingId: {
      id = R.id.ll_60_120;
      // findChildViewById searches rootView's children and returns null when none carries the id.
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
      TextView tvBollDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBollDown == null) {
        break missingId;
      }

      id = R.id.tv_boll_middle;
      TextView tvBollMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBollMiddle == null) {
        break missingId;
      }

      id = R.id.tv_boll_up;
      TextView tvBollUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBollUp == null) {
        break missingId;
      }

      id = R.id.tv_ema_10;
      TextView tvEma10 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma10 == null) {
        break missingId;
      }

      id = R.id.tv_ema_20;
      TextView tvEma20 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma20 == null) {
        break missingId;
      }

      id = R.id.tv_ema_30;
      TextView tvEma30 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma30 == null) {
        break missingId;
      }

      id = R.id.tv_ema_5;
      TextView tvEma5 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma5 == null) {
        break missingId;
      }

      id = R.id.tv_sar;
      TextView tvSar = ViewBindings.findChildViewById(rootView, id);
      if (tvSar == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma10;
      TextView viewKlineTvMa10 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa10 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma120;
      TextView viewKlineTvMa120 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa120 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma20;
      TextView viewKlineTvMa20 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa20 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma30;
      TextView viewKlineTvMa30 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa30 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma5;
      TextView viewKlineTvMa5 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa5 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma60;
      TextView viewKlineTvMa60 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa60 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast assumes the layout root
      // is a LinearLayout.
      return new ViewKlineChartTopMaBinding((LinearLayout) rootView, ll60120, llAverage, llBoll,
          llExpma, llSar, tvBollDown, tvBollMiddle, tvBollUp, tvEma10, tvEma20, tvEma30, tvEma5,
          tvSar, viewKlineTvMa10, viewKlineTvMa120, viewKlineTvMa20, viewKlineTvMa30, viewKlineTvMa5,
          viewKlineTvMa60);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
