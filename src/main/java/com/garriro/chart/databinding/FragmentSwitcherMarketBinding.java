/*
 * Holds the market switcher layout, a RelativeLayout root with a plain View with id divView, a
 * FrameLayout with id fm_market_content and an included toolbar. Bind looks these up in that
 * order; the toolbar view is then passed to LayoutToolbarKLineBinding.bind so the field exposes
 * that nested holder instead of the raw view. Any absent view ends in a NullPointerException
 * naming its id.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class FragmentSwitcherMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divView;

  @NonNull
  public final FrameLayout fmMarketContent;

  @NonNull
  public final LayoutToolbarKLineBinding toolbar;

  private FragmentSwitcherMarketBinding(@NonNull RelativeLayout rootView, @NonNull View divView,
      @NonNull FrameLayout fmMarketContent, @NonNull LayoutToolbarKLineBinding toolbar) {
    this.rootView = rootView;
    this.divView = divView;
    this.fmMarketContent = fmMarketContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitcherMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitcherMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_switcher_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitcherMarketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.divView;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.fm_market_content;
      FrameLayout fmMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMarketContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is fetched as a plain View because its own children are resolved by the nested
      // binding, not by this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind is only ever given a view that was
      // found; anything it throws is not caught by this block and reaches the caller unchanged.
      LayoutToolbarKLineBinding binding_toolbar = LayoutToolbarKLineBinding.bind(toolbar);

      return new FragmentSwitcherMarketBinding((RelativeLayout) rootView, divView, fmMarketContent,
          binding_toolbar);
    }
    // Only reached through a break, so id always holds the lookup that just failed in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
