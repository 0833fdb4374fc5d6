/*
 * Binds the market group layout to nine typed child views: a content frame, second- and
 * third-level containers with their RecyclerViews, two RelativeLayouts and two plain Views.
 * inflate inflates the layout detached, adds it to the parent only on request and passes it to
 * bind. bind resolves every id in a fixed order. It returns a binding only when all nine are
 * present and otherwise throws naming the first missing one.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTbMarketGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final LinearLayout llSecondLevel;

  @NonNull
  public final LinearLayout llThirdLevel;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlSecondMore;

  @NonNull
  public final RecyclerView rvSecondLevel;

  @NonNull
  public final RecyclerView rvThirdLevel;

  /**
   * Typed as a plain View, so any view class under view_second_div satisfies the lookup; the same
   * holds for viewThirdDiv.
   */
  @NonNull
  public final View viewSecondDiv;

  @NonNull
  public final View viewThirdDiv;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentTbMarketGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull LinearLayout llSecondLevel,
      @NonNull LinearLayout llThirdLevel, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlSecondMore, @NonNull RecyclerView rvSecondLevel,
      @NonNull RecyclerView rvThirdLevel, @NonNull View viewSecondDiv,
      @NonNull View viewThirdDiv) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.llSecondLevel = llSecondLevel;
    this.llThirdLevel = llThirdLevel;
    this.rlMore = rlMore;
    this.rlSecondMore = rlSecondMore;
    this.rvSecondLevel = rvSecondLevel;
    this.rvThirdLevel = rvThirdLevel;
    this.viewSecondDiv = viewSecondDiv;
    this.viewThirdDiv = viewThirdDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the root is returned rather than the parent. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_tb_market_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbMarketGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. If rl_more and view_third_div are both missing, the block is
    // left at rl_more, so only rl_more is named and the remaining views are not searched.
    missingId: {
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.ll_second_level;
      LinearLayout llSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLevel == null) {
        break missingId;
      }

      id = R.id.ll_third_level;
      LinearLayout llThirdLevel = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLevel == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_second_more;
      RelativeLayout rlSecondMore = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondMore == null) {
        break missingId;
      }

      id = R.id.rv_second_level;
      RecyclerView rvSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondLevel == null) {
        break missingId;
      }

      id = R.id.rv_third_level;
      RecyclerView rvThirdLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdLevel == null) {
        break missingId;
      }

      id = R.id.view_second_div;
      View viewSecondDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDiv == null) {
        break missingId;
      }

      id = R.id.view_third_div;
      View viewThirdDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdDiv == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or this cast fails after all nine lookups
      // succeeded.
      return new FragmentTbMarketGroupBinding((LinearLayout) rootView, fmContent, llSecondLevel,
          llThirdLevel, rlMore, rlSecondMore, rvSecondLevel, rvThirdLevel, viewSecondDiv,
          viewThirdDiv);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
