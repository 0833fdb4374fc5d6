/*
 * Wraps the views of the activity_option_filter layout in one object of typed, non-null fields, so
 * callers reach each view without their own findViewById calls and casts. Control starts in one of
 * the two inflate methods, which inflate the layout and hand its root to bind, or in bind directly
 * when a view tree already exists. bind looks up every required id below the root in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Only when all
 * are found does it call the private constructor, which stores each reference once; getRoot then
 * returns that same root LinearLayout.
 */
package com.garriro.tbleader.databinding;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. An instance holds only
 * final references taken during bind and keeps no other state; it does not create or manage the
 * views after that.
 */
public final class ActivityOptionFilterBinding implements ViewBinding {
  /**
   * Private because getRoot is the public way to reach it; it is the same object passed to bind,
   * cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor. Because bind calls that
   * constructor only after each lookup has succeeded, none of them is ever null, which matches the
   * NonNull annotations.
   */
  @NonNull
  public final Button btnOptionFilter;

  /**
   * Three of these input fields, the ones ending in DayCust, line up by name with the Cust entries
   * of the call, put and shock sets below; the two percentage fields and the volatility field have
   * label TextViews with matching names further down.
   */
  @NonNull
  public final EditText etOptionCallDayCust;

  @NonNull
  public final EditText etOptionPercentage;

  @NonNull
  public final EditText etOptionPercentageto;

  @NonNull
  public final EditText etOptionPutDayCust;

  @NonNull
  public final EditText etOptionShockDayCust;

  @NonNull
  public final EditText etOptionVolatility;

  @NonNull
  public final FrameLayout flOptFilterResult;

  @NonNull
  public final ImageView imgCheckAll;

  /**
   * The ImageView, RelativeLayout and TextView fields for call, put and shock each come in four
   * variants: Day1, Day5, Day30 and DayCust (Cust3 for the TextViews). That makes twelve fields
   * per type, each backed by its own id in the layout.
   */
  @NonNull
  public final ImageView ivOptionCallDay1;

  @NonNull
  public final ImageView ivOptionCallDay30;

  @NonNull
  public final ImageView ivOptionCallDay5;

  @NonNull
  public final ImageView ivOptionCallDayCust;

  @NonNull
  public final ImageView ivOptionLeft;

  @NonNull
  public final ImageView ivOptionPutDay1;

  @NonNull
  public final ImageView ivOptionPutDay30;

  @NonNull
  public final ImageView ivOptionPutDay5;

  @NonNull
  public final ImageView ivOptionPutDayCust;

  @NonNull
  public final ImageView ivOptionShockDay1;

  @NonNull
  public final ImageView ivOptionShockDay30;

  @NonNull
  public final ImageView ivOptionShockDay5;

  @NonNull
  public final ImageView ivOptionShockDayCust;

  @NonNull
  public final LinearLayout llOptExclude;

  @NonNull
  public final LinearLayout llOptionCall;

  @NonNull
  public final LinearLayout llOptionPut;

  @NonNull
  public final LinearLayout llOptionShock;

  /**
   * Typed RelativeLayout despite its ll prefix. The field type is fixed by the lookup in bind, so
   * code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llOptionTargetCategory;

  @NonNull
  public final ProgressBar pbOption;

  @NonNull
  public final RelativeLayout rlOptionBack;

  @NonNull
  public final RelativeLayout rlOptionBar;

  /**
   * These containers are separate fields from the ImageView and TextView entries with the same
   * suffix. Each is found under its own id, so the layout must define all three per variant.
   */
  @NonNull
  public final RelativeLayout rlOptionCallDay1;

  @NonNull
  public final RelativeLayout rlOptionCallDay30;

  @NonNull
  public final RelativeLayout rlOptionCallDay5;

  @NonNull
  public final RelativeLayout rlOptionCallDayCust;

  @NonNull
  public final RelativeLayout rlOptionPutDay1;

  @NonNull
  public final RelativeLayout rlOptionPutDay30;

  @NonNull
  public final RelativeLayout rlOptionPutDay5;

  @NonNull
  public final RelativeLayout rlOptionPutDayCust;

  @NonNull
  public final RelativeLayout rlOptionShockDay1;

  @NonNull
  public final RelativeLayout rlOptionShockDay30;

  @NonNull
  public final RelativeLayout rlOptionShockDay5;

  @NonNull
  public final RelativeLayout rlOptionShockDayCust;

  @NonNull
  public final RecyclerView rvHotContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView tvOptExclude;

  @NonNull
  public final TextView tvOptionCallDay1;

  @NonNull
  public final TextView tvOptionCallDay30;

  @NonNull
  public final TextView tvOptionCallDay5;

  /**
   * The id tv_option_callDayCust_3 loses its underscores in the field name, so the trailing 3 runs
   * straight on as Cust3. The put and shock Cust3 fields follow the same rule.
   */
  @NonNull
  public final TextView tvOptionCallDayCust3;

  @NonNull
  public final TextView tvOptionCategory;

  @NonNull
  public final TextView tvOptionCategoryAct;

  @NonNull
  public final TextView tvOptionPercentageDesc;

  @NonNull
  public final TextView tvOptionPercentageLable;

  @NonNull
  public final TextView tvOptionPercentagetoLable;

  @NonNull
  public final TextView tvOptionPutDay1;

  @NonNull
  public final TextView tvOptionPutDay30;

  @NonNull
  public final TextView tvOptionPutDay5;

  @NonNull
  public final TextView tvOptionPutDayCust3;

  @NonNull
  public final TextView tvOptionShockDay1;

  @NonNull
  public final TextView tvOptionShockDay30;

  @NonNull
  public final TextView tvOptionShockDay5;

  @NonNull
  public final TextView tvOptionShockDayCust3;

  @NonNull
  public final TextView tvOptionTactic;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvOptionVolatility;

  @NonNull
  public final TextView tvOptionVolatilityLable;

  /**
   * Private so that bind is the only way to build an instance, which is what makes the non-null
   * promise of the fields hold. Parameters are positional and many share a type, so swapping two
   * of the same type, such as two ImageViews, still compiles but binds the wrong views. Adding a
   * view means a field, a parameter here, an assignment, a lookup in bind and an argument in the
   * same position in bind's constructor call.
   */
  private ActivityOptionFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnOptionFilter,
      @NonNull EditText etOptionCallDayCust, @NonNull EditText etOptionPercentage,
      @NonNull EditText etOptionPercentageto, @NonNull EditText etOptionPutDayCust,
      @NonNull EditText etOptionShockDayCust, @NonNull EditText etOptionVolatility,
      @NonNull FrameLayout flOptFilterResult, @NonNull ImageView imgCheckAll,
      @NonNull ImageView ivOptionCallDay1, @NonNull ImageView ivOptionCallDay30,
      @NonNull ImageView ivOptionCallDay5, @NonNull ImageView ivOptionCallDayCust,
      @NonNull ImageView ivOptionLeft, @NonNull ImageView ivOptionPutDay1,
      @NonNull ImageView ivOptionPutDay30, @NonNull ImageView ivOptionPutDay5,
      @NonNull ImageView ivOptionPutDayCust, @NonNull ImageView ivOptionShockDay1,
      @NonNull ImageView ivOptionShockDay30, @NonNull ImageView ivOptionShockDay5,
      @NonNull ImageView ivOptionShockDayCust, @NonNull LinearLayout llOptExclude,
      @NonNull LinearLayout llOptionCall, @NonNull LinearLayout llOptionPut,
      @NonNull LinearLayout llOptionShock, @NonNull RelativeLayout llOptionTargetCategory,
      @NonNull ProgressBar pbOption, @NonNull RelativeLayout rlOptionBack,
      @NonNull RelativeLayout rlOptionBar, @NonNull RelativeLayout rlOptionCallDay1,
      @NonNull RelativeLayout rlOptionCallDay30, @NonNull RelativeLayout rlOptionCallDay5,
      @NonNull RelativeLayout rlOptionCallDayCust, @NonNull RelativeLayout rlOptionPutDay1,
      @NonNull RelativeLayout rlOptionPutDay30, @NonNull RelativeLayout rlOptionPutDay5,
      @NonNull RelativeLayout rlOptionPutDayCust, @NonNull RelativeLayout rlOptionShockDay1,
      @NonNull RelativeLayout rlOptionShockDay30, @NonNull RelativeLayout rlOptionShockDay5,
      @NonNull RelativeLayout rlOptionShockDayCust, @NonNull RecyclerView rvHotContent,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View titleDividerView,
      @NonNull TextView tvOptExclude, @NonNull TextView tvOptionCallDay1,
      @NonNull TextView tvOptionCallDay30, @NonNull TextView tvOptionCallDay5,
      @NonNull TextView tvOptionCallDayCust3, @NonNull TextView tvOptionCategory,
      @NonNull TextView tvOptionCategoryAct, @NonNull TextView tvOptionPercentageDesc,
      @NonNull TextView tvOptionPercentageLable, @NonNull TextView tvOptionPercentagetoLable,
      @NonNull TextView tvOptionPutDay1, @NonNull TextView tvOptionPutDay30,
      @NonNull TextView tvOptionPutDay5, @NonNull TextView tvOptionPutDayCust3,
      @NonNull TextView tvOptionShockDay1, @NonNull TextView tvOptionShockDay30,
      @NonNull TextView tvOptionShockDay5, @NonNull TextView tvOptionShockDayCust3,
      @NonNull TextView tvOptionTactic, @NonNull TextView tvOptionTitle,
      @NonNull TextView tvOptionVolatility, @NonNull TextView tvOptionVolatilityLable) {
    // Plain reference copies with no checks of their own, because bind has already ruled out every
    // null before getting here.
    this.rootView = rootView;
    this.btnOptionFilter = btnOptionFilter;
    this.etOptionCallDayCust = etOptionCallDayCust;
    this.etOptionPercentage = etOptionPercentage;
    this.etOptionPercentageto = etOptionPercentageto;
    this.etOptionPutDayCust = etOptionPutDayCust;
    this.etOptionShockDayCust = etOptionShockDayCust;
    this.etOptionVolatility = etOptionVolatility;
    this.flOptFilterResult = flOptFilterResult;
    this.imgCheckAll = imgCheckAll;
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
    this.titleDividerView = titleDividerView;
    this.tvOptExclude = tvOptExclude;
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
    this.tvOptionVolatilityLable = tvOptionVolatilityLable;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding return type, so callers get
   * LinearLayout methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent; the root is inflated detached from any container.
   */
  @NonNull
  public static ActivityOptionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no LayoutParams from a container
    // and nothing is attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityOptionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent without attaching. With true, inflate would return the parent instead of the
    // layout's own top view, and bind would then look for the root in the wrong place.
    View root = inflater.inflate(R.layout.activity_option_filter, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout, so bind still
    // receives the layout's top view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id in the inflated layout surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout with every required id somewhere below it,
   * whether the tree was just inflated or is already on screen.
   */
  @NonNull
  public static ActivityOptionFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failure. Each failed check breaks out past the
    // return, so the code after the block runs only when some lookup returned null, and id still
    // holds that view's id.
    missingId: {
      id = R.id.btn_option_filter;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The declared type of the local fixes the result type, so a view of another class under
      // this id fails with a ClassCastException rather than the missing-view error.
      Button btnOptionFilter = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order, so when several ids are missing only the first one in
      // this order is reported. Once that one is restored, the next run reports the next missing
      // id.
      if (btnOptionFilter == null) {
        break missingId;
      }

      // Resource ids mix their casing, as in callDayCust, PutDayCust and shockDayCust, while the
      // field names are plain camel case. Each R.id constant must match the layout's spelling
      // exactly or the code will not compile.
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

      // This id has no underscores, so the field name is the same as the id.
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

      id = R.id.ll_option_target_category;
      RelativeLayout llOptionTargetCategory = ViewBindings.findChildViewById(rootView, id);
      if (llOptionTargetCategory == null) {
        break missingId;
      }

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

      // Looked up as a plain View, so any view class under this id is accepted and this lookup
      // cannot fail on type.
      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.tvOptExclude;
      TextView tvOptExclude = ViewBindings.findChildViewById(rootView, id);
      if (tvOptExclude == null) {
        break missingId;
      }

      id = R.id.tv_option_callDay1;
      TextView tvOptionCallDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDay1 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDay30;
      TextView tvOptionCallDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDay30 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDay5;
      TextView tvOptionCallDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDay5 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDayCust_3;
      TextView tvOptionCallDayCust3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDayCust3 == null) {
        break missingId;
      }

      id = R.id.tv_option_category;
      TextView tvOptionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCategory == null) {
        break missingId;
      }

      id = R.id.tv_option_category_act;
      TextView tvOptionCategoryAct = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCategoryAct == null) {
        break missingId;
      }

      id = R.id.tv_option_percentageDesc;
      TextView tvOptionPercentageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercentageDesc == null) {
        break missingId;
      }

      id = R.id.tv_option_percentage_lable;
      TextView tvOptionPercentageLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercentageLable == null) {
        break missingId;
      }

      id = R.id.tv_option_percentageto_lable;
      TextView tvOptionPercentagetoLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercentagetoLable == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDay1;
      TextView tvOptionPutDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDay1 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDay30;
      TextView tvOptionPutDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDay30 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDay5;
      TextView tvOptionPutDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDay5 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDayCust_3;
      TextView tvOptionPutDayCust3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDayCust3 == null) {
        break missingId;
      }

      id = R.id.tv_option_shockDay1;
      TextView tvOptionShockDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionShockDay1 == null) {
        break missingId;
      }

      id = R.id.tv_option_shockDay30;
      TextView tvOptionShockDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionShockDay30 == null) {
        break missingId;
      }

      id = R.id.tv_option_shockDay5;
      TextView tvOptionShockDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionShockDay5 == null) {
        break missingId;
      }

      id = R.id.tv_option_shockDayCust_3;
      TextView tvOptionShockDayCust3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionShockDayCust3 == null) {
        break missingId;
      }

      id = R.id.tv_option_tactic;
      TextView tvOptionTactic = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTactic == null) {
        break missingId;
      }

      id = R.id.tv_optionTitle;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_volatility;
      TextView tvOptionVolatility = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionVolatility == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every required view exists and control reaches the return
      // instead of falling out of the block.
      id = R.id.tv_option_volatility_lable;
      TextView tvOptionVolatilityLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionVolatilityLable == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have already succeeded. The arguments must stay
      // in the constructor's parameter order.
      return new ActivityOptionFilterBinding((LinearLayout) rootView, btnOptionFilter,
          etOptionCallDayCust, etOptionPercentage, etOptionPercentageto, etOptionPutDayCust,
          etOptionShockDayCust, etOptionVolatility, flOptFilterResult, imgCheckAll, ivOptionCallDay1,
          ivOptionCallDay30, ivOptionCallDay5, ivOptionCallDayCust, ivOptionLeft, ivOptionPutDay1,
          ivOptionPutDay30, ivOptionPutDay5, ivOptionPutDayCust, ivOptionShockDay1,
          ivOptionShockDay30, ivOptionShockDay5, ivOptionShockDayCust, llOptExclude, llOptionCall,
          llOptionPut, llOptionShock, llOptionTargetCategory, pbOption, rlOptionBack, rlOptionBar,
          rlOptionCallDay1, rlOptionCallDay30, rlOptionCallDay5, rlOptionCallDayCust,
          rlOptionPutDay1, rlOptionPutDay30, rlOptionPutDay5, rlOptionPutDayCust,
          rlOptionShockDay1, rlOptionShockDay30, rlOptionShockDay5, rlOptionShockDayCust,
          rvHotContent, swipeRefresh, titleDividerView, tvOptExclude, tvOptionCallDay1,
          tvOptionCallDay30, tvOptionCallDay5, tvOptionCallDayCust3, tvOptionCategory,
          tvOptionCategoryAct, tvOptionPercentageDesc, tvOptionPercentageLable,
          tvOptionPercentagetoLable, tvOptionPutDay1, tvOptionPutDay30, tvOptionPutDay5,
          tvOptionPutDayCust3, tvOptionShockDay1, tvOptionShockDay30, tvOptionShockDay5,
          tvOptionShockDayCust3, tvOptionTactic, tvOptionTitle, tvOptionVolatility,
          tvOptionVolatilityLable);
    }
    // The label above and this local share the name missingId legally, because Java keeps labels
    // in a separate namespace. getResourceName gives the full "package:type/entry" form. For
    // example, a missing filter button reports "com.garriro.tbleader:id/btn_option_filter".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes up through inflate to the caller without any
    // declaration. bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
