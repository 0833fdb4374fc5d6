/*
 * Wraps the inflated option filter layout in an object whose final fields point at its views, so
 * callers can reach each view directly instead of looking it up. Both inflate overloads inflate
 * the layout and hand its root to bind. bind finds every required child by id in a fixed order and
 * casts each to its field type. If all are found, it builds the binding through the private
 * constructor; otherwise it throws, naming the first id it could not find. Because the constructor
 * is private, an instance can only come from inflate or bind.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

/**
 * A view binding class for the layout file R.layout.activity_option_filter.
 */
public final class ActivityOptionFilterBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout file.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Referenced view {@code btn_option_filter}.
   */
  @NonNull
  public final Button btnOptionFilter;

  /**
   * Referenced view {@code cl_content}.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Referenced view {@code et_option_callDayCust}.
   */
  @NonNull
  public final EditText etOptionCallDayCust;

  /**
   * Referenced view {@code et_option_percentage}.
   */
  @NonNull
  public final EditText etOptionPercentage;

  /**
   * Referenced view {@code et_option_percentageto}.
   */
  @NonNull
  public final EditText etOptionPercentageto;

  /**
   * Referenced view {@code et_option_PutDayCust}.
   */
  @NonNull
  public final EditText etOptionPutDayCust;

  /**
   * Referenced view {@code et_option_shockDayCust}.
   */
  @NonNull
  public final EditText etOptionShockDayCust;

  /**
   * Referenced view {@code et_option_volatility}.
   */
  @NonNull
  public final EditText etOptionVolatility;

  /**
   * Referenced view {@code fl_optFilterResult}.
   */
  @NonNull
  public final FrameLayout flOptFilterResult;

  /**
   * Referenced view {@code img_check_all}.
   */
  @NonNull
  public final ImageView imgCheckAll;

  /**
   * Referenced view {@code imgOption}.
   */
  @NonNull
  public final ImageView imgOption;

  /**
   * Referenced view {@code iv_option_callDay1}.
   */
  @NonNull
  public final ImageView ivOptionCallDay1;

  /**
   * Referenced view {@code iv_option_callDay30}.
   */
  @NonNull
  public final ImageView ivOptionCallDay30;

  /**
   * Referenced view {@code iv_option_callDay5}.
   */
  @NonNull
  public final ImageView ivOptionCallDay5;

  /**
   * Referenced view {@code iv_option_callDayCust}.
   */
  @NonNull
  public final ImageView ivOptionCallDayCust;

  /**
   * Referenced view {@code iv_optionLeft}.
   */
  @NonNull
  public final ImageView ivOptionLeft;

  /**
   * Referenced view {@code iv_option_PutDay1}.
   */
  @NonNull
  public final ImageView ivOptionPutDay1;

  /**
   * Referenced view {@code iv_option_PutDay30}.
   */
  @NonNull
  public final ImageView ivOptionPutDay30;

  /**
   * Referenced view {@code iv_option_PutDay5}.
   */
  @NonNull
  public final ImageView ivOptionPutDay5;

  /**
   * Referenced view {@code iv_option_putDayCust}.
   */
  @NonNull
  public final ImageView ivOptionPutDayCust;

  /**
   * Referenced view {@code iv_option_shockDay1}.
   */
  @NonNull
  public final ImageView ivOptionShockDay1;

  /**
   * Referenced view {@code iv_option_shockDay30}.
   */
  @NonNull
  public final ImageView ivOptionShockDay30;

  /**
   * Referenced view {@code iv_option_shockDay5}.
   */
  @NonNull
  public final ImageView ivOptionShockDay5;

  /**
   * Referenced view {@code iv_option_shockDayCust}.
   */
  @NonNull
  public final ImageView ivOptionShockDayCust;

  /**
   * Referenced view {@code llOptExclude}.
   */
  @NonNull
  public final LinearLayout llOptExclude;

  /**
   * Referenced view {@code ll_option_call}.
   */
  @NonNull
  public final LinearLayout llOptionCall;

  /**
   * Referenced view {@code ll_option_put}.
   */
  @NonNull
  public final LinearLayout llOptionPut;

  /**
   * Referenced view {@code ll_option_shock}.
   */
  @NonNull
  public final LinearLayout llOptionShock;

  /**
   * Referenced view {@code ll_option_target_category}.
   */
  @NonNull
  public final RelativeLayout llOptionTargetCategory;

  /**
   * Referenced view {@code pb_option}.
   */
  @NonNull
  public final ProgressBar pbOption;

  /**
   * Referenced view {@code rl_optionBack}.
   */
  @NonNull
  public final RelativeLayout rlOptionBack;

  /**
   * Referenced view {@code rl_optionBar}.
   */
  @NonNull
  public final RelativeLayout rlOptionBar;

  /**
   * Referenced view {@code rl_option_callDay1}.
   */
  @NonNull
  public final RelativeLayout rlOptionCallDay1;

  /**
   * Referenced view {@code rl_option_callDay30}.
   */
  @NonNull
  public final RelativeLayout rlOptionCallDay30;

  /**
   * Referenced view {@code rl_option_callDay5}.
   */
  @NonNull
  public final RelativeLayout rlOptionCallDay5;

  /**
   * Referenced view {@code rl_option_callDayCust}.
   */
  @NonNull
  public final RelativeLayout rlOptionCallDayCust;

  /**
   * Referenced view {@code rl_option_PutDay1}.
   */
  @NonNull
  public final RelativeLayout rlOptionPutDay1;

  /**
   * Referenced view {@code rl_option_PutDay30}.
   */
  @NonNull
  public final RelativeLayout rlOptionPutDay30;

  /**
   * Referenced view {@code rl_option_PutDay5}.
   */
  @NonNull
  public final RelativeLayout rlOptionPutDay5;

  /**
   * Referenced view {@code rl_option_putDayCust}.
   */
  @NonNull
  public final RelativeLayout rlOptionPutDayCust;

  /**
   * Referenced view {@code rl_option_shockDay1}.
   */
  @NonNull
  public final RelativeLayout rlOptionShockDay1;

  /**
   * Referenced view {@code rl_option_shockDay30}.
   */
  @NonNull
  public final RelativeLayout rlOptionShockDay30;

  /**
   * Referenced view {@code rl_option_shockDay5}.
   */
  @NonNull
  public final RelativeLayout rlOptionShockDay5;

  /**
   * Referenced view {@code rl_option_shockDayCust}.
   */
  @NonNull
  public final RelativeLayout rlOptionShockDayCust;

  /**
   * Referenced view {@code rv_HotContent}.
   */
  @NonNull
  public final RecyclerView rvHotContent;

  /**
   * Referenced view {@code swipeRefresh}.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Referenced view {@code tvOptExclude}.
   */
  @NonNull
  public final TbTextView tvOptExclude;

  /**
   * Referenced view {@code tv_option_callDay1}.
   */
  @NonNull
  public final TbTextView tvOptionCallDay1;

  /**
   * Referenced view {@code tv_option_callDay30}.
   */
  @NonNull
  public final TbTextView tvOptionCallDay30;

  /**
   * Referenced view {@code tv_option_callDay5}.
   */
  @NonNull
  public final TbTextView tvOptionCallDay5;

  /**
   * Referenced view {@code tv_option_callDayCust_3}.
   */
  @NonNull
  public final TbTextView tvOptionCallDayCust3;

  /**
   * Referenced view {@code tv_option_category}.
   */
  @NonNull
  public final TbTextView tvOptionCategory;

  /**
   * Referenced view {@code tv_option_category_act}.
   */
  @NonNull
  public final TbTextView tvOptionCategoryAct;

  /**
   * Referenced view {@code tv_option_percentageDesc}.
   */
  @NonNull
  public final TbTextView tvOptionPercentageDesc;

  /**
   * Referenced view {@code tv_option_percentage_lable}.
   */
  @NonNull
  public final TbTextView tvOptionPercentageLable;

  /**
   * Referenced view {@code tv_option_percentageto_lable}.
   */
  @NonNull
  public final TbTextView tvOptionPercentagetoLable;

  /**
   * Referenced view {@code tv_option_PutDay1}.
   */
  @NonNull
  public final TbTextView tvOptionPutDay1;

  /**
   * Referenced view {@code tv_option_PutDay30}.
   */
  @NonNull
  public final TbTextView tvOptionPutDay30;

  /**
   * Referenced view {@code tv_option_PutDay5}.
   */
  @NonNull
  public final TbTextView tvOptionPutDay5;

  /**
   * Referenced view {@code tv_option_PutDayCust_3}.
   */
  @NonNull
  public final TbTextView tvOptionPutDayCust3;

  /**
   * Referenced view {@code tv_option_shockDay1}.
   */
  @NonNull
  public final TbTextView tvOptionShockDay1;

  /**
   * Referenced view {@code tv_option_shockDay30}.
   */
  @NonNull
  public final TbTextView tvOptionShockDay30;

  /**
   * Referenced view {@code tv_option_shockDay5}.
   */
  @NonNull
  public final TbTextView tvOptionShockDay5;

  /**
   * Referenced view {@code tv_option_shockDayCust_3}.
   */
  @NonNull
  public final TbTextView tvOptionShockDayCust3;

  /**
   * Referenced view {@code tv_option_tactic}.
   */
  @NonNull
  public final TbTextView tvOptionTactic;

  /**
   * Referenced view {@code tv_optionTitle}.
   */
  @NonNull
  public final TbTextView tvOptionTitle;

  /**
   * Referenced view {@code tv_option_volatility}.
   */
  @NonNull
  public final TbTextView tvOptionVolatility;

  /**
   * Referenced view {@code tv_option_volatility_lable}.
   */
  @NonNull
  public final TbTextView tvOptionVolatilityLable;

  private ActivityOptionFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnOptionFilter,
      @NonNull ConstraintLayout clContent, @NonNull EditText etOptionCallDayCust,
      @NonNull EditText etOptionPercentage, @NonNull EditText etOptionPercentageto,
      @NonNull EditText etOptionPutDayCust, @NonNull EditText etOptionShockDayCust,
      @NonNull EditText etOptionVolatility, @NonNull FrameLayout flOptFilterResult,
      @NonNull ImageView imgCheckAll, @NonNull ImageView imgOption, @NonNull ImageView ivOptionCallDay1,
      @NonNull ImageView ivOptionCallDay30, @NonNull ImageView ivOptionCallDay5,
      @NonNull ImageView ivOptionCallDayCust, @NonNull ImageView ivOptionLeft,
      @NonNull ImageView ivOptionPutDay1, @NonNull ImageView ivOptionPutDay30,
      @NonNull ImageView ivOptionPutDay5, @NonNull ImageView ivOptionPutDayCust,
      @NonNull ImageView ivOptionShockDay1, @NonNull ImageView ivOptionShockDay30,
      @NonNull ImageView ivOptionShockDay5, @NonNull ImageView ivOptionShockDayCust,
      @NonNull LinearLayout llOptExclude, @NonNull LinearLayout llOptionCall,
      @NonNull LinearLayout llOptionPut, @NonNull LinearLayout llOptionShock,
      @NonNull RelativeLayout llOptionTargetCategory, @NonNull ProgressBar pbOption,
      @NonNull RelativeLayout rlOptionBack, @NonNull RelativeLayout rlOptionBar,
      @NonNull RelativeLayout rlOptionCallDay1, @NonNull RelativeLayout rlOptionCallDay30,
      @NonNull RelativeLayout rlOptionCallDay5, @NonNull RelativeLayout rlOptionCallDayCust,
      @NonNull RelativeLayout rlOptionPutDay1, @NonNull RelativeLayout rlOptionPutDay30,
      @NonNull RelativeLayout rlOptionPutDay5, @NonNull RelativeLayout rlOptionPutDayCust,
      @NonNull RelativeLayout rlOptionShockDay1, @NonNull RelativeLayout rlOptionShockDay30,
      @NonNull RelativeLayout rlOptionShockDay5, @NonNull RelativeLayout rlOptionShockDayCust,
      @NonNull RecyclerView rvHotContent, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TbTextView tvOptExclude, @NonNull TbTextView tvOptionCallDay1,
      @NonNull TbTextView tvOptionCallDay30, @NonNull TbTextView tvOptionCallDay5,
      @NonNull TbTextView tvOptionCallDayCust3, @NonNull TbTextView tvOptionCategory,
      @NonNull TbTextView tvOptionCategoryAct, @NonNull TbTextView tvOptionPercentageDesc,
      @NonNull TbTextView tvOptionPercentageLable, @NonNull TbTextView tvOptionPercentagetoLable,
      @NonNull TbTextView tvOptionPutDay1, @NonNull TbTextView tvOptionPutDay30,
      @NonNull TbTextView tvOptionPutDay5, @NonNull TbTextView tvOptionPutDayCust3,
      @NonNull TbTextView tvOptionShockDay1, @NonNull TbTextView tvOptionShockDay30,
      @NonNull TbTextView tvOptionShockDay5, @NonNull TbTextView tvOptionShockDayCust3,
      @NonNull TbTextView tvOptionTactic, @NonNull TbTextView tvOptionTitle,
      @NonNull TbTextView tvOptionVolatility, @NonNull TbTextView tvOptionVolatilityLable) {
    // rootView is kept private and exposed only through getRoot; every other reference below is a
    // public final field, so a binding never changes which views it points at after construction.
    this.rootView = rootView;
    this.btnOptionFilter = btnOptionFilter;
    this.clContent = clContent;
    this.etOptionCallDayCust = etOptionCallDayCust;
    this.etOptionPercentage = etOptionPercentage;
    this.etOptionPercentageto = etOptionPercentageto;
    this.etOptionPutDayCust = etOptionPutDayCust;
    this.etOptionShockDayCust = etOptionShockDayCust;
    this.etOptionVolatility = etOptionVolatility;
    this.flOptFilterResult = flOptFilterResult;
    this.imgCheckAll = imgCheckAll;
    this.imgOption = imgOption;
    // The call, put and shock rows each come as image, container and text views with suffixes 1,
    // 30, 5 and Cust; the assignments follow the constructor's parameter order, not any grouping
    // by row.
    this.ivOptionCallDay1 = ivOptionCallDay1;
    this.ivOptionCallDay30 = ivOptionCallDay30;
    this.ivOptionCallDay5 = ivOptionCallDay5;
    this.ivOptionCallDayCust = ivOptionCallDayCust;
    this.ivOptionLeft = ivOptionLeft;
    this.ivOptionPutDay1 = ivOptionPutDay1;
    this.ivOptionPutDay30 = ivOptionPutDay30;
    this.ivOptionPutDay5 = ivOptionPutDay5;
    this.ivOptionPutDayCust = ivOptionPutDayCust;
    this.ivOptionShockDay1 = ivOptionShockDay1;
    this.ivOptionShockDay30 = ivOptionShockDay30;
    this.ivOptionShockDay5 = ivOptionShockDay5;
    this.ivOptionShockDayCust = ivOptionShockDayCust;
    this.llOptExclude = llOptExclude;
    this.llOptionCall = llOptionCall;
    this.llOptionPut = llOptionPut;
    this.llOptionShock = llOptionShock;
    this.llOptionTargetCategory = llOptionTargetCategory;
    this.pbOption = pbOption;
    this.rlOptionBack = rlOptionBack;
    this.rlOptionBar = rlOptionBar;
    this.rlOptionCallDay1 = rlOptionCallDay1;
    this.rlOptionCallDay30 = rlOptionCallDay30;
    this.rlOptionCallDay5 = rlOptionCallDay5;
    this.rlOptionCallDayCust = rlOptionCallDayCust;
    this.rlOptionPutDay1 = rlOptionPutDay1;
    this.rlOptionPutDay30 = rlOptionPutDay30;
    this.rlOptionPutDay5 = rlOptionPutDay5;
    this.rlOptionPutDayCust = rlOptionPutDayCust;
    this.rlOptionShockDay1 = rlOptionShockDay1;
    this.rlOptionShockDay30 = rlOptionShockDay30;
    this.rlOptionShockDay5 = rlOptionShockDay5;
    this.rlOptionShockDayCust = rlOptionShockDayCust;
    this.rvHotContent = rvHotContent;
    this.swipeRefresh = swipeRefresh;
    this.tvOptExclude = tvOptExclude;
    // Text fields receive the TbTextView instances found in bind; nothing here inspects or
    // modifies the views, so their content and state are whatever the inflated layout gave them.
    this.tvOptionCallDay1 = tvOptionCallDay1;
    this.tvOptionCallDay30 = tvOptionCallDay30;
    this.tvOptionCallDay5 = tvOptionCallDay5;
    this.tvOptionCallDayCust3 = tvOptionCallDayCust3;
    this.tvOptionCategory = tvOptionCategory;
    this.tvOptionCategoryAct = tvOptionCategoryAct;
    this.tvOptionPercentageDesc = tvOptionPercentageDesc;
    this.tvOptionPercentageLable = tvOptionPercentageLable;
    this.tvOptionPercentagetoLable = tvOptionPercentagetoLable;
    this.tvOptionPutDay1 = tvOptionPutDay1;
    this.tvOptionPutDay30 = tvOptionPutDay30;
    this.tvOptionPutDay5 = tvOptionPutDay5;
    this.tvOptionPutDayCust3 = tvOptionPutDayCust3;
    this.tvOptionShockDay1 = tvOptionShockDay1;
    this.tvOptionShockDay30 = tvOptionShockDay30;
    this.tvOptionShockDay5 = tvOptionShockDay5;
    this.tvOptionShockDayCust3 = tvOptionShockDayCust3;
    this.tvOptionTactic = tvOptionTactic;
    this.tvOptionTitle = tvOptionTitle;
    this.tvOptionVolatility = tvOptionVolatility;
    // After this last assignment the binding is complete; since all fields are final it holds
    // strong references to these views for as long as the binding itself is referenced.
    this.tvOptionVolatilityLable = tvOptionVolatilityLable;
  }

  /**
   * Satisfies ViewBinding; the return type narrows the interface's View to LinearLayout, which is
   * valid because bind casts the root to LinearLayout before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; no inflation or lookup happens here.
    return rootView;
  }

  /**
   * Convenience overload for a standalone hierarchy, such as an activity's content view, with no
   * parent and no attachment.
   */
  @NonNull
  public static ActivityOptionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params from, so the
    // layout_ attributes on the layout's root element are not applied until the root is added to
    // some parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; when
   * false, parent is used only to supply layout params.
   */
  @NonNull
  public static ActivityOptionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching: with true, LayoutInflater.inflate would
    // return the parent instead of the inflated root, while bind needs the layout's own root to
    // cast to LinearLayout and search. Passing parent still lets its layout params be generated
    // for the root.
    View root = inflater.inflate(R.layout.activity_option_filter, parent, false);
    // Attachment is done by hand after inflating so that root stays the layout's own root, giving
    // the same end result as inflating with attachToParent true.
    if (attachToParent) {
      // The root is added before bind runs; bind does not depend on this, since it only searches
      // below root.
      parent.addView(root);
    }
    // bind may throw NullPointerException if the layout lacks any required id; with attachToParent
    // true the root is already added to parent by then, so on failure it stays attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated view: rootView must be a LinearLayout, because it is cast at
   * construction, and must contain every listed id below it. findChildViewById searches rootView's
   * children with findViewById, so an id carried only by rootView itself is not found.
   */
  @NonNull
  public static ActivityOptionFilterBinding bind(@NonNull View rootView) {
    // Every view is required; the first one that is missing is reported by its resource name.
    int id;
    // Labeled block: a break jumps straight to the code after the block, which builds and throws
    // the error; completing all lookups returns from inside the block, so the code after it runs
    // only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing view's
      // id. Example: if btn_option_filter is found but cl_content is not, the break happens with
      // id equal to R.id.cl_content, and the message ends with that name.
      id = R.id.btn_option_filter;
      // findChildViewById is generic, so the result is cast to Button by this assignment; a view
      // with this id but an incompatible class throws ClassCastException here instead of taking
      // the missing-view path.
      Button btnOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFilter == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The EditText lookups follow the same find, check and break pattern; each null check only
      // detects absence, not the view's class, which the cast at the assignment already enforces.
      id = R.id.et_option_callDayCust;
      EditText etOptionCallDayCust = ViewBindings.findChildViewById(rootView, id);
      if (etOptionCallDayCust == null) {
        break missingId;
      }

      id = R.id.et_option_percentage;
      EditText etOptionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etOptionPercentage == null) {
        break missingId;
      }

      id = R.id.et_option_percentageto;
      EditText etOptionPercentageto = ViewBindings.findChildViewById(rootView, id);
      if (etOptionPercentageto == null) {
        break missingId;
      }

      id = R.id.et_option_PutDayCust;
      EditText etOptionPutDayCust = ViewBindings.findChildViewById(rootView, id);
      if (etOptionPutDayCust == null) {
        break missingId;
      }

      id = R.id.et_option_shockDayCust;
      EditText etOptionShockDayCust = ViewBindings.findChildViewById(rootView, id);
      if (etOptionShockDayCust == null) {
        break missingId;
      }

      id = R.id.et_option_volatility;
      EditText etOptionVolatility = ViewBindings.findChildViewById(rootView, id);
      if (etOptionVolatility == null) {
        break missingId;
      }

      id = R.id.fl_optFilterResult;
      FrameLayout flOptFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (flOptFilterResult == null) {
        break missingId;
      }

      id = R.id.img_check_all;
      ImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several ids are missing only the
      // earliest one is reported. Example: if both iv_option_callDay1 and pb_option are absent,
      // the message names iv_option_callDay1 because it is checked first.
      id = R.id.iv_option_callDay1;
      ImageView ivOptionCallDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionCallDay1 == null) {
        break missingId;
      }

      id = R.id.iv_option_callDay30;
      ImageView ivOptionCallDay30 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionCallDay30 == null) {
        break missingId;
      }

      id = R.id.iv_option_callDay5;
      ImageView ivOptionCallDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionCallDay5 == null) {
        break missingId;
      }

      id = R.id.iv_option_callDayCust;
      ImageView ivOptionCallDayCust = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionCallDayCust == null) {
        break missingId;
      }

      id = R.id.iv_optionLeft;
      ImageView ivOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionLeft == null) {
        break missingId;
      }

      id = R.id.iv_option_PutDay1;
      ImageView ivOptionPutDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPutDay1 == null) {
        break missingId;
      }

      id = R.id.iv_option_PutDay30;
      ImageView ivOptionPutDay30 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPutDay30 == null) {
        break missingId;
      }

      id = R.id.iv_option_PutDay5;
      ImageView ivOptionPutDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPutDay5 == null) {
        break missingId;
      }

      // Resource names are case-sensitive: R.id.iv_option_putDayCust and R.id.iv_option_PutDay1
      // are separate ids, and each must match the layout's id spelling exactly or the lookup
      // returns null.
      id = R.id.iv_option_putDayCust;
      ImageView ivOptionPutDayCust = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPutDayCust == null) {
        break missingId;
      }

      id = R.id.iv_option_shockDay1;
      ImageView ivOptionShockDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionShockDay1 == null) {
        break missingId;
      }

      id = R.id.iv_option_shockDay30;
      ImageView ivOptionShockDay30 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionShockDay30 == null) {
        break missingId;
      }

      id = R.id.iv_option_shockDay5;
      ImageView ivOptionShockDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionShockDay5 == null) {
        break missingId;
      }

      id = R.id.iv_option_shockDayCust;
      ImageView ivOptionShockDayCust = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionShockDayCust == null) {
        break missingId;
      }

      id = R.id.llOptExclude;
      LinearLayout llOptExclude = ViewBindings.findChildViewById(rootView, id);
      if (llOptExclude == null) {
        break missingId;
      }

      id = R.id.ll_option_call;
      LinearLayout llOptionCall = ViewBindings.findChildViewById(rootView, id);
      if (llOptionCall == null) {
        break missingId;
      }

      id = R.id.ll_option_put;
      LinearLayout llOptionPut = ViewBindings.findChildViewById(rootView, id);
      if (llOptionPut == null) {
        break missingId;
      }

      id = R.id.ll_option_shock;
      LinearLayout llOptionShock = ViewBindings.findChildViewById(rootView, id);
      if (llOptionShock == null) {
        break missingId;
      }

      // Looked up and cast as a RelativeLayout, whatever its name prefix suggests; the element in
      // the layout must be a RelativeLayout or a subclass of it, or this assignment throws
      // ClassCastException.
      id = R.id.ll_option_target_category;
      RelativeLayout llOptionTargetCategory = ViewBindings.findChildViewById(rootView, id);
      if (llOptionTargetCategory == null) {
        break missingId;
      }

      // Like every lookup here, a null result ends the search at once; later ids are never
      // queried, so a ProgressBar missing here hides any later missing views from the message.
      id = R.id.pb_option;
      ProgressBar pbOption = ViewBindings.findChildViewById(rootView, id);
      if (pbOption == null) {
        break missingId;
      }

      id = R.id.rl_optionBack;
      RelativeLayout rlOptionBack = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionBack == null) {
        break missingId;
      }

      id = R.id.rl_optionBar;
      RelativeLayout rlOptionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionBar == null) {
        break missingId;
      }

      id = R.id.rl_option_callDay1;
      RelativeLayout rlOptionCallDay1 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionCallDay1 == null) {
        break missingId;
      }

      id = R.id.rl_option_callDay30;
      RelativeLayout rlOptionCallDay30 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionCallDay30 == null) {
        break missingId;
      }

      id = R.id.rl_option_callDay5;
      RelativeLayout rlOptionCallDay5 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionCallDay5 == null) {
        break missingId;
      }

      id = R.id.rl_option_callDayCust;
      RelativeLayout rlOptionCallDayCust = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionCallDayCust == null) {
        break missingId;
      }

      id = R.id.rl_option_PutDay1;
      RelativeLayout rlOptionPutDay1 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionPutDay1 == null) {
        break missingId;
      }

      id = R.id.rl_option_PutDay30;
      RelativeLayout rlOptionPutDay30 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionPutDay30 == null) {
        break missingId;
      }

      id = R.id.rl_option_PutDay5;
      RelativeLayout rlOptionPutDay5 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionPutDay5 == null) {
        break missingId;
      }

      id = R.id.rl_option_putDayCust;
      RelativeLayout rlOptionPutDayCust = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionPutDayCust == null) {
        break missingId;
      }

      id = R.id.rl_option_shockDay1;
      RelativeLayout rlOptionShockDay1 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionShockDay1 == null) {
        break missingId;
      }

      id = R.id.rl_option_shockDay30;
      RelativeLayout rlOptionShockDay30 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionShockDay30 == null) {
        break missingId;
      }

      id = R.id.rl_option_shockDay5;
      RelativeLayout rlOptionShockDay5 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionShockDay5 == null) {
        break missingId;
      }

      id = R.id.rl_option_shockDayCust;
      RelativeLayout rlOptionShockDayCust = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionShockDayCust == null) {
        break missingId;
      }

      // The RecyclerView and SwipeRefreshLayout are only located and held; this class sets no
      // adapter, layout manager or refresh listener on them.
      id = R.id.rv_HotContent;
      RecyclerView rvHotContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHotContent == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // TbTextView lookups rely on the same generic cast, so the layout must declare these ids
      // with that view class or a subclass of it.
      id = R.id.tvOptExclude;
      TbTextView tvOptExclude = ViewBindings.findChildViewById(rootView, id);
      if (tvOptExclude == null) {
        break missingId;
      }

      id = R.id.tv_option_callDay1;
      TbTextView tvOptionCallDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDay1 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDay30;
      TbTextView tvOptionCallDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDay30 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDay5;
      TbTextView tvOptionCallDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDay5 == null) {
        break missingId;
      }

      // The id tv_option_callDayCust_3 becomes the field tvOptionCallDayCust3: underscores are
      // dropped, the letter after each one is capitalized, and digits are kept. Renaming the id in
      // the layout requires renaming both the R.id reference and the field.
      id = R.id.tv_option_callDayCust_3;
      TbTextView tvOptionCallDayCust3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDayCust3 == null) {
        break missingId;
      }

      id = R.id.tv_option_category;
      TbTextView tvOptionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCategory == null) {
        break missingId;
      }

      id = R.id.tv_option_category_act;
      TbTextView tvOptionCategoryAct = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCategoryAct == null) {
        break missingId;
      }

      id = R.id.tv_option_percentageDesc;
      TbTextView tvOptionPercentageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercentageDesc == null) {
        break missingId;
      }

      id = R.id.tv_option_percentage_lable;
      TbTextView tvOptionPercentageLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercentageLable == null) {
        break missingId;
      }

      id = R.id.tv_option_percentageto_lable;
      TbTextView tvOptionPercentagetoLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercentagetoLable == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDay1;
      TbTextView tvOptionPutDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDay1 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDay30;
      TbTextView tvOptionPutDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDay30 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDay5;
      TbTextView tvOptionPutDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDay5 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDayCust_3;
      TbTextView tvOptionPutDayCust3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDayCust3 == null) {
        break missingId;
      }

      id = R.id.tv_option_shockDay1;
      TbTextView tvOptionShockDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionShockDay1 == null) {
        break missingId;
      }

      id = R.id.tv_option_shockDay30;
      TbTextView tvOptionShockDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionShockDay30 == null) {
        break missingId;
      }

      id = R.id.tv_option_shockDay5;
      TbTextView tvOptionShockDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionShockDay5 == null) {
        break missingId;
      }

      id = R.id.tv_option_shockDayCust_3;
      TbTextView tvOptionShockDayCust3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionShockDayCust3 == null) {
        break missingId;
      }

      id = R.id.tv_option_tactic;
      TbTextView tvOptionTactic = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTactic == null) {
        break missingId;
      }

      id = R.id.tv_optionTitle;
      TbTextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_volatility;
      TbTextView tvOptionVolatility = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionVolatility == null) {
        break missingId;
      }

      // This is the last check; reaching the next statement means every required view was found
      // and cast.
      id = R.id.tv_option_volatility_lable;
      TbTextView tvOptionVolatilityLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionVolatilityLable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all child lookups succeed, so a
      // non-LinearLayout root with all children present fails here with ClassCastException rather
      // than with the missing-view message. Arguments follow the constructor's parameter order
      // one-for-one.
      return new ActivityOptionFilterBinding((LinearLayout) rootView, btnOptionFilter, clContent,
          etOptionCallDayCust, etOptionPercentage, etOptionPercentageto, etOptionPutDayCust,
          etOptionShockDayCust, etOptionVolatility, flOptFilterResult, imgCheckAll, imgOption,
          ivOptionCallDay1, ivOptionCallDay30, ivOptionCallDay5, ivOptionCallDayCust, ivOptionLeft,
          ivOptionPutDay1, ivOptionPutDay30, ivOptionPutDay5, ivOptionPutDayCust, ivOptionShockDay1,
          ivOptionShockDay30, ivOptionShockDay5, ivOptionShockDayCust, llOptExclude, llOptionCall,
          llOptionPut, llOptionShock, llOptionTargetCategory, pbOption, rlOptionBack, rlOptionBar,
          rlOptionCallDay1, rlOptionCallDay30, rlOptionCallDay5, rlOptionCallDayCust,
          rlOptionPutDay1, rlOptionPutDay30, rlOptionPutDay5, rlOptionPutDayCust,
          rlOptionShockDay1, rlOptionShockDay30, rlOptionShockDay5, rlOptionShockDayCust,
          rvHotContent, swipeRefresh, tvOptExclude, tvOptionCallDay1, tvOptionCallDay30,
          tvOptionCallDay5, tvOptionCallDayCust3, tvOptionCategory, tvOptionCategoryAct,
          tvOptionPercentageDesc, tvOptionPercentageLable, tvOptionPercentagetoLable,
          tvOptionPutDay1, tvOptionPutDay30, tvOptionPutDay5, tvOptionPutDayCust3,
          tvOptionShockDay1, tvOptionShockDay30, tvOptionShockDay5, tvOptionShockDayCust3,
          tvOptionTactic, tvOptionTitle, tvOptionVolatility, tvOptionVolatilityLable);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName
    // returns the full package:type/entry form, so a missing cl_content yields a name ending in
    // :id/cl_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; callers get either a
    // fully populated binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
