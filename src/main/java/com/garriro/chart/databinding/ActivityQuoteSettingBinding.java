/*
 * Binds the activity_quote_setting layout: two RadioGroups, six RadioButtons and four
 * CommonToDetailView children under a LinearLayout root. inflate builds the tree, and bind looks
 * up all twelve children by id, buttons before groups, then constructs the binding. The first
 * child missing aborts with a NullPointerException naming its id. Only references are kept;
 * nothing here sets listeners or checks a button.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.CommonToDetailView;

public final class ActivityQuoteSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three rbRestor buttons and rgRestor, like the three rbSubCnt buttons and rgSubCnt, are
   * looked up independently by id; bind does not check that the buttons sit inside the group with
   * the same stem.
   */
  @NonNull
  public final RadioButton rbRestorBackward;

  @NonNull
  public final RadioButton rbRestorForward;

  @NonNull
  public final RadioButton rbRestorNone;

  @NonNull
  public final RadioButton rbSubCnt0;

  @NonNull
  public final RadioButton rbSubCnt1;

  @NonNull
  public final RadioButton rbSubCnt2;

  @NonNull
  public final RadioGroup rgRestor;

  @NonNull
  public final RadioGroup rgSubCnt;

  @NonNull
  public final CommonToDetailView rlChartTerm;

  @NonNull
  public final CommonToDetailView rlIndexSet;

  @NonNull
  public final CommonToDetailView rlKlineStyle;

  @NonNull
  public final CommonToDetailView rlTimeSale;

  /**
   * Thirteen positional parameters, with six RadioButtons in a row and four CommonToDetailViews in
   * a row, so the argument order in bind's call must match exactly; a swap within one of those
   * runs compiles without error.
   */
  private ActivityQuoteSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbRestorBackward, @NonNull RadioButton rbRestorForward,
      @NonNull RadioButton rbRestorNone, @NonNull RadioButton rbSubCnt0,
      @NonNull RadioButton rbSubCnt1, @NonNull RadioButton rbSubCnt2, @NonNull RadioGroup rgRestor,
      @NonNull RadioGroup rgSubCnt, @NonNull CommonToDetailView rlChartTerm,
      @NonNull CommonToDetailView rlIndexSet, @NonNull CommonToDetailView rlKlineStyle,
      @NonNull CommonToDetailView rlTimeSale) {
    this.rootView = rootView;
    this.rbRestorBackward = rbRestorBackward;
    this.rbRestorForward = rbRestorForward;
    this.rbRestorNone = rbRestorNone;
    this.rbSubCnt0 = rbSubCnt0;
    this.rbSubCnt1 = rbSubCnt1;
    this.rbSubCnt2 = rbSubCnt2;
    this.rgRestor = rgRestor;
    this.rgSubCnt = rgSubCnt;
    this.rlChartTerm = rlChartTerm;
    this.rlIndexSet = rlIndexSet;
    this.rlKlineStyle = rlKlineStyle;
    this.rlTimeSale = rlTimeSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the XML root's layout attributes apply to
    // that parent, while the call still returns the inflated root.
    View root = inflater.inflate(R.layout.activity_quote_setting, parent, false);
    // Requires a non-null parent; with a null parent this branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these twelve checks decides which id is reported; if rb_sub_cnt_1 and
      // rl_index_set are both absent, the message names rb_sub_cnt_1.
      id = R.id.rb_restor_backward;
      RadioButton rbRestorBackward = ViewBindings.findChildViewById(rootView, id);
      if (rbRestorBackward == null) {
        break missingId;
      }

      id = R.id.rb_restor_forward;
      RadioButton rbRestorForward = ViewBindings.findChildViewById(rootView, id);
      if (rbRestorForward == null) {
        break missingId;
      }

      id = R.id.rb_restor_none;
      RadioButton rbRestorNone = ViewBindings.findChildViewById(rootView, id);
      if (rbRestorNone == null) {
        break missingId;
      }

      id = R.id.rb_sub_cnt_0;
      RadioButton rbSubCnt0 = ViewBindings.findChildViewById(rootView, id);
      if (rbSubCnt0 == null) {
        break missingId;
      }

      id = R.id.rb_sub_cnt_1;
      RadioButton rbSubCnt1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSubCnt1 == null) {
        break missingId;
      }

      id = R.id.rb_sub_cnt_2;
      RadioButton rbSubCnt2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSubCnt2 == null) {
        break missingId;
      }

      // The groups are resolved only after all six buttons succeed, so a missing group is reported
      // only when every button is present.
      id = R.id.rg_restor;
      RadioGroup rgRestor = ViewBindings.findChildViewById(rootView, id);
      if (rgRestor == null) {
        break missingId;
      }

      id = R.id.rg_sub_cnt;
      RadioGroup rgSubCnt = ViewBindings.findChildViewById(rootView, id);
      if (rgSubCnt == null) {
        break missingId;
      }

      id = R.id.rl_chart_term;
      CommonToDetailView rlChartTerm = ViewBindings.findChildViewById(rootView, id);
      if (rlChartTerm == null) {
        break missingId;
      }

      id = R.id.rl_index_set;
      CommonToDetailView rlIndexSet = ViewBindings.findChildViewById(rootView, id);
      if (rlIndexSet == null) {
        break missingId;
      }

      id = R.id.rl_kline_style;
      CommonToDetailView rlKlineStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlKlineStyle == null) {
        break missingId;
      }

      id = R.id.rl_time_sale;
      CommonToDetailView rlTimeSale = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSale == null) {
        break missingId;
      }

      // Every local here is non-null; the cast needs the layout's top element to be a
      // LinearLayout.
      return new ActivityQuoteSettingBinding((LinearLayout) rootView, rbRestorBackward,
          rbRestorForward, rbRestorNone, rbSubCnt0, rbSubCnt1, rbSubCnt2, rgRestor, rgSubCnt,
          rlChartTerm, rlIndexSet, rlKlineStyle, rlTimeSale);
    }
    // id holds the last value assigned before the break, rendered by getResourceName as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
