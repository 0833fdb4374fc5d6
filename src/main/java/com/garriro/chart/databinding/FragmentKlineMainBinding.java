/*
 * Binds the fragment_kline_main layout, a RelativeLayout root with twenty-three required children,
 * to typed final fields. One of those children, line_broken_tip, is exposed as a nested
 * LineBrokenTipViewBinding rather than as a view. inflate creates the tree from the resource,
 * optionally attaches it, and passes the root to bind, which checks every ID in turn and calls the
 * private constructor only after all are found. The first ID that comes back null stops the
 * lookups and is reported through a NullPointerException, so callers get either every field filled
 * or no instance at all.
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
import com.garriro.common.databinding.LineBrokenTipViewBinding;
import com.garriro.common.widget.TbTextView;

public final class FragmentKlineMainBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, and bind casts the passed view to that type. Binding a tree whose
   * root is a LinearLayout or any other type therefore throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chart;

  @NonNull
  public final LinearLayout condList;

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
  public final LinearLayout endDrawLine;

  @NonNull
  public final FrameLayout flMainContainer;

  /**
   * Holds a binding, not a view: bind wraps the view found under line_broken_tip with
   * LineBrokenTipViewBinding.bind and stores the result here.
   */
  @NonNull
  public final LineBrokenTipViewBinding lineBrokenTip;

  @NonNull
  public final LinearLayout lineBrokenTipContent;

  @NonNull
  public final LinearLayout monitor;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout paint;

  @NonNull
  public final LinearLayout paintOrder;

  @NonNull
  public final TbTextView quickCond;

  @NonNull
  public final TbTextView quickOrder;

  @NonNull
  public final LinearLayout quickOrderContent;

  @NonNull
  public final FrameLayout tabbarMore;

  @NonNull
  public final LinearLayout trade;

  /**
   * Takes twenty-four parameters in the same order as the fields. Arguments are positional, so
   * swapping two of like type, such as two LinearLayouts, would still compile and bind the wrong
   * views.
   */
  private FragmentKlineMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout chart,
      @NonNull LinearLayout condList, @NonNull LinearLayout deleteAllLine,
      @NonNull LinearLayout deleteCurrentLine, @NonNull LinearLayout drawLineAdsorb,
      @NonNull ImageView drawLineAdsorbImage, @NonNull TbTextView drawLineAdsorbText,
      @NonNull FrameLayout drawLineOrderFragment, @NonNull FrameLayout drawLineType,
      @NonNull LinearLayout drawLineView, @NonNull LinearLayout endDrawLine,
      @NonNull FrameLayout flMainContainer, @NonNull LineBrokenTipViewBinding lineBrokenTip,
      @NonNull LinearLayout lineBrokenTipContent, @NonNull LinearLayout monitor,
      @NonNull LinearLayout more, @NonNull LinearLayout paint, @NonNull LinearLayout paintOrder,
      @NonNull TbTextView quickCond, @NonNull TbTextView quickOrder,
      @NonNull LinearLayout quickOrderContent, @NonNull FrameLayout tabbarMore,
      @NonNull LinearLayout trade) {
    this.rootView = rootView;
    this.chart = chart;
    this.condList = condList;
    this.deleteAllLine = deleteAllLine;
    this.deleteCurrentLine = deleteCurrentLine;
    this.drawLineAdsorb = drawLineAdsorb;
    this.drawLineAdsorbImage = drawLineAdsorbImage;
    this.drawLineAdsorbText = drawLineAdsorbText;
    this.drawLineOrderFragment = drawLineOrderFragment;
    this.drawLineType = drawLineType;
    this.drawLineView = drawLineView;
    this.endDrawLine = endDrawLine;
    this.flMainContainer = flMainContainer;
    this.lineBrokenTip = lineBrokenTip;
    this.lineBrokenTipContent = lineBrokenTipContent;
    this.monitor = monitor;
    this.more = more;
    this.paint = paint;
    this.paintOrder = paintOrder;
    this.quickCond = quickCond;
    this.quickOrder = quickOrder;
    this.quickOrderContent = quickOrderContent;
    this.tabbarMore = tabbarMore;
    this.trade = trade;
  }

  /**
   * Returns the RelativeLayout passed to bind. With the one-argument inflate, this view has no
   * parent until the caller adds it to one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself for bind. parent,
    // when given, only supplies layout params here; addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kline_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Labeled block, so each failed check jumps straight to the error path with id still set to
    // the ID just tried. Lookups run in the order written, so if both paint and trade are absent,
    // id ends as R.id.paint and only paint is named.
    missingId: {
      id = R.id.chart;
      LinearLayout chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cond_list;
      LinearLayout condList = ViewBindings.findChildViewById(rootView, id);
      if (condList == null) {
        break missingId;
      }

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

      id = R.id.end_draw_line;
      LinearLayout endDrawLine = ViewBindings.findChildViewById(rootView, id);
      if (endDrawLine == null) {
        break missingId;
      }

      id = R.id.fl_main_container;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.line_broken_tip;
      // Looked up as a plain View and then handed to LineBrokenTipViewBinding.bind, which turns
      // this subtree into its own binding. The null check must come first, since that bind takes a
      // non-null view.
      View lineBrokenTip = ViewBindings.findChildViewById(rootView, id);
      if (lineBrokenTip == null) {
        break missingId;
      }
      LineBrokenTipViewBinding binding_lineBrokenTip = LineBrokenTipViewBinding.bind(lineBrokenTip);

      id = R.id.line_broken_tip_content;
      LinearLayout lineBrokenTipContent = ViewBindings.findChildViewById(rootView, id);
      if (lineBrokenTipContent == null) {
        break missingId;
      }

      id = R.id.monitor;
      LinearLayout monitor = ViewBindings.findChildViewById(rootView, id);
      if (monitor == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.paint;
      LinearLayout paint = ViewBindings.findChildViewById(rootView, id);
      if (paint == null) {
        break missingId;
      }

      id = R.id.paint_order;
      LinearLayout paintOrder = ViewBindings.findChildViewById(rootView, id);
      if (paintOrder == null) {
        break missingId;
      }

      id = R.id.quick_cond;
      // TbTextView is a project widget class. A view of another class under quick_cond throws
      // ClassCastException at this assignment instead of reaching the missing-ID path.
      TbTextView quickCond = ViewBindings.findChildViewById(rootView, id);
      if (quickCond == null) {
        break missingId;
      }

      id = R.id.quick_order;
      TbTextView quickOrder = ViewBindings.findChildViewById(rootView, id);
      if (quickOrder == null) {
        break missingId;
      }

      id = R.id.quick_order_content;
      LinearLayout quickOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderContent == null) {
        break missingId;
      }

      id = R.id.tabbar_more;
      FrameLayout tabbarMore = ViewBindings.findChildViewById(rootView, id);
      if (tabbarMore == null) {
        break missingId;
      }

      id = R.id.trade;
      LinearLayout trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. binding_lineBrokenTip
      // goes in where the constructor expects the LineBrokenTipViewBinding.
      return new FragmentKlineMainBinding((RelativeLayout) rootView, chart, condList,
          deleteAllLine, deleteCurrentLine, drawLineAdsorb, drawLineAdsorbImage, drawLineAdsorbText,
          drawLineOrderFragment, drawLineType, drawLineView, endDrawLine, flMainContainer,
          binding_lineBrokenTip, lineBrokenTipContent, monitor, more, paint, paintOrder, quickCond,
          quickOrder, quickOrderContent, tabbarMore, trade);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the ID
    // that failed, for example one ending in id/trade when every child but trade was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
