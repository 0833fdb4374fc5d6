/*
 * Binds the market line view-page layout to six typed child views, among them a KLineInfoView, a
 * ViewPagerTabIndicatorMore and a ViewPager. inflate inflates the layout detached, attaches it to
 * the parent only on request, then calls bind. bind resolves each id in a fixed order and either
 * returns a binding holding all six views or throws naming the first one it could not find.
 */
package com.garriro.tbleader.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.KLineInfoView;
import com.garriro.tbleader.widget.ViewPagerTabIndicatorMore;

public final class FragmentSwitcherMarketLineViewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name comes straight from the K_info_view id, so unlike the other fields it begins with an
   * uppercase letter.
   */
  @NonNull
  public final KLineInfoView KInfoView;

  @NonNull
  public final FrameLayout flRightView;

  @NonNull
  public final ImageView imgOpenClose;

  /**
   * Typed as RelativeLayout despite its image-style name; a view of another class under the
   * imgSetting id would fail the cast when bind assigns it.
   */
  @NonNull
  public final RelativeLayout imgSetting;

  @NonNull
  public final ViewPagerTabIndicatorMore tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSwitcherMarketLineViewPageBinding(@NonNull LinearLayout rootView,
      @NonNull KLineInfoView KInfoView, @NonNull FrameLayout flRightView,
      @NonNull ImageView imgOpenClose, @NonNull RelativeLayout imgSetting,
      @NonNull ViewPagerTabIndicatorMore tabIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.KInfoView = KInfoView;
    this.flRightView = flRightView;
    this.imgOpenClose = imgOpenClose;
    this.imgSetting = imgSetting;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitcherMarketLineViewPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitcherMarketLineViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the method returns the root rather than the parent. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_switcher_market_line_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitcherMarketLineViewPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If only the ViewPager is absent, the five earlier lookups
    // succeed and the exception names view_pager.
    missingId: {
      id = R.id.K_info_view;
      KLineInfoView KInfoView = ViewBindings.findChildViewById(rootView, id);
      if (KInfoView == null) {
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

      id = R.id.tab_indicator;
      ViewPagerTabIndicatorMore tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails after all lookups succeeded.
      return new FragmentSwitcherMarketLineViewPageBinding((LinearLayout) rootView, KInfoView,
          flRightView, imgOpenClose, imgSetting, tabIndicator, viewPager);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
