/*
 * Binds the fragment_tb_nature_top_setting layout to typed view references. Both inflate overloads
 * build the tree and pass its root to bind, which finds six LinearLayout children by ID and stores
 * them with the root. A caller that already has an inflated tree can call bind directly. Every
 * field is set once in the private constructor and never reassigned, so a binding always holds the
 * views it was built from.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTbNatureTopSettingBinding implements ViewBinding {
  /**
   * The root of the bound tree, which bind casts to LinearLayout. It is returned as-is by getRoot
   * and is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerTopSetting;

  @NonNull
  public final LinearLayout futureTopSetting;

  @NonNull
  public final LinearLayout marketMenuSetting;

  @NonNull
  public final LinearLayout marketTopSetting;

  @NonNull
  public final LinearLayout optionTopSetting;

  @NonNull
  public final LinearLayout stockTopSetting;

  private FragmentTbNatureTopSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerTopSetting, @NonNull LinearLayout futureTopSetting,
      @NonNull LinearLayout marketMenuSetting, @NonNull LinearLayout marketTopSetting,
      @NonNull LinearLayout optionTopSetting, @NonNull LinearLayout stockTopSetting) {
    this.rootView = rootView;
    this.customerTopSetting = customerTopSetting;
    this.futureTopSetting = futureTopSetting;
    this.marketMenuSetting = marketMenuSetting;
    this.marketTopSetting = marketTopSetting;
    this.optionTopSetting = optionTopSetting;
    this.stockTopSetting = stockTopSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbNatureTopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no LayoutParams from the root element's layout_
    // attributes. They apply only once a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbNatureTopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always left to the next step, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_tb_nature_top_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbNatureTopSettingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it still names the child that was
    // not found.
    int id;
    // Any absent child breaks out of this block to the error path below. The return inside runs
    // only when all six lookups succeed, and because they run in this order, the first absent ID
    // is the one reported.
    missingId: {
      id = R.id.customer_top_setting;
      LinearLayout customerTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (customerTopSetting == null) {
        break missingId;
      }

      id = R.id.future_top_setting;
      LinearLayout futureTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (futureTopSetting == null) {
        break missingId;
      }

      id = R.id.market_menu_setting;
      LinearLayout marketMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (marketMenuSetting == null) {
        break missingId;
      }

      id = R.id.market_top_setting;
      LinearLayout marketTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (marketTopSetting == null) {
        break missingId;
      }

      id = R.id.option_top_setting;
      LinearLayout optionTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (optionTopSetting == null) {
        break missingId;
      }

      id = R.id.stock_top_setting;
      LinearLayout stockTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (stockTopSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentTbNatureTopSettingBinding((LinearLayout) rootView, customerTopSetting,
          futureTopSetting, marketMenuSetting, marketTopSetting, optionTopSetting,
          stockTopSetting);
    }
    // Example: if future_top_setting is absent, id still holds R.id.future_top_setting. The
    // message then ends with its full resource name in package:id/future_top_setting form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
