/*
 * Wraps the trade category settings layout. inflate builds the view tree, and bind finds six
 * required children by id, failing with the resource name of the first one absent. The found views
 * are exposed as final fields next to the LinearLayout root.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.trade.R;

public final class ActivityTradeCateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final FrameLayout flVolumeType;

  @NonNull
  public final TBMaxHeightRecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  @NonNull
  public final TbTextView tvValue;

  private ActivityTradeCateSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull FrameLayout flVolumeType, @NonNull TBMaxHeightRecyclerView rvExchange,
      @NonNull RecyclerView rvValue, @NonNull ViewPagerTabIndicator tabIndicator,
      @NonNull TbTextView tvValue) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.flVolumeType = flVolumeType;
    this.rvExchange = rvExchange;
    this.rvValue = rvValue;
    this.tabIndicator = tabIndicator;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeCateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeCateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent by hand, so parent must be non-null when
    // attachToParent is true; either way bind runs on the new root.
    View root = inflater.inflate(R.layout.activity_trade_cate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeCateSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before checking, so on a break id still names the view that was not
    // found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.fl_volume_type;
      FrameLayout flVolumeType = ViewBindings.findChildViewById(rootView, id);
      if (flVolumeType == null) {
        break missingId;
      }

      // rvExchange and rvValue use camel-case ids unlike the snake-case ids around them, so a
      // rename in the layout must be matched here.
      id = R.id.rvExchange;
      TBMaxHeightRecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.rvValue;
      RecyclerView rvValue = ViewBindings.findChildViewById(rootView, id);
      if (rvValue == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TbTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityTradeCateSettingBinding((LinearLayout) rootView, btnReset, flVolumeType,
          rvExchange, rvValue, tabIndicator, tvValue);
    }
    // Example: if tab_indicator is absent, btn_reset through rvValue are found, id holds
    // R.id.tab_indicator, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
