/*
 * Binds the views of the fragment_landscape_market_view_page layout to typed final fields, with
 * kline_marker and minute_marker wrapped in their own nested bindings. inflate creates the layout
 * and passes its root to bind. bind looks up each required id in a fixed order and either builds
 * the holder or throws a NullPointerException naming the first absent id. The root is kept as a
 * plain View and is not cast.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.ViewPagerBanScroll;

public final class FragmentLandscapeMarketViewPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgOpenClose;

  /**
   * A nested binding for the included kline_marker layout; klineMarkerView is a separate
   * LinearLayout looked up under its own id.
   */
  @NonNull
  public final KlineChartMarkerViewBinding klineMarker;

  @NonNull
  public final LinearLayout klineMarkerView;

  @NonNull
  public final MinuteChartMarkerViewBinding minuteMarker;

  @NonNull
  public final LinearLayout minuteMarkerView;

  @NonNull
  public final ViewPagerBanScroll viewPager;

  private FragmentLandscapeMarketViewPageBinding(@NonNull View rootView,
      @NonNull ImageView imgOpenClose, @NonNull KlineChartMarkerViewBinding klineMarker,
      @NonNull LinearLayout klineMarkerView, @NonNull MinuteChartMarkerViewBinding minuteMarker,
      @NonNull LinearLayout minuteMarkerView, @NonNull ViewPagerBanScroll viewPager) {
    this.rootView = rootView;
    this.imgOpenClose = imgOpenClose;
    this.klineMarker = klineMarker;
    this.klineMarkerView = klineMarkerView;
    this.minuteMarker = minuteMarker;
    this.minuteMarkerView = minuteMarkerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeMarketViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeMarketViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent; the parent still supplies
    // layout params, and attaching is done on the next lines so bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_landscape_market_view_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeMarketViewPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_open_close;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.kline_marker;
      View klineMarker = ViewBindings.findChildViewById(rootView, id);
      if (klineMarker == null) {
        break missingId;
      }
      // Binding the included view here means a failure inside KlineChartMarkerViewBinding.bind
      // throws its own exception before minute_marker and later ids are checked.
      KlineChartMarkerViewBinding binding_klineMarker = KlineChartMarkerViewBinding.bind(klineMarker);

      id = R.id.kline_marker_view;
      LinearLayout klineMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (klineMarkerView == null) {
        break missingId;
      }

      id = R.id.minute_marker;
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

      id = R.id.view_pager;
      ViewPagerBanScroll viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No cast is applied, so the layout may have any root class; getRoot returns it as a View.
      return new FragmentLandscapeMarketViewPageBinding(rootView, imgOpenClose, binding_klineMarker,
          klineMarkerView, binding_minuteMarker, minuteMarkerView, viewPager);
    }
    // id is the value set just before the failed lookup; for example, if view_pager is absent
    // after all five earlier lookups succeed, the message names view_pager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
