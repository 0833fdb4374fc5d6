/*
 * Binds the switcher market layout: a content frame, a landscape switch image, a toolbar and a
 * ViewSwitcher. inflate inflates without attaching, optionally adds the root to the parent, then
 * passes it to bind. bind finds each child by id and throws on the first one that is missing. The
 * toolbar is wrapped in its own binding type, so its inner views are reached through that nested
 * object.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentSwitcherMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmMarketContent1;

  @NonNull
  public final ImageView imgSwitchLand;

  /**
   * Holds the nested binding built from the toolbar view rather than the view itself; the toolbar
   * view is reached through this binding's getRoot.
   */
  @NonNull
  public final LayoutToolbarKLineBinding toolbar;

  @NonNull
  public final ViewSwitcher viewSwitch;

  private FragmentSwitcherMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmMarketContent1, @NonNull ImageView imgSwitchLand,
      @NonNull LayoutToolbarKLineBinding toolbar, @NonNull ViewSwitcher viewSwitch) {
    this.rootView = rootView;
    this.fmMarketContent1 = fmMarketContent1;
    this.imgSwitchLand = imgSwitchLand;
    this.toolbar = toolbar;
    this.viewSwitch = viewSwitch;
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
    // parent only supplies layout parameters here; with attachToParent true, a null parent makes
    // the addView call throw.
    View root = inflater.inflate(R.layout.fragment_switcher_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitcherMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fm_market_content1;
      FrameLayout fmMarketContent1 = ViewBindings.findChildViewById(rootView, id);
      if (fmMarketContent1 == null) {
        break missingId;
      }

      id = R.id.img_switch_land;
      ImageView imgSwitchLand = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchLand == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before viewSwitch is checked, so if viewSwitch is missing, the toolbar binding just
      // built is dropped and the exception names viewSwitch.
      LayoutToolbarKLineBinding binding_toolbar = LayoutToolbarKLineBinding.bind(toolbar);

      id = R.id.viewSwitch;
      ViewSwitcher viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast.
      return new FragmentSwitcherMarketBinding((RelativeLayout) rootView, fmMarketContent1,
          imgSwitchLand, binding_toolbar, viewSwitch);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
