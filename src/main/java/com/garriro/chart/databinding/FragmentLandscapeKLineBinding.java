/*
 * Binds the views of the fragment_landscape_k_line layout to typed final fields so a caller can
 * reach each one without its own lookups. A caller either uses inflate, which creates the layout
 * and hands its root to bind, or calls bind directly on a root it already holds. bind looks up
 * every required id in a fixed order. It then either builds the holder through the private
 * constructor or throws a NullPointerException naming the first id that is absent. The
 * line_broken_tip entry is held as a nested LineBrokenTipViewBinding rather than as a plain view.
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
import com.garriro.chart.widget.TBSegmentControll;
import com.garriro.common.databinding.LineBrokenTipViewBinding;
import com.garriro.common.widget.TbTextView;

/**
 * All twenty fields are final and set once by the private constructor, which only bind reaches
 * after every lookup has succeeded, so an instance never holds a null reference.
 */
public final class FragmentLandscapeKLineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed RelativeLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteAllLine;

  @NonNull
  public final LinearLayout deleteCurrentLine;

  @NonNull
  public final LinearLayout drawLineAdsorb;

  @NonNull
  public final ImageView drawLineAdsorbImage;

  @NonNull
  public final TbTextView drawLineAdsorbText;

  @NonNull
  public final FrameLayout drawLineOrderFragment;

  @NonNull
  public final FrameLayout drawLineType;

  @NonNull
  public final LinearLayout drawLineView;

  @NonNull
  public final LinearLayout drawView;

  @NonNull
  public final LinearLayout endDrawLine;

  @NonNull
  public final FrameLayout fmChart;

  @NonNull
  public final FrameLayout fmHandicap;

  @NonNull
  public final FrameLayout fmMember;

  /**
   * Holds a binding for an included layout, not a view; it is created by
   * LineBrokenTipViewBinding.bind inside bind below.
   */
  @NonNull
  public final LineBrokenTipViewBinding lineBrokenTip;

  @NonNull
  public final LinearLayout lineBrokenTipContent;

  @NonNull
  public final TBSegmentControll tabIndicator;

  @NonNull
  public final TbTextView tvNext;

  @NonNull
  public final TbTextView tvOptional;

  @NonNull
  public final TbTextView tvPrevious;

  /**
   * Parameters follow the field order, and several share a type, such as the LinearLayout and
   * FrameLayout ones, so swapping two arguments still compiles but wires a field to the wrong
   * view.
   */
  private FragmentLandscapeKLineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteAllLine, @NonNull LinearLayout deleteCurrentLine,
      @NonNull LinearLayout drawLineAdsorb, @NonNull ImageView drawLineAdsorbImage,
      @NonNull TbTextView drawLineAdsorbText, @NonNull FrameLayout drawLineOrderFragment,
      @NonNull FrameLayout drawLineType, @NonNull LinearLayout drawLineView,
      @NonNull LinearLayout drawView, @NonNull LinearLayout endDrawLine,
      @NonNull FrameLayout fmChart, @NonNull FrameLayout fmHandicap, @NonNull FrameLayout fmMember,
      @NonNull LineBrokenTipViewBinding lineBrokenTip, @NonNull LinearLayout lineBrokenTipContent,
      @NonNull TBSegmentControll tabIndicator, @NonNull TbTextView tvNext,
      @NonNull TbTextView tvOptional, @NonNull TbTextView tvPrevious) {
    this.rootView = rootView;
    this.deleteAllLine = deleteAllLine;
    this.deleteCurrentLine = deleteCurrentLine;
    this.drawLineAdsorb = drawLineAdsorb;
    this.drawLineAdsorbImage = drawLineAdsorbImage;
    this.drawLineAdsorbText = drawLineAdsorbText;
    this.drawLineOrderFragment = drawLineOrderFragment;
    this.drawLineType = drawLineType;
    this.drawLineView = drawLineView;
    this.drawView = drawView;
    this.endDrawLine = endDrawLine;
    this.fmChart = fmChart;
    this.fmHandicap = fmHandicap;
    this.fmMember = fmMember;
    this.lineBrokenTip = lineBrokenTip;
    this.lineBrokenTipContent = lineBrokenTipContent;
    this.tabIndicator = tabIndicator;
    this.tvNext = tvNext;
    this.tvOptional = tvOptional;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentLandscapeKLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout root, and bind must receive the layout root; the parent, when given,
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_landscape_k_line, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeKLineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only the earliest absent id
    // is reported and later views are not searched for.
    missingId: {
      id = R.id.delete_all_line;
      LinearLayout deleteAllLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllLine == null) {
        break missingId;
      }

      id = R.id.delete_current_line;
      LinearLayout deleteCurrentLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteCurrentLine == null) {
        break missingId;
      }

      id = R.id.draw_line_adsorb;
      LinearLayout drawLineAdsorb = ViewBindings.findChildViewById(rootView, id);
      if (drawLineAdsorb == null) {
        break missingId;
      }

      id = R.id.draw_line_adsorb_image;
      ImageView drawLineAdsorbImage = ViewBindings.findChildViewById(rootView, id);
      if (drawLineAdsorbImage == null) {
        break missingId;
      }

      id = R.id.draw_line_adsorb_text;
      TbTextView drawLineAdsorbText = ViewBindings.findChildViewById(rootView, id);
      if (drawLineAdsorbText == null) {
        break missingId;
      }

      id = R.id.draw_line_order_fragment;
      FrameLayout drawLineOrderFragment = ViewBindings.findChildViewById(rootView, id);
      if (drawLineOrderFragment == null) {
        break missingId;
      }

      id = R.id.draw_line_type;
      FrameLayout drawLineType = ViewBindings.findChildViewById(rootView, id);
      if (drawLineType == null) {
        break missingId;
      }

      id = R.id.draw_line_view;
      LinearLayout drawLineView = ViewBindings.findChildViewById(rootView, id);
      if (drawLineView == null) {
        break missingId;
      }

      id = R.id.drawView;
      LinearLayout drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.end_draw_line;
      LinearLayout endDrawLine = ViewBindings.findChildViewById(rootView, id);
      if (endDrawLine == null) {
        break missingId;
      }

      id = R.id.fmChart;
      FrameLayout fmChart = ViewBindings.findChildViewById(rootView, id);
      if (fmChart == null) {
        break missingId;
      }

      id = R.id.fmHandicap;
      FrameLayout fmHandicap = ViewBindings.findChildViewById(rootView, id);
      if (fmHandicap == null) {
        break missingId;
      }

      id = R.id.fmMember;
      FrameLayout fmMember = ViewBindings.findChildViewById(rootView, id);
      if (fmMember == null) {
        break missingId;
      }

      id = R.id.line_broken_tip;
      View lineBrokenTip = ViewBindings.findChildViewById(rootView, id);
      if (lineBrokenTip == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included root is found; if that included layout lacks
      // one of its own required views, its bind throws with its own message and the remaining
      // lookups here never run.
      LineBrokenTipViewBinding binding_lineBrokenTip = LineBrokenTipViewBinding.bind(lineBrokenTip);

      id = R.id.line_broken_tip_content;
      LinearLayout lineBrokenTipContent = ViewBindings.findChildViewById(rootView, id);
      if (lineBrokenTipContent == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TBSegmentControll tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TbTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      TbTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TbTextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root class
      // makes it throw ClassCastException after all lookups have passed.
      return new FragmentLandscapeKLineBinding((RelativeLayout) rootView, deleteAllLine,
          deleteCurrentLine, drawLineAdsorb, drawLineAdsorbImage, drawLineAdsorbText,
          drawLineOrderFragment, drawLineType, drawLineView, drawView, endDrawLine, fmChart,
          fmHandicap, fmMember, binding_lineBrokenTip, lineBrokenTipContent, tabIndicator, tvNext,
          tvOptional, tvPrevious);
    }
    // id still holds the last value assigned before the break, which is the lookup that failed.
    // Example: if delete_all_line is found but delete_current_line is not, id equals
    // R.id.delete_current_line and getResourceName returns its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exception type thrown for an absent id, so callers handling that case must
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
