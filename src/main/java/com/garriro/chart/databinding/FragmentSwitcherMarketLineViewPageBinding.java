/*
 * Holds the chart switcher page: a RelativeLayout root with fifteen required children, among them
 * a TBCustomScrollView, a KLineInfoView, two ViewPagerTabIndicatorMore views, a TBSegmentControll,
 * two ViewPagerBanScroll pagers and two included marker layouts. Bind resolves the children one by
 * one in a fixed order and, for kline_marker and minute_marker, wraps the found view in its own
 * nested binding before continuing. Only when every lookup succeeds is the holder built; the first
 * failure jumps to a throw naming that id, so later children are never examined. The inflate
 * overloads only create and optionally attach the root before delegating to bind.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.chart.widget.KLineInfoView;
import com.garriro.chart.widget.TBCustomScrollView;
import com.garriro.chart.widget.TBSegmentControll;
import com.garriro.chart.widget.ViewPagerTabIndicatorMore;
import com.garriro.common.widget.ViewPagerBanScroll;

public final class FragmentSwitcherMarketLineViewPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KLineInfoView KInfoView;

  @NonNull
  public final TBCustomScrollView contentScroll;

  @NonNull
  public final FrameLayout flRightView;

  @NonNull
  public final ImageView imgOpenClose;

  /**
   * Declared as a RelativeLayout, so callers must treat imgSetting as a container, not as an
   * ImageView.
   */
  @NonNull
  public final RelativeLayout imgSetting;

  /**
   * Nested holder for the included kline_marker layout; klineMarkerView below is a separate
   * LinearLayout found by its own id.
   */
  @NonNull
  public final KlineChartMarkerViewBinding klineMarker;

  @NonNull
  public final LinearLayout klineMarkerView;

  /**
   * Nested holder for the included minute_marker layout, distinct from the minuteMarkerView
   * LinearLayout below.
   */
  @NonNull
  public final MinuteChartMarkerViewBinding minuteMarker;

  @NonNull
  public final LinearLayout minuteMarkerView;

  /**
   * subIndicator and suspensionIndicator share a type but come from different ids, so they are two
   * separate views.
   */
  @NonNull
  public final ViewPagerTabIndicatorMore subIndicator;

  @NonNull
  public final ViewPagerBanScroll subPager;

  @NonNull
  public final ViewPagerTabIndicatorMore suspensionIndicator;

  @NonNull
  public final LinearLayout suspensionIndicatorContent;

  @NonNull
  public final TBSegmentControll tabIndicator;

  @NonNull
  public final ViewPagerBanScroll viewPager;

  private FragmentSwitcherMarketLineViewPageBinding(@NonNull RelativeLayout rootView,
      @NonNull KLineInfoView KInfoView, @NonNull TBCustomScrollView contentScroll,
      @NonNull FrameLayout flRightView, @NonNull ImageView imgOpenClose,
      @NonNull RelativeLayout imgSetting, @NonNull KlineChartMarkerViewBinding klineMarker,
      @NonNull LinearLayout klineMarkerView, @NonNull MinuteChartMarkerViewBinding minuteMarker,
      @NonNull LinearLayout minuteMarkerView,
      @NonNull ViewPagerTabIndicatorMore subIndicator, @NonNull ViewPagerBanScroll subPager,
      @NonNull ViewPagerTabIndicatorMore suspensionIndicator,
      @NonNull LinearLayout suspensionIndicatorContent, @NonNull TBSegmentControll tabIndicator,
      @NonNull ViewPagerBanScroll viewPager) {
    this.rootView = rootView;
    this.KInfoView = KInfoView;
    this.contentScroll = contentScroll;
    this.flRightView = flRightView;
    this.imgOpenClose = imgOpenClose;
    this.imgSetting = imgSetting;
    this.klineMarker = klineMarker;
    this.klineMarkerView = klineMarkerView;
    this.minuteMarker = minuteMarker;
    this.minuteMarkerView = minuteMarkerView;
    this.subIndicator = subIndicator;
    this.subPager = subPager;
    this.suspensionIndicator = suspensionIndicator;
    this.suspensionIndicatorContent = suspensionIndicatorContent;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitcherMarketLineViewPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitcherMarketLineViewPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is its own RelativeLayout root; addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_switcher_market_line_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitcherMarketLineViewPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; for example, if img_open_close is
      // missing, K_info_view, content_scroll and fl_right_view have already been found, id holds
      // img_open_close, and the message is the fixed prefix followed by a name ending in
      // id/img_open_close.
      id = R.id.K_info_view;
      KLineInfoView KInfoView = ViewBindings.findChildViewById(rootView, id);
      if (KInfoView == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      TBCustomScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.fl_right_view;
      FrameLayout flRightView = ViewBindings.findChildViewById(rootView, id);
      if (flRightView == null) {
        break missingId;
      }

      id = R.id.img_open_close;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      RelativeLayout imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.kline_marker;
      // The include is found as a plain View and only wrapped after the null check, so a missing
      // include reports kline_marker here rather than failing inside the nested bind.
      View klineMarker = ViewBindings.findChildViewById(rootView, id);
      if (klineMarker == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught by the labelled block; they reach the
      // caller with their own message, not this method's.
      KlineChartMarkerViewBinding binding_klineMarker = KlineChartMarkerViewBinding.bind(klineMarker);

      id = R.id.kline_marker_view;
      LinearLayout klineMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (klineMarkerView == null) {
        break missingId;
      }

      id = R.id.minute_marker;
      // Same pattern as kline_marker: the include must be present before
      // MinuteChartMarkerViewBinding.bind is called on it.
      View minuteMarker = ViewBindings.findChildViewById(rootView, id);
      if (minuteMarker == null) {
        break missingId;
      }
      MinuteChartMarkerViewBinding binding_minuteMarker = MinuteChartMarkerViewBinding.bind(minuteMarker);

      id = R.id.minute_marker_view;
      LinearLayout minuteMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (minuteMarkerView == null) {
        break missingId;
      }

      id = R.id.sub_indicator;
      ViewPagerTabIndicatorMore subIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subIndicator == null) {
        break missingId;
      }

      id = R.id.sub_pager;
      ViewPagerBanScroll subPager = ViewBindings.findChildViewById(rootView, id);
      if (subPager == null) {
        break missingId;
      }

      id = R.id.suspension_indicator;
      ViewPagerTabIndicatorMore suspensionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (suspensionIndicator == null) {
        break missingId;
      }

      id = R.id.suspension_indicator_content;
      // suspension_indicator_content is a separate lookup from suspension_indicator, so finding
      // the indicator does not satisfy this check.
      LinearLayout suspensionIndicatorContent = ViewBindings.findChildViewById(rootView, id);
      if (suspensionIndicatorContent == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TBSegmentControll tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerBanScroll viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the field order; the two marker slots receive the nested bindings, not
      // the raw views found for kline_marker and minute_marker.
      return new FragmentSwitcherMarketLineViewPageBinding((RelativeLayout) rootView, KInfoView,
          contentScroll, flRightView, imgOpenClose, imgSetting, binding_klineMarker, klineMarkerView,
          binding_minuteMarker, minuteMarkerView, subIndicator, subPager, suspensionIndicator,
          suspensionIndicatorContent, tabIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
